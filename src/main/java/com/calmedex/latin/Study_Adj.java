/*
 * Shows an adjective study screen as a two-page swipeable pager: the first page holds three
 * collapsible explanation sections, the second a declension table driven by a spinner and a gender
 * radio group. The private pager adapter inflates each page, wires its listeners and stores the
 * found views in the activity's fields. onCreate loads the declension string arrays that the
 * spinner handler later swaps into currentarray. A spinner selection or radio check updates the
 * shared declension and gender fields and calls fillTable, which copies a 12-entry slice of
 * currentarray, parsed as HTML, into twelve table cells.
 */
package com.calmedex.latin;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class Study_Adj extends Activity{
	RadioGroup rg1;
	ImageView imageView1, imageView2, imageView3;
	RadioButton masc,fem,neu;
	TextView adjagreementtext, adjdeclensionstext, adjcomparativestext;
	/**
	 * Shared selection state read by fillTable. declension is the spinner position, 0 to 2 from
	 * the shown handler. gender is 0, 1 or 2 for the masc, fem and neu buttons. Both start at 0 as
	 * int fields.
	 */
	int gender,declension;
	TextView textview2;
	Spinner spinner1;
	ArrayAdapter<CharSequence> spinneradapter;
	RelativeLayout adjagreement, adjdeclensions, adjcomparatives;
	/**
	 * The twelve table cells, filled in row order adjtr1, adjtr11 to adjtr15, then adjtr2, adjtr21
	 * to adjtr25, by consecutive array entries.
	 */
	TextView adjtr1,adjtr11,adjtr12,adjtr13,adjtr14,adjtr15,adjtr2,adjtr21,adjtr22,adjtr23,adjtr24,adjtr25;
	/**
	 * currentarray points at whichever declension array the spinner last chose, so fillTable
	 * always reads the table of the current spinner choice.
	 */
	String[] currentarray,firstdeclension,seconddeclension,thirddeclension,fourthdeclension,fifthdeclension,thirdistemdeclension;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_adj);

		// Pages are built only when the pager lays them out, after onCreate, so the spinner and
		// radio listeners are wired only then.
		MyPagerAdapter adapter = new MyPagerAdapter();
		ViewPager myPager = (ViewPager) findViewById(R.id.view_pager);
		myPager.setAdapter(adapter);
		// Opens on page 0, the explanation sections, rather than the table.
		myPager.setCurrentItem(0);
		
		// A 150-slot array of nulls that stays in place until the spinner handler replaces the
		// reference with one of the loaded arrays.
		currentarray = new String[150];
		// These arrays are loaded before onCreate returns, so they are ready when the spinner's
		// first selection callback runs on the UI thread.
		firstdeclension = getResources().getStringArray(R.array.adj1);
		thirddeclension = getResources().getStringArray(R.array.adj3);
		thirdistemdeclension = getResources().getStringArray(R.array.adj3istem);
	}
	
	/**
	 * Copies twelve consecutive entries of the given array into the table cells, each rendered
	 * through Html.fromHtml. The slice start depends on both indexes. For declension 0 it is 12
	 * times gender: 0, 12 or 24, so that array needs at least 36 entries. For declensions 1 to 4,
	 * gender 0 starts at 0 and gender 2 at 12, while gender 1 writes nothing and leaves the
	 * earlier text. Declension 5 always uses entries 0 to 11. Any other combination leaves the
	 * table unchanged. The parameters shadow the fields of the same names.
	 */
	public void fillTable(String[] currentarray, int declension,int gender){
		// The cells are looked up through the activity on every call. Only listeners created with
		// the table page call this method, so the cells are attached by then.
		adjtr1 = (TextView) findViewById(R.id.adjtr1);
		adjtr11 = (TextView) findViewById(R.id.adjtr11);
		adjtr12 = (TextView) findViewById(R.id.adjtr12);
		adjtr13 = (TextView) findViewById(R.id.adjtr13);
		adjtr14 = (TextView) findViewById(R.id.adjtr14);
		adjtr15 = (TextView) findViewById(R.id.adjtr15);
		adjtr2 = (TextView) findViewById(R.id.adjtr2);
		adjtr21 = (TextView) findViewById(R.id.adjtr21);
		adjtr22 = (TextView) findViewById(R.id.adjtr22);
		adjtr23 = (TextView) findViewById(R.id.adjtr23);
		adjtr24 = (TextView) findViewById(R.id.adjtr24);
		adjtr25 = (TextView) findViewById(R.id.adjtr25);
    	
        if(declension==0){
        	// Example: the fem button sets gender 1, so the cells take entries 12 through 23. neu
        	// with gender 2 takes 24 through 35.
        	if(gender==0){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        	}
        	if(gender==1){
        		adjtr1.setText(Html.fromHtml(currentarray[12]));
        		adjtr11.setText(Html.fromHtml(currentarray[13]));
        		adjtr12.setText(Html.fromHtml(currentarray[14]));
        		adjtr13.setText(Html.fromHtml(currentarray[15]));
        		adjtr14.setText(Html.fromHtml(currentarray[16]));
        		adjtr15.setText(Html.fromHtml(currentarray[17]));
        		adjtr2.setText(Html.fromHtml(currentarray[18]));
        		adjtr21.setText(Html.fromHtml(currentarray[19]));
        		adjtr22.setText(Html.fromHtml(currentarray[20]));
        		adjtr23.setText(Html.fromHtml(currentarray[21]));
        		adjtr24.setText(Html.fromHtml(currentarray[22]));
        		adjtr25.setText(Html.fromHtml(currentarray[23]));
        	}
        	if(gender==2){
        		adjtr1.setText(Html.fromHtml(currentarray[24]));
        		adjtr11.setText(Html.fromHtml(currentarray[25]));
        		adjtr12.setText(Html.fromHtml(currentarray[26]));
        		adjtr13.setText(Html.fromHtml(currentarray[27]));
        		adjtr14.setText(Html.fromHtml(currentarray[28]));
        		adjtr15.setText(Html.fromHtml(currentarray[29]));
        		adjtr2.setText(Html.fromHtml(currentarray[30]));
        		adjtr21.setText(Html.fromHtml(currentarray[31]));
        		adjtr22.setText(Html.fromHtml(currentarray[32]));
        		adjtr23.setText(Html.fromHtml(currentarray[33]));
        		adjtr24.setText(Html.fromHtml(currentarray[34]));
        		adjtr25.setText(Html.fromHtml(currentarray[35]));
        	}
        }
        		
        // Declension 1 is the spinner choice that hides fem and labels masc "m. & f.", so gender 0
        // gives entries 0 to 11 and gender 2 gives entries 12 to 23.
        if(declension==1){
        	if(gender==0){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        	}
        	// There is no gender 1 branch here, so a leftover fem choice leaves the cells as they
        	// were.
        	if(gender==2){
        		adjtr1.setText(Html.fromHtml(currentarray[12]));
        		adjtr11.setText(Html.fromHtml(currentarray[13]));
        		adjtr12.setText(Html.fromHtml(currentarray[14]));
        		adjtr13.setText(Html.fromHtml(currentarray[15]));
        		adjtr14.setText(Html.fromHtml(currentarray[16]));
        		adjtr15.setText(Html.fromHtml(currentarray[17]));
        		adjtr2.setText(Html.fromHtml(currentarray[18]));
        		adjtr21.setText(Html.fromHtml(currentarray[19]));
        		adjtr22.setText(Html.fromHtml(currentarray[20]));
        		adjtr23.setText(Html.fromHtml(currentarray[21]));
        		adjtr24.setText(Html.fromHtml(currentarray[22]));
        		adjtr25.setText(Html.fromHtml(currentarray[23]));
        	}
        }
                		
        if(declension==2){
        	if(gender==0){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        	}
        	if(gender==2){
        		adjtr1.setText(Html.fromHtml(currentarray[12]));
        		adjtr11.setText(Html.fromHtml(currentarray[13]));
        		adjtr12.setText(Html.fromHtml(currentarray[14]));
        		adjtr13.setText(Html.fromHtml(currentarray[15]));
        		adjtr14.setText(Html.fromHtml(currentarray[16]));
        		adjtr15.setText(Html.fromHtml(currentarray[17]));
        		adjtr2.setText(Html.fromHtml(currentarray[18]));
        		adjtr21.setText(Html.fromHtml(currentarray[19]));
        		adjtr22.setText(Html.fromHtml(currentarray[20]));
        		adjtr23.setText(Html.fromHtml(currentarray[21]));
        		adjtr24.setText(Html.fromHtml(currentarray[22]));
        		adjtr25.setText(Html.fromHtml(currentarray[23]));
        	}
        }
                		
        if(declension==3){
        	if(gender==0){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        	}
        	if(gender==2){
        		adjtr1.setText(Html.fromHtml(currentarray[12]));
        		adjtr11.setText(Html.fromHtml(currentarray[13]));
        		adjtr12.setText(Html.fromHtml(currentarray[14]));
        		adjtr13.setText(Html.fromHtml(currentarray[15]));
        		adjtr14.setText(Html.fromHtml(currentarray[16]));
        		adjtr15.setText(Html.fromHtml(currentarray[17]));
        		adjtr2.setText(Html.fromHtml(currentarray[18]));
        		adjtr21.setText(Html.fromHtml(currentarray[19]));
        		adjtr22.setText(Html.fromHtml(currentarray[20]));
        		adjtr23.setText(Html.fromHtml(currentarray[21]));
        		adjtr24.setText(Html.fromHtml(currentarray[22]));
        		adjtr25.setText(Html.fromHtml(currentarray[23]));
        	}
        }
                		
        if(declension==4){
        	if(gender==0){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        	}
        	if(gender==2){
        		adjtr1.setText(Html.fromHtml(currentarray[12]));
        		adjtr11.setText(Html.fromHtml(currentarray[13]));
        		adjtr12.setText(Html.fromHtml(currentarray[14]));
        		adjtr13.setText(Html.fromHtml(currentarray[15]));
        		adjtr14.setText(Html.fromHtml(currentarray[16]));
        		adjtr15.setText(Html.fromHtml(currentarray[17]));
        		adjtr2.setText(Html.fromHtml(currentarray[18]));
        		adjtr21.setText(Html.fromHtml(currentarray[19]));
        		adjtr22.setText(Html.fromHtml(currentarray[20]));
        		adjtr23.setText(Html.fromHtml(currentarray[21]));
        		adjtr24.setText(Html.fromHtml(currentarray[22]));
        		adjtr25.setText(Html.fromHtml(currentarray[23]));
        	}
        }
                		
        // This branch ignores gender and always shows the first slice.
        if(declension==5){
        		adjtr1.setText(Html.fromHtml(currentarray[0]));
        		adjtr11.setText(Html.fromHtml(currentarray[1]));
        		adjtr12.setText(Html.fromHtml(currentarray[2]));
        		adjtr13.setText(Html.fromHtml(currentarray[3]));
        		adjtr14.setText(Html.fromHtml(currentarray[4]));
        		adjtr15.setText(Html.fromHtml(currentarray[5]));
        		adjtr2.setText(Html.fromHtml(currentarray[6]));
        		adjtr21.setText(Html.fromHtml(currentarray[7]));
        		adjtr22.setText(Html.fromHtml(currentarray[8]));
        		adjtr23.setText(Html.fromHtml(currentarray[9]));
        		adjtr24.setText(Html.fromHtml(currentarray[10]));
        		adjtr25.setText(Html.fromHtml(currentarray[11]));
        }
                		
	}
	
	/**
	 * Supplies the two pager pages and, each time a page is instantiated, stores its controls in
	 * the activity's fields and attaches their listeners.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		  
	    public int getCount() {
	      // Page 0 is the explanation page and page 1 the table. instantiateItem maps only these
	      // two positions.
	      return 2;
	    }
	   
	    /**
	     * Uses the View-based PagerAdapter callback. The inflated view is added to the pager and
	     * also returned as the page's key object.
	     */
	    public Object instantiateItem(View collection, int position) {
	   	LayoutInflater inflater = (LayoutInflater) collection.getContext()
	            .getSystemService(LAYOUT_INFLATER_SERVICE);
	    	int resId = 0;
	        switch (position) {
	        case 0:
	          resId = R.layout.study_adj_main;
	          break;
	        case 1:
	          resId = R.layout.study_adj_table;
	          break;
	        }            
	        // Inflated without a parent. The page is attached by the addView call after the
	        // branches below.
	        View view = inflater.inflate(resId, null);
	        if(resId==R.layout.study_adj_table){
	        	// Fields are reassigned on each instantiation, so the listeners and fillTable act
	        	// on the latest table page.
	        	rg1 = (RadioGroup) view.findViewById(R.id.adjradioGroup1);
	        	fem = (RadioButton) view.findViewById(R.id.fem);
	        	masc = (RadioButton) view.findViewById(R.id.masc);
	        	neu = (RadioButton) view.findViewById(R.id.neu);
	        	spinner1 = (Spinner) view.findViewById(R.id.spinner1);
	            // The spinner entries come from the adj_declensions array. Their order must match
	            // positions 0 to 2 tested in onItemSelected, since each position picks a specific
	            // array and note.
	            spinneradapter = ArrayAdapter.createFromResource(
	            		getBaseContext(), R.array.adj_declensions,
	                    android.R.layout.simple_spinner_item);
	            // Specify the layout to use when the list of choices appears
	            spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	            // Apply the adapter to the spinner
	            spinner1.setAdapter(spinneradapter);
	            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	            	      // textView2 holds the note text for the chosen declension. It is looked
	            	      // up through the activity on every selection.
	            	      textview2= (TextView) findViewById(R.id.textView2);
	            	    	
	            	      // Position 0 shows all three gender buttons and loads firstdeclension.
	            	      // Checking masc fires rg1's listener when the check actually changes,
	            	      // which sets gender to 0 and refills the table. The later fillTable call
	            	      // therefore uses gender 0, and if masc was already checked, gender was 0
	            	      // already.
	            	      if (position == 0) {
	            	    	  declension = position;
	            	    	  	rg1.setVisibility(View.VISIBLE);
	            	    	  	masc.setVisibility(View.VISIBLE);
	            	    	  	neu.setVisibility(View.VISIBLE);
		            	    	fem.setVisibility(View.VISIBLE);
	            	    	  	masc.setText("m.");
	            	        	currentarray = firstdeclension;
	            	        	textview2.setText(Html.fromHtml(getString(R.string.adj1_below)));
	            	        	
	            	        	masc.setChecked(true);
	            	        	fem.setChecked(false);
	    	            	    neu.setChecked(false);
	            	        	fillTable(currentarray, declension, gender);
	            	        }
	            	        // Positions 1 and 2 hide fem and relabel masc. Here fillTable runs
	            	        // before the checks, with the previous gender. After a fem choice
	            	        // (gender 1) it writes nothing for this declension, and after neu it
	            	        // shows the neuter slice. masc.setChecked(true) then fires rg1's
	            	        // listener if masc was not already checked, resetting gender to 0 and
	            	        // refilling, so the table ends on entries 0 to 11 either way.
	            	        if (position == 1) {
	            	        	declension = position;
	            	        	rg1.setVisibility(View.VISIBLE);
	            	        	fem.setVisibility(View.GONE);
	            	    	  	masc.setVisibility(View.VISIBLE);
	            	    	  	neu.setVisibility(View.VISIBLE);
	            	    	  	masc.setText("m. & f.");
	            	    		currentarray = thirddeclension;
	            	        	textview2.setText(Html.fromHtml(getString(R.string.adj3_below)));
	            	    		
	            	    		fillTable(currentarray, declension, gender);
	            	    		masc.setChecked(true);
	            	    		fem.setChecked(false);
	    	            	    neu.setChecked(false);
	            	        }
	            	        // Same flow as position 1, but with the i-stem array and its own note
	            	        // string.
	            	        if (position == 2) {
	            	        	declension = position;
	            	        	rg1.setVisibility(View.VISIBLE);
	            	        	fem.setVisibility(View.GONE);
		            	    	  	masc.setVisibility(View.VISIBLE);
		            	    	  	neu.setVisibility(View.VISIBLE);
		            	    	  	masc.setText("m. & f.");
	            	    		currentarray = thirdistemdeclension;
	            	        	textview2.setText(Html.fromHtml(getString(R.string.adj3istem_below)));
	            	    		
	            	    		fillTable(currentarray, declension, gender);
	            	    		masc.setChecked(true);
	            	    		fem.setChecked(false);
	    	            	    neu.setChecked(false);
	            	        }
	            	      }
	            	    	// Leaves the fields and the table as they are.
	            	    	public void onNothingSelected(AdapterView<?> parent) {
	            	    	  
	            	    	}
	            	   });
	            // Maps the checked button id to gender 0, 1 or 2 and redraws with the current
	            // declension and array. Any other id matches no case and changes nothing.
	            rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch(checkedId){
                          case(R.id.masc):gender=0;fillTable(currentarray, declension, gender); break;
                          case(R.id.fem):gender=1;fillTable(currentarray, declension, gender); break;
                          case(R.id.neu):gender=2;fillTable(currentarray, declension, gender); break;

                          
                    }
                    
                    
                    }
                });
	        }
	        else{
	        	// Page 0: three header layouts, each toggling its own text and arrow image.
	        	adjagreement = (RelativeLayout) view.findViewById(R.id.adjagreement);
	        	adjdeclensions = (RelativeLayout) view.findViewById(R.id.adjdeclensions);
	        	adjcomparatives = (RelativeLayout) view.findViewById(R.id.adjcomparatives);
	        	adjagreementtext= (TextView) view.findViewById(R.id.adjagreementtext);
	        	adjdeclensionstext= (TextView) view.findViewById(R.id.adjdeclensionstext);
	        	adjcomparativestext= (TextView) view.findViewById(R.id.adjcomparativestext);
	        	// All three sections start collapsed.
	        	adjagreementtext.setVisibility(View.GONE);
	        	adjdeclensionstext.setVisibility(View.GONE);
	        	adjcomparativestext.setVisibility(View.GONE);
	        	imageView1 = (ImageView) view.findViewById(R.id.imageView1);
	        	imageView2 = (ImageView) view.findViewById(R.id.imageView2);
	        	imageView3 = (ImageView) view.findViewById(R.id.imageView3);
	        	// Toggles the agreement section. A visible text is hidden and its arrow set to up.
	        	// A hidden one first gets its HTML string set, then its arrow set to down and the
	        	// text shown. The string is reloaded on every expand. Only VISIBLE and GONE are
	        	// ever set here, so one of the two branches always runs.
	        	adjagreement.setOnClickListener(new View.OnClickListener() {
	        		public void onClick(View v) {
	        			if(adjagreementtext.getVisibility() == TextView.VISIBLE){
	        			imageView1.setImageResource(R.drawable.uparrow);
	        			adjagreementtext.setVisibility(View.GONE);
	        			}
	        			else if(adjagreementtext.getVisibility() == TextView.GONE){

	    	        		adjagreementtext.setText(Html.fromHtml(getString(R.string.adjagreementtext)));

	        				
	        				imageView1.setImageResource(R.drawable.downarrow);
	    	        		adjagreementtext.setVisibility(View.VISIBLE);
	        			}
	                }
	        	});
	        	// Same toggle for the declensions section, using imageView2 and its own string.
	        	adjdeclensions.setOnClickListener(new View.OnClickListener() {
	        		public void onClick(View v) {
	        			if(adjdeclensionstext.getVisibility() == TextView.VISIBLE){
	        			imageView2.setImageResource(R.drawable.uparrow);
	        			adjdeclensionstext.setVisibility(View.GONE);
	        			}
	        			else if(adjdeclensionstext.getVisibility() == TextView.GONE){

	    	        		adjdeclensionstext.setText(Html.fromHtml(getString(R.string.adjdeclensionstext)));

	        				
	        				imageView2.setImageResource(R.drawable.downarrow);
	    	        		adjdeclensionstext.setVisibility(View.VISIBLE);
	        			}
	                }
	        	});
	        	// Same toggle for the comparatives section, using imageView3 and its own string.
	        	adjcomparatives.setOnClickListener(new View.OnClickListener() {
	        		public void onClick(View v) {
	        			if(adjcomparativestext.getVisibility() == TextView.VISIBLE){
	        			imageView3.setImageResource(R.drawable.uparrow);
	        			adjcomparativestext.setVisibility(View.GONE);
	        			}
	        			else if(adjcomparativestext.getVisibility() == TextView.GONE){

	    	        		adjcomparativestext.setText(Html.fromHtml(getString(R.string.adjcomparativestext)));

	        				
	        				imageView3.setImageResource(R.drawable.downarrow);
	    	        		adjcomparativestext.setVisibility(View.VISIBLE);
	        			}
	                }
	        	});
	        }
	        ((ViewPager) collection).addView(view, 0);
	        // Returning the view itself makes the view the page's key for isViewFromObject and
	        // destroyItem.
	        return view;
	      }
	  
	    /**
	     * Detaches the page view. The activity fields still refer to its controls until the page
	     * is instantiated again and reassigns them.
	     */
	    public void destroyItem(View container, int position, Object object) {
	      ((ViewPager) container).removeView((View) object);
	    }
	  
	    public boolean isViewFromObject(View view, Object object) {
	      // A page matches its key only when they are the same object, which holds because
	      // instantiateItem returns the view itself.
	      return view == object;
	    }
	  
	    public Parcelable saveState() {
	      // Returns no Parcelable, so the adapter contributes no saved state for the pages.
	      return null;
	    }
	  }

}
