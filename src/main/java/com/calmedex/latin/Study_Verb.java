/*
 * Runs a two-page swipe screen for studying verbs. The first page holds headed sections whose
 * explanatory text opens and closes on tap, and the second page shows a three-row, two-column
 * table of forms. onCreate loads five string arrays from resources, and the pager adapter inflates
 * each page and attaches its listeners. On the table page, the spinners and radio groups write the
 * shared fields currentarray, pos, voice and mood, then call fillTable. fillTable picks six
 * strings by those values and writes them into the table cells, which it finds through the
 * activity, so it only works once the table page has been added to the pager.
 */
package com.calmedex.latin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Most fields are written by the pager adapter or its listeners and read by fillTable, so they act
 * as state shared across the two pages rather than per-page data.
 */
public class Study_Verb extends Activity {
	// Buttons and TextViews
	RelativeLayout principalparts, conjugations, verbproperties, tenses, moods, voices, infinitives, deponents; 
	RelativeLayout imperatives, defectives, syncopateds; 	
	TextView principalpartstext, conjugationstext, verbpropertiestext, tensestext, moodstext, voicestext; 
	TextView infinitivestext, deponentstext; 
	TextView imperativestext, defectivestext, syncopatedstext; 
	ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
			  imageView9, imageView10;
	// Declension spinner objects, text, array, and adapter
	Spinner spinner1; 
	/**
	 * Looked up through the activity inside the first spinner's listener; shows the explanatory
	 * text for the chosen set of forms below the table.
	 */
	TextView textview2;
	/**
	 * One field serves both spinners: it first holds the verb_declensions list, then the tense
	 * list, and it is replaced again whenever the mood group swaps the tense list.
	 */
	ArrayAdapter<CharSequence> spinneradapter;
	/**
	 * Filled once in onCreate. fillTable reads fixed indexes up to 143 from whichever one is
	 * current, so each resource array must hold at least 144 entries.
	 */
	String[] firstdeclension, seconddeclension, thirddeclension, thirdiodeclension, fourthdeclension;
	/**
	 * Points at one of the loaded arrays, not a copy, after the first spinner reports a selection;
	 * until then it is the empty 150-slot array made in onCreate.
	 */
	String[] currentarray; // array currently in use
	// Tense spinner objects and text
	Spinner spinner3;
	TextView tr21, tr31, tr41;
	// Mood and Voice objects and text
	RadioGroup rg1, rg2;
	TextView tr12, tr13, tr22, tr23, tr32, tr33, tr42, tr43;
	/**
	 * pos is the tense spinner index (0 to 8 for the first tense list, 0 to 6 for the second),
	 * voice is 0 or 1 from rg1, and mood is 0 or 1 from rg2; together they choose the six-string
	 * block fillTable shows.
	 */
	int pos = 0, mood = 0, voice = 0; // Used to call values in array
	// Toast
	void showToast(CharSequence msg) {
	    // Shows the message in a long-duration toast attached to this activity.
	    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	// The pager adapter is set before the arrays are loaded; the arrays are only read by
    	// selection listeners on the table page, not while the adapter is being attached here.
    	super.onCreate(savedInstanceState);
    	// Set the layout
		setContentView(R.layout.study_verb);
		// Create an adapter to add Pages to the swipe
		MyPagerAdapter adapter = new MyPagerAdapter();
		// Create ViewPager object to interact with adapter
		ViewPager myPager = (ViewPager) findViewById(R.id.view_pager);
		// Set the pager adapter
		myPager.setAdapter(adapter);
		// Setting the current page to 0 ensures that it will load the first page.
		myPager.setCurrentItem(0);
		// Create empty String array to be filled later
		currentarray = new String[150];
		// Import the Declension Strings
		firstdeclension  = getResources().getStringArray(R.array.verb1);     
		seconddeclension = getResources().getStringArray(R.array.verb2);
		thirddeclension  = getResources().getStringArray(R.array.verb3);
		thirdiodeclension= getResources().getStringArray(R.array.verb3io);
		fourthdeclension = getResources().getStringArray(R.array.verb4);
	}
	
	// Method to fill table with appropriate text, picked from the array by voice, mood and tense position
	public void fillTable(String[] currentarray, int pos, int voice, int mood) {
		// Table fields
        tr22 = (TextView) findViewById(R.id.tr22);   
    	tr23 = (TextView) findViewById(R.id.tr23);
    	tr32 = (TextView) findViewById(R.id.tr32);
		tr33 = (TextView) findViewById(R.id.tr33);
		tr42 = (TextView) findViewById(R.id.tr42);
		tr43 = (TextView) findViewById(R.id.tr43);
		tr21 = (TextView) findViewById(R.id.tr21);
		tr31 = (TextView) findViewById(R.id.tr31);
		tr41 = (TextView) findViewById(R.id.tr41);
		tr12 = (TextView) findViewById(R.id.tr12);
		tr13 = (TextView) findViewById(R.id.tr13);
		// Reset the row and column labels
		tr21.setText("First: ");
		tr31.setText("Second: ");
		tr41.setText("Third: ");
		tr12.setText("Singular");
		tr13.setText("Plural");
        // For the ordinary tenses the block starts at 60*voice + 36*mood + 6*pos. For example,
        // voice 1, mood 0, pos 2 gives 60 + 0 + 12 = 72, so the singular column gets entries 72 to
        // 74 and the plural column gets 75 to 77.
        if (voice == 0) {
        	if (mood == 0) {
        		if (pos==0) {
        			tr22.setText(Html.fromHtml(currentarray[0]));
        			tr32.setText(Html.fromHtml(currentarray[1]));
        			tr42.setText(Html.fromHtml(currentarray[2]));
        			tr23.setText(Html.fromHtml(currentarray[3]));
        			tr33.setText(Html.fromHtml(currentarray[4]));
        			tr43.setText(Html.fromHtml(currentarray[5]));
        		}
        		if (pos==1) {
        			tr22.setText(Html.fromHtml(currentarray[6]));
        			tr32.setText(Html.fromHtml(currentarray[7]));
        			tr42.setText(Html.fromHtml(currentarray[8]));
        			tr23.setText(Html.fromHtml(currentarray[9]));
        			tr33.setText(Html.fromHtml(currentarray[10]));
        			tr43.setText(Html.fromHtml(currentarray[11]));
        		}
        		if (pos==2) {
        			tr22.setText(Html.fromHtml(currentarray[12]));
        			tr32.setText(Html.fromHtml(currentarray[13]));
        			tr42.setText(Html.fromHtml(currentarray[14]));
        			tr23.setText(Html.fromHtml(currentarray[15]));
        			tr33.setText(Html.fromHtml(currentarray[16]));
        			tr43.setText(Html.fromHtml(currentarray[17]));
        		}
        		if (pos==3) {
        			tr22.setText(Html.fromHtml(currentarray[18]));
        			tr32.setText(Html.fromHtml(currentarray[19]));
        			tr42.setText(Html.fromHtml(currentarray[20]));
        			tr23.setText(Html.fromHtml(currentarray[21]));
        			tr33.setText(Html.fromHtml(currentarray[22]));
        			tr43.setText(Html.fromHtml(currentarray[23]));
        		}
        		if (pos==4) {
        			tr22.setText(Html.fromHtml(currentarray[24]));
        			tr32.setText(Html.fromHtml(currentarray[25]));
        			tr42.setText(Html.fromHtml(currentarray[26]));
        			tr23.setText(Html.fromHtml(currentarray[27]));
        			tr33.setText(Html.fromHtml(currentarray[28]));
        			tr43.setText(Html.fromHtml(currentarray[29]));
        		}
        		if (pos==5) {
        			tr22.setText(Html.fromHtml(currentarray[30]));
        			tr32.setText(Html.fromHtml(currentarray[31]));
        			tr42.setText(Html.fromHtml(currentarray[32]));
        			tr23.setText(Html.fromHtml(currentarray[33]));
        			tr33.setText(Html.fromHtml(currentarray[34]));
        			tr43.setText(Html.fromHtml(currentarray[35]));
        		}
        		// This row block lives outside the 6*pos pattern at 120 to 125 and renames the
        		// three rows. The shorter second tense list reaches the same block at pos 4.
        		if (pos==6) {
        			tr21.setText("Present(You):");
        			tr31.setText("Future(You):");
        			tr41.setText("Future(He/She):");
        			tr22.setText(Html.fromHtml(currentarray[120]));
        			tr32.setText(Html.fromHtml(currentarray[121]));
        			tr42.setText(Html.fromHtml(currentarray[122]));
        			tr23.setText(Html.fromHtml(currentarray[123]));
        			tr33.setText(Html.fromHtml(currentarray[124]));
        			tr43.setText(Html.fromHtml(currentarray[125]));
        		}
        		// Positions 7 and 8 use blocks 132 and 138, rename both rows and columns, and show
        		// the same entries whatever the voice.
        		if (pos==7) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[132]));
        			tr32.setText(Html.fromHtml(currentarray[133]));
        			tr42.setText(Html.fromHtml(currentarray[134]));
        			tr23.setText(Html.fromHtml(currentarray[135]));
        			tr33.setText(Html.fromHtml(currentarray[136]));
        			tr43.setText(Html.fromHtml(currentarray[137]));
        		}
        		if (pos==8) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[138]));
        			tr32.setText(Html.fromHtml(currentarray[139]));
        			tr42.setText(Html.fromHtml(currentarray[140]));
        			tr23.setText(Html.fromHtml(currentarray[141]));
        			tr33.setText(Html.fromHtml(currentarray[142]));
        			tr43.setText(Html.fromHtml(currentarray[143]));
        		}
        	}
        	// The second mood has its own blocks only for pos 0 to 3, at 36 to 59. Its pos 4 to 6
        	// reuse the blocks that the first mood reaches at pos 6 to 8, which is why its tense
        	// list is two entries shorter.
        	if (mood == 1) {
        		if (pos==0) {
        			tr22.setText(Html.fromHtml(currentarray[36]));
        			tr32.setText(Html.fromHtml(currentarray[37]));
        			tr42.setText(Html.fromHtml(currentarray[38]));
        			tr23.setText(Html.fromHtml(currentarray[39]));
        			tr33.setText(Html.fromHtml(currentarray[40]));
        			tr43.setText(Html.fromHtml(currentarray[41]));
        		}
        		if (pos==1) {
        			tr22.setText(Html.fromHtml(currentarray[42]));
        			tr32.setText(Html.fromHtml(currentarray[43]));
        			tr42.setText(Html.fromHtml(currentarray[44]));
        			tr23.setText(Html.fromHtml(currentarray[45]));
        			tr33.setText(Html.fromHtml(currentarray[46]));
        			tr43.setText(Html.fromHtml(currentarray[47]));
        		}
        		if (pos==2) {
        			tr22.setText(Html.fromHtml(currentarray[48]));
        			tr32.setText(Html.fromHtml(currentarray[49]));
        			tr42.setText(Html.fromHtml(currentarray[50]));
        			tr23.setText(Html.fromHtml(currentarray[51]));
        			tr33.setText(Html.fromHtml(currentarray[52]));
        			tr43.setText(Html.fromHtml(currentarray[53]));
        		}
        		if (pos==3) {
        			tr22.setText(Html.fromHtml(currentarray[54]));
        			tr32.setText(Html.fromHtml(currentarray[55]));
        			tr42.setText(Html.fromHtml(currentarray[56]));
        			tr23.setText(Html.fromHtml(currentarray[57]));
        			tr33.setText(Html.fromHtml(currentarray[58]));
        			tr43.setText(Html.fromHtml(currentarray[59]));
        		}
        		// Same block and labels as pos 6 under the first mood, for voice 0.
        		if (pos==4) {
           			tr21.setText("Present(You):");
        			tr31.setText("Future(You):");
        			tr41.setText("Future(He/She):");
        			tr22.setText(Html.fromHtml(currentarray[120]));
        			tr32.setText(Html.fromHtml(currentarray[121]));
        			tr42.setText(Html.fromHtml(currentarray[122]));
        			tr23.setText(Html.fromHtml(currentarray[123]));
        			tr33.setText(Html.fromHtml(currentarray[124]));
        			tr43.setText(Html.fromHtml(currentarray[125]));
        		}
        		// Matches pos 7 under the first mood: block 132 with Active and Passive headings.
        		if (pos==5) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[132]));
        			tr32.setText(Html.fromHtml(currentarray[133]));
        			tr42.setText(Html.fromHtml(currentarray[134]));
        			tr23.setText(Html.fromHtml(currentarray[135]));
        			tr33.setText(Html.fromHtml(currentarray[136]));
        			tr43.setText(Html.fromHtml(currentarray[137]));
        		}
        		// Matches pos 8 under the first mood: block 138.
        		if (pos==6) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[138]));
        			tr32.setText(Html.fromHtml(currentarray[139]));
        			tr42.setText(Html.fromHtml(currentarray[140]));
        			tr23.setText(Html.fromHtml(currentarray[141]));
        			tr33.setText(Html.fromHtml(currentarray[142]));
        			tr43.setText(Html.fromHtml(currentarray[143]));
        		}
        	}
        }
        // The second voice shifts the ordinary blocks by 60, so pos 0 to 5 span 60 to 95.
        if (voice == 1) {
        	if (mood == 0) {
        		if (pos==0) {
        			tr22.setText(Html.fromHtml(currentarray[60]));
        			tr32.setText(Html.fromHtml(currentarray[61]));
        			tr42.setText(Html.fromHtml(currentarray[62]));
        			tr23.setText(Html.fromHtml(currentarray[63]));
        			tr33.setText(Html.fromHtml(currentarray[64]));
        			tr43.setText(Html.fromHtml(currentarray[65]));
        		}
        		if (pos==1) {
        			tr22.setText(Html.fromHtml(currentarray[66]));
        			tr32.setText(Html.fromHtml(currentarray[67]));
        			tr42.setText(Html.fromHtml(currentarray[68]));
        			tr23.setText(Html.fromHtml(currentarray[69]));
        			tr33.setText(Html.fromHtml(currentarray[70]));
        			tr43.setText(Html.fromHtml(currentarray[71]));
        		}
        		if (pos==2) {
        			tr22.setText(Html.fromHtml(currentarray[72]));
        			tr32.setText(Html.fromHtml(currentarray[73]));
        			tr42.setText(Html.fromHtml(currentarray[74]));
        			tr23.setText(Html.fromHtml(currentarray[75]));
        			tr33.setText(Html.fromHtml(currentarray[76]));
        			tr43.setText(Html.fromHtml(currentarray[77]));
        		}
        		if (pos==3) {
        			tr22.setText(Html.fromHtml(currentarray[78]));
        			tr32.setText(Html.fromHtml(currentarray[79]));
        			tr42.setText(Html.fromHtml(currentarray[80]));
        			tr23.setText(Html.fromHtml(currentarray[81]));
        			tr33.setText(Html.fromHtml(currentarray[82]));
        			tr43.setText(Html.fromHtml(currentarray[83]));
        		}
        		if (pos==4) {
        			tr22.setText(Html.fromHtml(currentarray[84]));
        			tr32.setText(Html.fromHtml(currentarray[85]));
        			tr42.setText(Html.fromHtml(currentarray[86]));
        			tr23.setText(Html.fromHtml(currentarray[87]));
        			tr33.setText(Html.fromHtml(currentarray[88]));
        			tr43.setText(Html.fromHtml(currentarray[89]));
        		}
        		if (pos==5) {
        			tr22.setText(Html.fromHtml(currentarray[90]));
        			tr32.setText(Html.fromHtml(currentarray[91]));
        			tr42.setText(Html.fromHtml(currentarray[92]));
        			tr23.setText(Html.fromHtml(currentarray[93]));
        			tr33.setText(Html.fromHtml(currentarray[94]));
        			tr43.setText(Html.fromHtml(currentarray[95]));
        		}
        		// The renamed-row block for this voice is 126 to 131, the six entries right after
        		// the 120 to 125 block used by voice 0.
        		if (pos==6) {
        			tr21.setText("Present(You):");
        			tr31.setText("Future(You):");
        			tr41.setText("Future(He/She):");
        			tr22.setText(Html.fromHtml(currentarray[126]));
        			tr32.setText(Html.fromHtml(currentarray[127]));
        			tr42.setText(Html.fromHtml(currentarray[128]));
        			tr23.setText(Html.fromHtml(currentarray[129]));
        			tr33.setText(Html.fromHtml(currentarray[130]));
        			tr43.setText(Html.fromHtml(currentarray[131]));
        		}
        		// Positions 7 and 8 read the same 132 and 138 blocks as voice 0, so switching
        		// voice there changes nothing on screen.
        		if (pos==7) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[132]));
        			tr32.setText(Html.fromHtml(currentarray[133]));
        			tr42.setText(Html.fromHtml(currentarray[134]));
        			tr23.setText(Html.fromHtml(currentarray[135]));
        			tr33.setText(Html.fromHtml(currentarray[136]));
        			tr43.setText(Html.fromHtml(currentarray[137]));
        		}
        		if (pos==8) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[138]));
        			tr32.setText(Html.fromHtml(currentarray[139]));
        			tr42.setText(Html.fromHtml(currentarray[140]));
        			tr23.setText(Html.fromHtml(currentarray[141]));
        			tr33.setText(Html.fromHtml(currentarray[142]));
        			tr43.setText(Html.fromHtml(currentarray[143]));
        		}
        	}
        	// The base here is 60 + 36 = 96, so pos 3 reads 96 + 18 = 114 through 119, the last
        	// ordinary entry before the special blocks.
        	if (mood == 1) {
        		if (pos==0) {
        			tr22.setText(Html.fromHtml(currentarray[96]));
        			tr32.setText(Html.fromHtml(currentarray[97]));
        			tr42.setText(Html.fromHtml(currentarray[98]));
        			tr23.setText(Html.fromHtml(currentarray[99]));
        			tr33.setText(Html.fromHtml(currentarray[100]));
        			tr43.setText(Html.fromHtml(currentarray[101]));
        		}
        		if (pos==1) {
        			tr22.setText(Html.fromHtml(currentarray[102]));
        			tr32.setText(Html.fromHtml(currentarray[103]));
        			tr42.setText(Html.fromHtml(currentarray[104]));
        			tr23.setText(Html.fromHtml(currentarray[105]));
        			tr33.setText(Html.fromHtml(currentarray[106]));
        			tr43.setText(Html.fromHtml(currentarray[107]));
        		}
        		if (pos==2) {
        			tr22.setText(Html.fromHtml(currentarray[108]));
        			tr32.setText(Html.fromHtml(currentarray[109]));
        			tr42.setText(Html.fromHtml(currentarray[110]));
        			tr23.setText(Html.fromHtml(currentarray[111]));
        			tr33.setText(Html.fromHtml(currentarray[112]));
        			tr43.setText(Html.fromHtml(currentarray[113]));
        		}
        		if (pos==3) {
        			tr22.setText(Html.fromHtml(currentarray[114]));
        			tr32.setText(Html.fromHtml(currentarray[115]));
        			tr42.setText(Html.fromHtml(currentarray[116]));
        			tr23.setText(Html.fromHtml(currentarray[117]));
        			tr33.setText(Html.fromHtml(currentarray[118]));
        			tr43.setText(Html.fromHtml(currentarray[119]));
        		}
        		// Voice 1 counterpart of the renamed-row block, at 126 to 131.
        		if (pos==4) {
           			tr21.setText("Present(You):");
        			tr31.setText("Future(You):");
        			tr41.setText("Future(He/She):");
        			tr22.setText(Html.fromHtml(currentarray[126]));
        			tr32.setText(Html.fromHtml(currentarray[127]));
        			tr42.setText(Html.fromHtml(currentarray[128]));
        			tr23.setText(Html.fromHtml(currentarray[129]));
        			tr33.setText(Html.fromHtml(currentarray[130]));
        			tr43.setText(Html.fromHtml(currentarray[131]));
        		}
        		if (pos==5) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[132]));
        			tr32.setText(Html.fromHtml(currentarray[133]));
        			tr42.setText(Html.fromHtml(currentarray[134]));
        			tr23.setText(Html.fromHtml(currentarray[135]));
        			tr33.setText(Html.fromHtml(currentarray[136]));
        			tr43.setText(Html.fromHtml(currentarray[137]));
        		}
        		if (pos==6) {
        			tr21.setText("Present:");
        			tr31.setText("Perfect:");
        			tr41.setText("Future:");
        			tr12.setText("Active");
        			tr13.setText("Passive");
        			tr22.setText(Html.fromHtml(currentarray[138]));
        			tr32.setText(Html.fromHtml(currentarray[139]));
        			tr42.setText(Html.fromHtml(currentarray[140]));
        			tr23.setText(Html.fromHtml(currentarray[141]));
        			tr33.setText(Html.fromHtml(currentarray[142]));
        			tr43.setText(Html.fromHtml(currentarray[143]));
        		}
        	}
        }
	}
	
	// Method for sliding page adapter	
	private class MyPagerAdapter extends PagerAdapter {
		
		// Return the number of pages to display
		@Override
		public int getCount() {
			// Two pages: position 0 is the section list and position 1 is the table.
			return 2;
		}
		// Return true if the key object is associated with the given view
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the inflated view itself as the page key, so a view matches
			// its key only by identity.
			return view == object;
		}
		// Create the page for the given position
		@Override
		public Object instantiateItem(View container, int position) {
			// Get a reference to the view with container layout.
			// Do this by using LayoutInflater
			LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Stays 0 only for a position outside 0 and 1, which the pager does not request
			// because getCount returns 2.
			int resId = 0;
			// Match the resource ID for each of the page layouts
			switch (position) {
				case 0:
					resId = R.layout.study_verb_main;
					break;
				case 1:
					resId = R.layout.study_verb_table;
					break;
			} 
			// Load the view and insert it onto the container (viewpager)
			View view = layoutInflater.inflate(resId, null);
			// Spinner, radio group and adapter fields are reassigned each time the table page is
			// inflated, so the listeners always act on the newest page's widgets.
			if (resId == R.layout.study_verb_table) {
				// Declension spinner
				spinner1 = (Spinner) view.findViewById(R.id.spinner1); // Spinner object
				spinner3 = (Spinner) view.findViewById(R.id.spinner3);
				// create adapter
				spinneradapter = ArrayAdapter.createFromResource(getBaseContext(), R.array.verb_declensions, android.R.layout.simple_spinner_item);
				spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Specify when user selects the list
				spinner1.setAdapter(spinneradapter); // apply the adapter to the spinner object
				spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Found through the activity rather than the inflated page, so it resolves
						// only once the page is in the pager.
						textview2 = (TextView) findViewById(R.id.textView2);
						// Each branch swaps the current array, sets the matching text below the
						// table and redraws with the existing pos, voice and mood. A position
						// above 4 does nothing.
						if (position==0) {
							currentarray = firstdeclension;
							textview2.setText(Html.fromHtml(getString(R.string.verb1_below)));
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==1) {
							currentarray = seconddeclension;
							textview2.setText(Html.fromHtml(getString(R.string.verb2_below)));
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==2) {
							currentarray = thirddeclension;							
							textview2.setText(Html.fromHtml(getString(R.string.verb3_below)));
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==3) {
							currentarray = thirdiodeclension;
							textview2.setText(Html.fromHtml(getString(R.string.verb3io_below)));
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==4) {
							currentarray = fourthdeclension;
							textview2.setText(Html.fromHtml(getString(R.string.verb4_below)));
							fillTable(currentarray, pos, voice, mood);
						}
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}});
				// create adapter
				spinneradapter = ArrayAdapter.createFromResource(getBaseContext(), R.array.tense, android.R.layout.simple_spinner_item);
				spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Specify when user selects the list
				spinner3.setAdapter(spinneradapter); // apply the adapter to the spinner object
				spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// pos simply takes the spinner position for 0 to 8, then the table is
						// redrawn. The same listener serves both tense lists, so pos means
						// different tenses depending on mood.
						if (position==0) {
							pos = 0;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==1) {
							pos = 1;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==2) {
							pos = 2;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==3) {
							pos = 3;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==4) {
							pos = 4;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==5) {
							pos = 5;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==6) {
							pos = 6;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==7) {
							pos = 7;
							fillTable(currentarray, pos, voice, mood);
						}
						if (position==8) {
							pos = 8;
							fillTable(currentarray, pos, voice, mood);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});
				// Radiogroup.
				rg1 = (RadioGroup) view.findViewById(R.id.radioGroup1);
				rg2 = (RadioGroup) view.findViewById(R.id.radioGroup2);
				// radio0 selects voice 0 and radio1 selects voice 1; each redraws immediately. Any
				// other id leaves voice unchanged.
				rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup radioGroup, int checkedID) {
						switch(checkedID) {
							case R.id.radio0:
								voice = 0;
								fillTable(currentarray, pos, voice, mood);
								break;
							case R.id.radio1:
								voice = 1;
								fillTable(currentarray, pos, voice, mood);
								break;
						}
					}
				});
				// This does not call fillTable directly. It sets mood, swaps in the tense list for
				// the new mood and selects the matching entry, and when the spinner reports that
				// selection its listener sets pos and redraws.
				rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch(checkedId) {
							case R.id.radio2:
								mood = 0;
								spinneradapter = ArrayAdapter.createFromResource(getBaseContext(), R.array.tense, android.R.layout.simple_spinner_item);
								spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Specify when user selects the list
								spinner3.setAdapter(spinneradapter); // apply the adapter to the spinner object
								// Moving from the shorter list to the longer one: 0 stays 0, 1 and
								// 2 become 2 and 3, and 3 or more gain 2. For example, pos 4
								// becomes entry 6, which shows the same 120 block. pos is zeroed
								// only on the last path, before the listener overwrites it.
								if (pos >= 3) {
									spinner3.setSelection(pos+2);
									pos = 0;
								} else if (pos >= 1) {
									spinner3.setSelection(pos+1);
								} else {
									spinner3.setSelection(pos);
								}
								break;
							case R.id.radio3:
								mood = 1;
								spinneradapter = ArrayAdapter.createFromResource(getBaseContext(), R.array.stense, android.R.layout.simple_spinner_item);
								spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Specify when user selects the list
								spinner3.setAdapter(spinneradapter); // apply the adapter to the spinner object
								// Moving from the longer list to the shorter one: 4 or more lose 2
								// (8 becomes 6, block 138 either way), 1 to 3 lose 1, and 0 stays
								// 0. Entries 1 and 4 of the longer list have no exact match and
								// map to 0 and 2.
								if (pos >= 4) {
									spinner3.setSelection(pos-2);
									pos = 0;
								} else if (pos >= 1) {
									spinner3.setSelection(pos-1);
								} else {
									spinner3.setSelection(pos);
								}
							break;
						}
				}
				});
			}
			else {
				// Use the views identified in study_verb_main activity layout
				principalparts = (RelativeLayout) view.findViewById(R.id.principalparts);
				conjugations = (RelativeLayout) view.findViewById(R.id.conjugations);
				verbproperties = (RelativeLayout) view.findViewById(R.id.verbproperties);
				tenses = (RelativeLayout) view.findViewById(R.id.tenses);
				moods = (RelativeLayout) view.findViewById(R.id.moods);
				voices = (RelativeLayout) view.findViewById(R.id.voices);
				infinitives = (RelativeLayout) view.findViewById(R.id.infinitives);
				deponents = (RelativeLayout) view.findViewById(R.id.deponents);
				principalpartstext = (TextView) view.findViewById(R.id.principalpartstext);
				conjugationstext = (TextView) view.findViewById(R.id.conjugationstext);
				verbpropertiestext = (TextView) view.findViewById(R.id.verbpropertiestext);
				tensestext = (TextView) view.findViewById(R.id.tensestext);
				moodstext = (TextView) view.findViewById(R.id.moodstext);
				voicestext = (TextView) view.findViewById(R.id.voicestext);
				infinitivestext = (TextView) view.findViewById(R.id.infinitivestext);
				deponentstext = (TextView) view.findViewById(R.id.deponentstext);
				// The following sets the info to not visible.
				principalpartstext.setVisibility(View.GONE);
				conjugationstext.setVisibility(View.GONE);
				verbpropertiestext.setVisibility(View.GONE);
				tensestext.setVisibility(View.GONE);
				moodstext.setVisibility(View.GONE);
				voicestext.setVisibility(View.GONE);
				infinitivestext.setVisibility(View.GONE);
				deponentstext.setVisibility(View.GONE);
				
				// Arrows to indicate that objects can be clicked on.
				imageView1 = (ImageView) view.findViewById(R.id.imageView1);
				imageView2 = (ImageView) view.findViewById(R.id.imageView2);
				imageView3 = (ImageView) view.findViewById(R.id.imageView3);
				imageView4 = (ImageView) view.findViewById(R.id.imageView4);
				imageView5 = (ImageView) view.findViewById(R.id.imageView5);
				imageView6 = (ImageView) view.findViewById(R.id.imageView6);
				imageView7 = (ImageView) view.findViewById(R.id.imageView7);
				imageView8 = (ImageView) view.findViewById(R.id.imageView8);
				// *****************LAYOUT ONE**********************
				principalparts.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Tapping a heading toggles its text. Open text is hidden and its arrow
						// set to uparrow; hidden text is filled from resources, shown, and its
						// arrow set to downarrow. Text set to INVISIBLE would match neither branch
						// and stay as it is.
						if (principalpartstext.getVisibility() == View.VISIBLE) {
							imageView1.setImageResource(R.drawable.uparrow);
							principalpartstext.setVisibility(View.GONE);
						}
						else if (principalpartstext.getVisibility() == View.GONE) {
							principalpartstext.setText(Html.fromHtml(getString(R.string.principalpartstext)));
							imageView1.setImageResource(R.drawable.downarrow);
							principalpartstext.setVisibility(View.VISIBLE);
						}
					}
				});
				// ***************LAYOUT TWO***********************
				conjugations.setOnClickListener(new View.OnClickListener() {
					// Same toggle as the first section, for the conjugations text and imageView2.
					public void onClick(View v) { 
						if (conjugationstext.getVisibility() == View.VISIBLE) {
							imageView2.setImageResource(R.drawable.uparrow);
							conjugationstext.setVisibility(View.GONE);
						}
						else if (conjugationstext.getVisibility() == View.GONE){
							conjugationstext.setText(Html.fromHtml(getString(R.string.conjugationstext)));
							imageView2.setImageResource(R.drawable.downarrow);
							conjugationstext.setVisibility(View.VISIBLE);}
					}
				});
				// ***************LAYOUT THREE***********************
				verbproperties.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with verbpropertiestext and imageView3.
					public void onClick(View v) {	
						if (verbpropertiestext.getVisibility() == View.VISIBLE) {
							imageView3.setImageResource(R.drawable.uparrow);
							verbpropertiestext.setVisibility(View.GONE);
						}
						else if (verbpropertiestext.getVisibility() == View.GONE){
							verbpropertiestext.setText(Html.fromHtml(getString(R.string.verbpropertiestext)));
							imageView3.setImageResource(R.drawable.downarrow);
							verbpropertiestext.setVisibility(View.VISIBLE);}
					}
				});
				// *****************LAYOUT FOUR**********************
				tenses.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with tensestext and imageView4.
					public void onClick(View v) {	
						if (tensestext.getVisibility() == View.VISIBLE) {
							imageView4.setImageResource(R.drawable.uparrow);
							tensestext.setVisibility(View.GONE);
						}
						else if (tensestext.getVisibility() == View.GONE){
							tensestext.setText(Html.fromHtml(getString(R.string.tensestext)));
							imageView4.setImageResource(R.drawable.downarrow);
							tensestext.setVisibility(View.VISIBLE);}
					}
				});
				// ****************LAYOUT FIVE***********************
				moods.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with moodstext and imageView5.
					public void onClick(View v) {	
						if (moodstext.getVisibility() == View.VISIBLE) {
							imageView5.setImageResource(R.drawable.uparrow);
							moodstext.setVisibility(View.GONE);
						}
						else if (moodstext.getVisibility() == View.GONE){
							moodstext.setText(Html.fromHtml(getString(R.string.moodstext)));
							imageView5.setImageResource(R.drawable.downarrow);
							moodstext.setVisibility(View.VISIBLE);}
					}
				});
				// ****************LAYOUT SIX***********************
				voices.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with voicestext and imageView6.
					public void onClick(View v) {	
						if (voicestext.getVisibility() == View.VISIBLE) {
							imageView6.setImageResource(R.drawable.uparrow);
							voicestext.setVisibility(View.GONE);
						}
						else if (voicestext.getVisibility() == View.GONE){
							voicestext.setText(Html.fromHtml(getString(R.string.voicestext)));
							imageView6.setImageResource(R.drawable.downarrow);
							voicestext.setVisibility(View.VISIBLE);}
					}
				});
				// *****************LAYOUT SEVEN**********************
				infinitives.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with infinitivestext and imageView7.
					public void onClick(View v) {	
						if (infinitivestext.getVisibility() == View.VISIBLE) {
							imageView7.setImageResource(R.drawable.uparrow);
							infinitivestext.setVisibility(View.GONE);
						}
						else if (infinitivestext.getVisibility() == View.GONE){
							infinitivestext.setText(Html.fromHtml(getString(R.string.infinitivestext)));
							imageView7.setImageResource(R.drawable.downarrow);
							infinitivestext.setVisibility(View.VISIBLE);}
					}
				});
				// *****************LAYOUT EIGHT**********************
				deponents.setOnClickListener(new View.OnClickListener() {
					// Same toggle pattern, with deponentstext and imageView8.
					public void onClick(View v) {	
						if (deponentstext.getVisibility() == View.VISIBLE) {
							imageView8.setImageResource(R.drawable.uparrow);
							deponentstext.setVisibility(View.GONE);
						}
						else if (deponentstext.getVisibility() == View.GONE){
							deponentstext.setText(Html.fromHtml(getString(R.string.deponentstext)));
							imageView8.setImageResource(R.drawable.downarrow);
							deponentstext.setVisibility(View.VISIBLE);}
					}
				});
			} 
			((ViewPager) container).addView(view, 0);
			return view;
		}
		// Remove the view
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
		@Override
		public Parcelable saveState() {
			// No adapter state is saved, so after recreation the pages are inflated fresh and the
			// table state comes only from the activity's fields.
			return null;
		}	
	}	
}
