package com.calmedex.latin;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/**
 * Activity that redraws conjugation and declension tables when a radio button changes; rg3/rg4 and
 * the *rg2 groups belong to a second table and stay null until one is shown.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Persist across callbacks: mood is 0 after radio2 and 1 after radio3, and tense is mapped to
	 * a spinner position below.
	 */
	int voice=0,mood=0,tense=0;
	ArrayAdapter<CharSequence> adapter;
	Spinner s3,s4;
	RadioGroup rg1,rg2,rg3,rg4,adjrg,adjrg2,partrg,partrg2,numrg,numrg2,prorg,prorg2;
	public void onCheckedChanged(RadioGroup group,int checkedId) {
		// getId() on an unset second group throws, which tells whether a second table is shown
		if (group==rg1 || group==rg2) {
			switch(checkedId) {
			case R.id.radio0:
				// From rg1/rg2, voice is 10 or 11 while rg3 is set and 0 or 1 otherwise; the
				// rg3/rg4 branch only ever passes 0 or 1.
				try{rg3.getId();voice=10;}catch(NullPointerException e){voice=0;}break;
			case R.id.radio1:
				try{rg3.getId();voice=11;}catch(NullPointerException e){voice=1;}break;
			case R.id.radio2: {
				// Voice is read from rg1's checked button even when rg2 fired.
				try{rg3.getId();if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=10;else voice=11;}catch(NullPointerException e){if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;}mood=0;
				adapter = ArrayAdapter.createFromResource(
						this, R.array.tense, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s3.setAdapter(adapter);
					// Maps tense to a position in R.array.tense: 0 stays 0, 1 and 2 shift by one,
					// 3 and above by two (tense 3 selects 5).
					int tempnum=tense;
					if(tempnum>=3)
						s3.setSelection(tense+2);
					else if(tempnum>=1)
						s3.setSelection(tense+1);
					else
						s3.setSelection(tense);
				break;
			}
			case R.id.radio3: {
				try{rg3.getId();if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=10;else voice=11;}catch(NullPointerException e){if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;}mood=1;
				adapter = ArrayAdapter.createFromResource(
						this, R.array.stense, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s3.setAdapter(adapter);
					// Maps tense into R.array.stense the other way: 1 to 3 move back one, 4 and
					// above back two (tense 4 selects 2).
					int tempnum=tense;
					if(tempnum>=4)
						s3.setSelection(tense-2);
					else if(tempnum>=1)
						s3.setSelection(tense-1);
					else
						s3.setSelection(tense);
					break;
			}
			default: break;
			}
			// The hop count must match the layout nesting, or the cast to RelativeLayout fails.
			RelativeLayout rela=(RelativeLayout) rg1.getParent().getParent().getParent().getParent().getParent();
			extrapolate(voice,mood,tense,rela);
		}
		if (group==rg3 || group==rg4) {
			switch(checkedId) {
			case R.id.radio0: voice=0; break;
			case R.id.radio1: voice=1; break;
			case R.id.radio2: {
			// The second table's voice follows rg3 whichever of rg3 or rg4 fired.
			if(rg3.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;
			mood=0;
			adapter = ArrayAdapter.createFromResource(
					this, R.array.tense, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			s4.setAdapter(adapter);
				int tempnum=tense;
				if(tempnum>=3)
					s4.setSelection(tense+2);
				else if(tempnum>=1)
					s4.setSelection(tense+1);
				else
					s4.setSelection(tense);
				break;
			}
			case R.id.radio3: {
			if(rg3.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;
			mood=1;
			adapter = ArrayAdapter.createFromResource(
					this, R.array.stense, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			s4.setAdapter(adapter);
				int tempnum=tense;
				if(tempnum>=4)
					s4.setSelection(tense-2);
				else if(tempnum>=1)
					s4.setSelection(tense-1);
				else
					s4.setSelection(tense);
		break;
			}
		default: break;
		}
		RelativeLayout rela=(RelativeLayout) rg3.getParent().getParent().getParent().getParent().getParent();
		extrapolate(voice,mood,tense,rela);
		}
		RelativeLayout temprelative;
		// Gender codes follow the verb pattern: 10 to 12 when the matching second group is set, 0
		// to 2 otherwise. Adjective tables sit four parents up, the others three.
		if (group==adjrg) {
			temprelative=(RelativeLayout) adjrg.getParent().getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{adjrg2.getId();adjectivetable(10,temprelative);}catch(NullPointerException e){adjectivetable(0,temprelative);}break;
			case R.id.fem:try{adjrg2.getId();adjectivetable(11,temprelative);}catch(NullPointerException e){adjectivetable(1,temprelative);}break;
			case R.id.neu:try{adjrg2.getId();adjectivetable(12,temprelative);}catch(NullPointerException e){adjectivetable(2,temprelative);}break;
		}
		}
		if (group==adjrg2) {
			temprelative=(RelativeLayout) adjrg2.getParent().getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:adjectivetable(0,temprelative);break;
			case R.id.fem:adjectivetable(1,temprelative);break;
			case R.id.neu:adjectivetable(2,temprelative);break;
		}	
		} 
		if (group==partrg) {
			temprelative=(RelativeLayout) partrg.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{partrg2.getId();participletable(10,temprelative);}catch(NullPointerException e){participletable(0,temprelative);}break;
			case R.id.fem:try{partrg2.getId();participletable(11,temprelative);}catch(NullPointerException e){participletable(1,temprelative);}break;
			case R.id.neu:try{partrg2.getId();participletable(12,temprelative);}catch(NullPointerException e){participletable(2,temprelative);}break;
			}
		}
		if (group==partrg2) {
		temprelative=(RelativeLayout) partrg2.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:participletable(0,temprelative);break;
			case R.id.fem:participletable(1,temprelative);break;
			case R.id.neu:participletable(2,temprelative);break;
			}
		}
		if (group==numrg) {
			temprelative=(RelativeLayout) numrg.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{numrg2.getId();numeraltable(10,temprelative);}catch(NullPointerException e){numeraltable(0,temprelative);}break;
			case R.id.fem:try{numrg2.getId();numeraltable(11,temprelative);}catch(NullPointerException e){numeraltable(1,temprelative);}break;
			case R.id.neu:try{numrg2.getId();numeraltable(12,temprelative);}catch(NullPointerException e){numeraltable(2,temprelative);}break;
			}
		}
		if (group==numrg2) {
			temprelative=(RelativeLayout) numrg2.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:numeraltable(0,temprelative);break;
			case R.id.fem:numeraltable(1,temprelative);break;
			case R.id.neu:numeraltable(2,temprelative);break;
			}
		}
		if (group==prorg) {
			temprelative=(RelativeLayout) prorg.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{prorg2.getId();pronountable(10,temprelative);}catch(NullPointerException e){pronountable(0,temprelative);}break;
			case R.id.fem:try{prorg2.getId();pronountable(11,temprelative);}catch(NullPointerException e){pronountable(1,temprelative);}break;
			case R.id.neu:try{prorg2.getId();pronountable(12,temprelative);}catch(NullPointerException e){pronountable(2,temprelative);}break;
			}
		}
		if (group==prorg2) {
			temprelative=(RelativeLayout) prorg2.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:pronountable(0,temprelative);break;
			case R.id.fem:pronountable(1,temprelative);break;
			case R.id.neu:pronountable(2,temprelative);break;
			}
		}
	}
	
	/**
	 * Joins each entry ending in a comma with the next one and shifts the rest left in place. The
	 * length stays the same, so the last slot is repeated: {"a,","b","c"} becomes {"a,
	 * b","c","c"}.
	 */
	public void commas(String[] verbform) {
		int i,k;
		for(i=0;i<verbform.length;i++) {
			if(verbform[i].endsWith(",")) {
				verbform[i]=verbform[i]+" "+verbform[i+1];
				for(k=i+1;k<verbform.length-1;k++) {
					verbform[k]=verbform[k+1];
				}
			}
		}
	}
}
