/*
 * Collects a feedback report and tries to mail it, then returns to the search screen when sending
 * succeeds. onCreate fills a spinner from the problems array resource and prefills the word field
 * from Search.getltn(). Send joins the word, problem and comments into one text body and hands it
 * to a Mail object. Cancel leaves without sending. The static aword and combined fields keep the
 * last submitted values, and other code reads them through static getters without an instance.
 */
package com.calmedex.latin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Feedback extends Activity{
	EditText word;
	EditText comments;
	Spinner problem;
	Button send;
	Button cancel;
	ArrayAdapter<CharSequence> adapter;
	String aproblem = "";
	String acomment = "";
	/**
	 * These are static, so they outlive this activity. Each Send press overwrites them before the
	 * send is tried, so they keep the last attempt even when it failed.
	 */
	static String aword = "";
	static String combined = "";
	
	void showToast(CharSequence msg) {
	    Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
	    toast.show();
	  }
	
	public void onCreate(Bundle savedInstanceState)
	  {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.feedback);
		  problem = (Spinner) findViewById(R.id.problem);
		  send = (Button) findViewById(R.id.send);
		  cancel = (Button) findViewById(R.id.cancel);
		  word = (EditText) findViewById(R.id.wordedit);
		  comments = (EditText) findViewById(R.id.comments);
		  adapter = ArrayAdapter.createFromResource(this, R.array.problems, android.R.layout.simple_spinner_item);
		  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  problem.setAdapter(adapter);
		  word.setText(Search.getltn());
		  // Puts the cursor after the prefilled word, so typing adds to it.
		  word.setSelection(word.getText().length());
		  send.setOnClickListener( new View.OnClickListener() {
				public void onClick(View v){
					aword = word.getText().toString();
					acomment = comments.getText().toString();
					aproblem = problem.getSelectedItem().toString();
					// Example: word "amo", problem P and comment "ok" give "Word: amo\n\nProblem:
					// P\n\nComments: ok".
					combined = "Word: " + aword + "\n\nProblem: " + aproblem + "\n\nComments: " + acomment;
					Mail m = new Mail("feedback@mail.example", "PASSWORD_PLACEHOLDER"); 
			            String[] toArr = {"developer@mail.example"}; 
			            m.setTo(toArr); 
			            m.setBody(combined); 
			            try { 
			                // Only a true result moves on to the search screen. False shows a
			                // toast, as does an exception once it is logged; the user stays here.
			                if(m.send()) { 
			                  showToast("Feedback was sent successfully.");
			                  // This is an implicit intent, resolved by whichever activity
			                  // declares this action string.
			                  Intent i = new Intent("com.calmedex.latin.SEARCH");
			 	    		  startActivity(i);
			                } else { 
			                  showToast("Message could not be sent");
			                }
				          } 
				          catch(Exception e) {  
				        	 Log.e("MailApp", "Could not send message", e); 
				        	 showToast("Message could not be sent");
				          }
				    }
				} );
		  cancel.setOnClickListener( new View.OnClickListener() {
				public void onClick(View v){
	    			  // Leaves the static fields unchanged.
	    			  Intent i = new Intent("com.calmedex.latin.SEARCH");
	    			  startActivity(i);
	    		    }
				} );
	  }
	
	/**
	 * Returns "" until Send is first pressed in this process.
	 */
	public static String getCombined(){
		return combined;
	}

	public static String getaword(){
		return aword;
	}
}
