/*
 * Builds the study menu: it inflates the study layout and makes the verbs, nouns and adjectives
 * views each start an activity by a custom intent action string, so the screen opened is whichever
 * activity is registered for that action.
 */
package com.calmedex.latin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Study extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study);
        
        View verbs = findViewById(R.id.verbs);
        verbs.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// An implicit intent: if no installed activity declares this action, startActivity
        		// throws ActivityNotFoundException.
        		startActivity(new Intent("com.calmedex.latin.STUDY_VERB"));
        	}
        });
        
        View nouns = findViewById(R.id.nouns);
        nouns.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		startActivity(new Intent("com.calmedex.latin.STUDY_NOUN"));
        	}
        });
        
        View adjectives = findViewById(R.id.adjectives);
        adjectives.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		startActivity(new Intent("com.calmedex.latin.STUDY_ADJ"));
        	}
        });
    }
}
