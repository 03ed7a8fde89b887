/*
 * An Android screen for studying Latin noun declensions, built as a two-page ViewPager. onCreate
 * loads six declension string arrays from resources, and MyPagerAdapter inflates each page when
 * the pager asks for it. The first page has three tappable headers that show or hide their
 * explanation text. The second page has a spinner and a radio group: the spinner picks the
 * declension and current array, the radio group picks the gender, and each change calls fillTable
 * to write HTML-formatted forms into twelve table cells. The fields declension, gender and
 * currentarray are shared between the listeners and fillTable.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class Study_Noun extends Activity {

	/**
	 * textview2 sits under the table and shows the note for the chosen declension; the other three
	 * hold the collapsible explanations on the first page.
	 */
	TextView textview2, nounpartstext, noundeclensionstext, nouncasestext;
	/**
	 * The twelve table cells, in two rows: nountr1 plus nountr11–nountr15, then nountr2 plus
	 * nountr21–nountr25. They are looked up again on every fillTable call.
	 */
	TextView nountr1, nountr11, nountr12, nountr13, nountr14, nountr15, nountr2, nountr21, nountr22, nountr23, nountr24, nountr25;

	ImageView imageView1, imageView2, imageView3;
	
	RelativeLayout noundeclensions, nounparts, nouncases;
	
	RadioGroup rg1;
	RadioButton fem, masc, neu;

	/**
	 * currentarray is the array fillTable reads; the spinner listener points it at one of the six
	 * arrays loaded in onCreate.
	 */
	String[] currentarray, firstdeclension, seconddeclension, thirddeclension, thirdistemdeclension, fourthdeclension, fifthdeclension;
	/**
	 * declension is the spinner position (0–5). gender is 0 for masc, 1 for fem and 2 for neu, as
	 * set by the radio group listener.
	 */
	int gender, declension;

	Spinner spinner1;

	// Adapter supplying the declension choices shown in the spinner
	ArrayAdapter<CharSequence> spinneradapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_noun);

		// The adapter builds each page's view lazily in instantiateItem, so the spinner, radio
		// buttons and table exist only once the pager has created the second page.
		MyPagerAdapter adapter = new MyPagerAdapter();
		ViewPager myPager = (ViewPager) findViewById(R.id.view_pager);

		myPager.setAdapter(adapter);
		// Opens on the explanation page; the table page is index 1.
		myPager.setCurrentItem(0);

		currentarray = new String[150];

		// Each array is read in blocks of six: slots 0–11 hold the first gender block and, where
		// present, slots 12–23 hold the neuter block.
		firstdeclension = getResources().getStringArray(R.array.noun1);
		seconddeclension = getResources().getStringArray(R.array.noun2);
		thirddeclension = getResources().getStringArray(R.array.noun3);
		thirdistemdeclension = getResources().getStringArray(R.array.noun3istem);
		fourthdeclension = getResources().getStringArray(R.array.noun4);
		fifthdeclension = getResources().getStringArray(R.array.noun5);
	}

	/**
	 * Copies twelve consecutive entries of currentarray into the table cells, picking the offset
	 * from declension and gender. For example, declension 2 with gender 2 reads slots 12–23, so
	 * nountr1 gets [12] and nountr25 gets [23]. Any other combination leaves the cells as they
	 * were.
	 */
	public void fillTable(String[] currentarray, int declension, int gender) {

		// These use the activity's findViewById, so they only resolve once the table page has been
		// added to the pager's view hierarchy.
		nountr1 = (TextView) findViewById(R.id.nountr1);
		nountr11 = (TextView) findViewById(R.id.nountr11);
		nountr12 = (TextView) findViewById(R.id.nountr12);
		nountr13 = (TextView) findViewById(R.id.nountr13);
		nountr14 = (TextView) findViewById(R.id.nountr14);
		nountr15 = (TextView) findViewById(R.id.nountr15);
		nountr2 = (TextView) findViewById(R.id.nountr2);
		nountr21 = (TextView) findViewById(R.id.nountr21);
		nountr22 = (TextView) findViewById(R.id.nountr22);
		nountr23 = (TextView) findViewById(R.id.nountr23);
		nountr24 = (TextView) findViewById(R.id.nountr24);
		nountr25 = (TextView) findViewById(R.id.nountr25);
		
		// Declension 0 ignores gender and always shows slots 0–11.
		if (declension == 0) {

			nountr1.setText(Html.fromHtml(currentarray[0]));
			nountr11.setText(Html.fromHtml(currentarray[1]));
			nountr12.setText(Html.fromHtml(currentarray[2]));
			nountr13.setText(Html.fromHtml(currentarray[3]));
			nountr14.setText(Html.fromHtml(currentarray[4]));
			nountr15.setText(Html.fromHtml(currentarray[5]));

			nountr2.setText(Html.fromHtml(currentarray[6]));
			nountr21.setText(Html.fromHtml(currentarray[7]));
			nountr22.setText(Html.fromHtml(currentarray[8]));
			nountr23.setText(Html.fromHtml(currentarray[9]));
			nountr24.setText(Html.fromHtml(currentarray[10]));
			nountr25.setText(Html.fromHtml(currentarray[11]));

		}

		// For declensions 1–4, gender 0 reads slots 0–11 and gender 2 reads slots 12–23.
		if (declension == 1) {

			if (gender == 0) {

				nountr1.setText(Html.fromHtml(currentarray[0]));
				nountr11.setText(Html.fromHtml(currentarray[1]));
				nountr12.setText(Html.fromHtml(currentarray[2]));
				nountr13.setText(Html.fromHtml(currentarray[3]));
				nountr14.setText(Html.fromHtml(currentarray[4]));
				nountr15.setText(Html.fromHtml(currentarray[5]));

				nountr2.setText(Html.fromHtml(currentarray[6]));
				nountr21.setText(Html.fromHtml(currentarray[7]));
				nountr22.setText(Html.fromHtml(currentarray[8]));
				nountr23.setText(Html.fromHtml(currentarray[9]));
				nountr24.setText(Html.fromHtml(currentarray[10]));
				nountr25.setText(Html.fromHtml(currentarray[11]));
			}

			// The neuter block starts at offset 12, so the array must hold at least 24 entries for
			// this branch.
			if (gender == 2) {

				nountr1.setText(Html.fromHtml(currentarray[12]));
				nountr11.setText(Html.fromHtml(currentarray[13]));
				nountr12.setText(Html.fromHtml(currentarray[14]));
				nountr13.setText(Html.fromHtml(currentarray[15]));
				nountr14.setText(Html.fromHtml(currentarray[16]));
				nountr15.setText(Html.fromHtml(currentarray[17]));

				nountr2.setText(Html.fromHtml(currentarray[18]));
				nountr21.setText(Html.fromHtml(currentarray[19]));
				nountr22.setText(Html.fromHtml(currentarray[20]));
				nountr23.setText(Html.fromHtml(currentarray[21]));
				nountr24.setText(Html.fromHtml(currentarray[22]));
				nountr25.setText(Html.fromHtml(currentarray[23]));
			}
		}

		if (declension == 2) {

			if (gender == 0) {

				nountr1.setText(Html.fromHtml(currentarray[0]));
				nountr11.setText(Html.fromHtml(currentarray[1]));
				nountr12.setText(Html.fromHtml(currentarray[2]));
				nountr13.setText(Html.fromHtml(currentarray[3]));
				nountr14.setText(Html.fromHtml(currentarray[4]));
				nountr15.setText(Html.fromHtml(currentarray[5]));

				nountr2.setText(Html.fromHtml(currentarray[6]));
				nountr21.setText(Html.fromHtml(currentarray[7]));
				nountr22.setText(Html.fromHtml(currentarray[8]));
				nountr23.setText(Html.fromHtml(currentarray[9]));
				nountr24.setText(Html.fromHtml(currentarray[10]));
				nountr25.setText(Html.fromHtml(currentarray[11]));
			}

			if (gender == 2) {

				nountr1.setText(Html.fromHtml(currentarray[12]));
				nountr11.setText(Html.fromHtml(currentarray[13]));
				nountr12.setText(Html.fromHtml(currentarray[14]));
				nountr13.setText(Html.fromHtml(currentarray[15]));
				nountr14.setText(Html.fromHtml(currentarray[16]));
				nountr15.setText(Html.fromHtml(currentarray[17]));

				nountr2.setText(Html.fromHtml(currentarray[18]));
				nountr21.setText(Html.fromHtml(currentarray[19]));
				nountr22.setText(Html.fromHtml(currentarray[20]));
				nountr23.setText(Html.fromHtml(currentarray[21]));
				nountr24.setText(Html.fromHtml(currentarray[22]));
				nountr25.setText(Html.fromHtml(currentarray[23]));
			}
		}

		if (declension == 3) {

			if (gender == 0) {

				nountr1.setText(Html.fromHtml(currentarray[0]));
				nountr11.setText(Html.fromHtml(currentarray[1]));
				nountr12.setText(Html.fromHtml(currentarray[2]));
				nountr13.setText(Html.fromHtml(currentarray[3]));
				nountr14.setText(Html.fromHtml(currentarray[4]));
				nountr15.setText(Html.fromHtml(currentarray[5]));

				nountr2.setText(Html.fromHtml(currentarray[6]));
				nountr21.setText(Html.fromHtml(currentarray[7]));
				nountr22.setText(Html.fromHtml(currentarray[8]));
				nountr23.setText(Html.fromHtml(currentarray[9]));
				nountr24.setText(Html.fromHtml(currentarray[10]));
				nountr25.setText(Html.fromHtml(currentarray[11]));
			}

			if (gender == 2) {

				nountr1.setText(Html.fromHtml(currentarray[12]));
				nountr11.setText(Html.fromHtml(currentarray[13]));
				nountr12.setText(Html.fromHtml(currentarray[14]));
				nountr13.setText(Html.fromHtml(currentarray[15]));
				nountr14.setText(Html.fromHtml(currentarray[16]));
				nountr15.setText(Html.fromHtml(currentarray[17]));

				nountr2.setText(Html.fromHtml(currentarray[18]));
				nountr21.setText(Html.fromHtml(currentarray[19]));
				nountr22.setText(Html.fromHtml(currentarray[20]));
				nountr23.setText(Html.fromHtml(currentarray[21]));
				nountr24.setText(Html.fromHtml(currentarray[22]));
				nountr25.setText(Html.fromHtml(currentarray[23]));
			}
		}

		if (declension == 4) {

			if (gender == 0) {

				nountr1.setText(Html.fromHtml(currentarray[0]));
				nountr11.setText(Html.fromHtml(currentarray[1]));
				nountr12.setText(Html.fromHtml(currentarray[2]));
				nountr13.setText(Html.fromHtml(currentarray[3]));
				nountr14.setText(Html.fromHtml(currentarray[4]));
				nountr15.setText(Html.fromHtml(currentarray[5]));

				nountr2.setText(Html.fromHtml(currentarray[6]));
				nountr21.setText(Html.fromHtml(currentarray[7]));
				nountr22.setText(Html.fromHtml(currentarray[8]));
				nountr23.setText(Html.fromHtml(currentarray[9]));
				nountr24.setText(Html.fromHtml(currentarray[10]));
				nountr25.setText(Html.fromHtml(currentarray[11]));
			}

			if (gender == 2) {

				nountr1.setText(Html.fromHtml(currentarray[12]));
				nountr11.setText(Html.fromHtml(currentarray[13]));
				nountr12.setText(Html.fromHtml(currentarray[14]));
				nountr13.setText(Html.fromHtml(currentarray[15]));
				nountr14.setText(Html.fromHtml(currentarray[16]));
				nountr15.setText(Html.fromHtml(currentarray[17]));

				nountr2.setText(Html.fromHtml(currentarray[18]));
				nountr21.setText(Html.fromHtml(currentarray[19]));
				nountr22.setText(Html.fromHtml(currentarray[20]));
				nountr23.setText(Html.fromHtml(currentarray[21]));
				nountr24.setText(Html.fromHtml(currentarray[22]));
				nountr25.setText(Html.fromHtml(currentarray[23]));
			}
		}
		
		// Like declension 0, the last position reads only slots 0–11 whatever the gender is.
		if (declension == 5) {
			
			nountr1.setText(Html.fromHtml(currentarray[0]));
			nountr11.setText(Html.fromHtml(currentarray[1]));
			nountr12.setText(Html.fromHtml(currentarray[2]));
			nountr13.setText(Html.fromHtml(currentarray[3]));
			nountr14.setText(Html.fromHtml(currentarray[4]));
			nountr15.setText(Html.fromHtml(currentarray[5]));

			nountr2.setText(Html.fromHtml(currentarray[6]));
			nountr21.setText(Html.fromHtml(currentarray[7]));
			nountr22.setText(Html.fromHtml(currentarray[8]));
			nountr23.setText(Html.fromHtml(currentarray[9]));
			nountr24.setText(Html.fromHtml(currentarray[10]));
			nountr25.setText(Html.fromHtml(currentarray[11]));

		}
	}

	/**
	 * Provides the two pages. Each page's view is its own key object, which is why
	 * isViewFromObject compares by identity.
	 */
	private class MyPagerAdapter extends PagerAdapter {

		/**
		 * Fixed at two pages: 0 is the explanation page and 1 is the declension table.
		 */
		public int getCount() {

			return 2;
		}

		@Override
		public Object instantiateItem(View collection, int position) {

			LayoutInflater inflater = (LayoutInflater) collection.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// resId stays 0 only for positions outside 0–1, which getCount never produces.
			int resId = 0;
			switch (position) {
			case 0:
				resId = R.layout.study_noun_main;
				break;
			case 1:
				resId = R.layout.study_noun_table;
				break;
			}

			// The view is inflated without a parent; it is attached below through addView.
			View view = inflater.inflate(resId, null);

			// The table page's widgets are wired here and stored in fields so the listeners and
			// fillTable can reach them.
			if (resId == R.layout.study_noun_table) {

				rg1 = (RadioGroup) view.findViewById(R.id.nounradioGroup1);
				fem = (RadioButton) view.findViewById(R.id.fem);
				masc = (RadioButton) view.findViewById(R.id.masc);
				neu = (RadioButton) view.findViewById(R.id.neu);
				spinner1 = (Spinner) view.findViewById(R.id.spinner1);
				// The spinner entries come from the noun_declensions array, and their order
				// defines the declension codes 0–5 used by fillTable.
				spinneradapter = ArrayAdapter.createFromResource(getBaseContext(),
						R.array.noun_declensions, android.R.layout.simple_spinner_item);
				spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(spinneradapter);
				// Each selection stores the position as declension, sets which gender buttons are
				// visible, swaps currentarray, updates the note under the table and refills the
				// cells.
				spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						// Looked up through the activity, which finds it only while this page is
						// attached.
						textview2 = (TextView) findViewById(R.id.textView2);

						// Position 0 shows only the fem button, because this declension has one
						// block of forms.
						if (position == 0) {

							declension = position;

							rg1.setVisibility(View.VISIBLE);
							masc.setVisibility(View.GONE);
							neu.setVisibility(View.GONE);
							fem.setVisibility(View.VISIBLE);

							currentarray = firstdeclension;

							textview2.setText(Html.fromHtml(getString(R.string.noun1_below)));
							
							// Checking fem here fires the radio group listener, which sets gender
							// to 1 and calls fillTable before the explicit call below. Both calls
							// show slots 0–11.
							masc.setChecked(false);
							fem.setChecked(true);
							neu.setChecked(false);

							
							fillTable(currentarray, declension, gender);
						}

						if (position == 1) {

							// Positions 1–4 hide fem and offer masc and neu; only the masc label
							// and the source array differ between them.
							declension = position;

							rg1.setVisibility(View.VISIBLE);
							fem.setVisibility(View.GONE);
							masc.setVisibility(View.VISIBLE);
							neu.setVisibility(View.VISIBLE);
							// The masc button is relabelled per declension, since the same button
							// covers "m." or "m. & f." forms.
							masc.setText("m.");

							currentarray = seconddeclension;
							
							textview2.setText(Html.fromHtml(getString(R.string.noun2_below)));

							// This fill uses the gender left from the last choice. Checking masc
							// afterwards fires the group listener only when the checked button
							// actually changes; it then sets gender to 0 and fills again, so the
							// table ends on slots 0–11.
							fillTable(currentarray, declension, gender);
							
							masc.setChecked(true);
							fem.setChecked(false);
							neu.setChecked(false);

						}

						if (position == 2) {

							declension = position;

							rg1.setVisibility(View.VISIBLE);
							fem.setVisibility(View.GONE);
							masc.setVisibility(View.VISIBLE);
							neu.setVisibility(View.VISIBLE);
							masc.setText("m. & f.");

							currentarray = thirddeclension;

							textview2.setText(Html.fromHtml(getString(R.string.noun3_below)));
							
							fillTable(currentarray, declension, gender);
							
							masc.setChecked(true);
							fem.setChecked(false);
							neu.setChecked(false);

						}

						if (position == 3) {

							declension = position;

							rg1.setVisibility(View.VISIBLE);
							fem.setVisibility(View.GONE);
							masc.setVisibility(View.VISIBLE);
							neu.setVisibility(View.VISIBLE);
							masc.setText("m. & f.");

							currentarray = thirdistemdeclension;

							textview2.setText(Html.fromHtml(getString(R.string.noun3istem_below)));
							
							fillTable(currentarray, declension, gender);
							
							masc.setChecked(true);
							fem.setChecked(false);
							neu.setChecked(false);

						}

						if (position == 4) {

							declension = position;

							rg1.setVisibility(View.VISIBLE);
							fem.setVisibility(View.GONE);
							masc.setVisibility(View.VISIBLE);
							neu.setVisibility(View.VISIBLE);
							masc.setText("m.");

							currentarray = fourthdeclension;

							textview2.setText(Html.fromHtml(getString(R.string.noun4_below)));
							
							fillTable(currentarray, declension, gender);
							
							masc.setChecked(true);
							fem.setChecked(false);
							neu.setChecked(false);

						}

						// Position 5 shows only fem and reads slots 0–11 through fillTable's
						// declension 5 branch.
						if (position == 5) {

							declension = position;

							rg1.setVisibility(View.VISIBLE);
							fem.setVisibility(View.VISIBLE);
							masc.setVisibility(View.GONE);
							neu.setVisibility(View.GONE);

							currentarray = fifthdeclension;

							textview2.setText(Html.fromHtml(getString(R.string.noun5_below)));
							
							fillTable(currentarray, declension, gender);
							
							masc.setChecked(false);
							fem.setChecked(true);
							neu.setChecked(false);

						}
					}

					// Default
					public void onNothingSelected(AdapterView<?> parent) {
					}
				}); 
								
				// Maps the checked button to a gender code and refills the table from the current
				// array and declension. This also fires for the setChecked calls in the spinner
				// listener.
				rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Method that will detect which radio button from the radio group was clicked
					// and refill the table for that gender

					public void onCheckedChanged(RadioGroup group, int checkedId) {
						
						switch (checkedId) {
					
						case R.id.masc:
							
							gender = 0;
							fillTable(currentarray, declension, gender);
							break;
							
						case R.id.fem:
							
							// Gender 1 matches none of fillTable's gender tests for declensions
							// 1–4, so those cells keep their current text.
							gender = 1;
							fillTable(currentarray, declension, gender);
							break;
							
						case R.id.neu:
							
							gender = 2;
							fillTable(currentarray, declension, gender);
							break;
							
						}
						
					}

				});

			}

			else {

				// The explanation page: three headers, each paired with a text view and an arrow
				// image.
				nounparts = (RelativeLayout) view.findViewById(R.id.nounparts);
				noundeclensions = (RelativeLayout) view.findViewById(R.id.noundeclensions);
				nouncases = (RelativeLayout) view.findViewById(R.id.nouncases);

				nounpartstext = (TextView) view.findViewById(R.id.nounpartstext);
				noundeclensionstext = (TextView) view.findViewById(R.id.noundeclensionstext);
				nouncasestext = (TextView) view.findViewById(R.id.nouncasestext);
				
				// All three explanations start collapsed; their text is loaded only when first
				// opened.
				nounpartstext.setVisibility(View.GONE);
				noundeclensionstext.setVisibility(View.GONE);
				nouncasestext.setVisibility(View.GONE);

				imageView1 = (ImageView) view.findViewById(R.id.imageView1);
				imageView2 = (ImageView) view.findViewById(R.id.imageView2);
				imageView3 = (ImageView) view.findViewById(R.id.imageView3);
				
				// Each header toggles its own explanation text and arrow icon.
				
				nounparts.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) 
							{
								// Each tap flips the visibility: visible goes to GONE with the up
								// arrow, and GONE goes to VISIBLE with the down arrow.
								if (nounpartstext.getVisibility() == View.VISIBLE) {

									imageView1.setImageResource(R.drawable.uparrow);
									nounpartstext.setVisibility(View.GONE);
								}

								else if (nounpartstext.getVisibility() == View.GONE) {

									// The HTML string is parsed again every time the section is
									// opened.
									nounpartstext.setText(Html.fromHtml(getString(R.string.nounpartstext)));
									imageView1.setImageResource(R.drawable.downarrow);
									nounpartstext.setVisibility(View.VISIBLE);
								}
							}
				});

				noundeclensions.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) 
					{
						if (noundeclensionstext.getVisibility() == View.VISIBLE) {

							imageView2.setImageResource(R.drawable.uparrow);
							noundeclensionstext.setVisibility(View.GONE);
						}

						else if (noundeclensionstext.getVisibility() == View.GONE) {
							
							noundeclensionstext.setText(Html.fromHtml(getString(R.string.noundeclensionstext)));
							imageView2.setImageResource(R.drawable.downarrow);
							noundeclensionstext.setVisibility(View.VISIBLE);
						}
					}
				});

				nouncases.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) 
					{
						if (nouncasestext.getVisibility() == View.VISIBLE) {

							imageView3.setImageResource(R.drawable.uparrow);
							nouncasestext.setVisibility(View.GONE);
						}

						else if (nouncasestext.getVisibility() == View.GONE) {
							
							nouncasestext.setText(Html.fromHtml(getString(R.string.nouncasestext)));
							imageView3.setImageResource(R.drawable.downarrow);
							nouncasestext.setVisibility(View.VISIBLE);
						}
					}
				});

			}

			((ViewPager) collection).addView(view, 0);
			// The inflated view is returned as the page key after it is added to the pager. From
			// this point the activity-level findViewById lookups can find its children.
			return view;
		}
	

		/**
		 * Removes the page's view, which is the same object returned from instantiateItem.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		/**
		 * Works because instantiateItem returns the page view itself as its key.
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Returns no saved state, so the adapter restores nothing of its own.
		 */
		public Parcelable saveState() {
			return null;
		}

	}
}
