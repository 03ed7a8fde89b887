package com.calmedex.latin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Search extends Activity implements RadioGroup.OnCheckedChangeListener{

	//variables 
	EditText edit;
	RelativeLayout core;
	RelativeLayout core2;
	RelativeLayout core3;
	RelativeLayout core4;
	RelativeLayout core5;

	//pronoun view variables
	public TextView prolink;
	public TextView pro1;
	public TextView pro3;
	public TextView pro4;
	public TextView pro6;
	public TextView protitle;
	public TextView protr1;
	public TextView protr2;
	public TextView protr11;
	public TextView protr21;
	public TextView protr12;
	public TextView protr22;
	public TextView protr13;
	public TextView protr23;
	public TextView protr14;
	public TextView protr24;
	public TextView protr15;
	public TextView protr25;
	TableLayout protable;
	TableRow protableRow8;
	TableRow protableRow7;

	//ad variables
	private AdView adView;

	//pronoun variables
	String[] pronom;
	String[] progen;
	String[] prodat;
	String[] proacc;
	String[] proabl;
	String[] provoc;
	String[] tempproabl;
	String[] tempproacc;
	String[] tempprogen;
	String[] tempprodat;
	String[] temppronom;
	String[] tempprovoc;
	Document doc = null;
	String page= "";
	Elements etable = null;
	boolean firsttimecalling = true;
	String eraser = "";
	public TextView english1;
	String procontent1 = "";
	String procontent2 = "";   
	String firstline = "";
	String first = "";
	LayoutInflater inflater;
	ArrayList<String> previouswords = new ArrayList<String>();
	RadioGroup prorg;
	RadioGroup prorg2;
	Elements span = null;
	Elements remove = null;
	Elements li = null;
	Elements ol = null;
	Elements par = null;
	static String url = "";
	CharSequence[] items;
	static String ltn = "";

	//////////////////////////////////////////////////////////////
	//pronouns /////////////////////////////////////////////////
	////////////////////////////////////////////////////////////
	public void createPronoun(RelativeLayout placed, boolean firsttimecalled){

		//remove all views from viewstack 
		inflater = getLayoutInflater();
		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.pronouns, null));
		firsttimecalling = firsttimecalled;
		prorg2 = null;
		prolink = (TextView) placed.findViewById(R.id.prolink);
		pro3 = (TextView) placed.findViewById(R.id.pro3);
		pro4 = (TextView) placed.findViewById(R.id.pro4);
		pro6 = (TextView) placed.findViewById(R.id.pro6);
		protitle = (TextView) placed.findViewById(R.id.protitle);
		pro1 = (TextView) placed.findViewById(R.id.pro1);
		protr1 = (TextView) placed.findViewById(R.id.protr1);
		protr2 = (TextView) placed.findViewById(R.id.protr2);
		protr11 = (TextView) placed.findViewById(R.id.protr11);
		protr21 = (TextView) placed.findViewById(R.id.protr21);
		protr12 = (TextView) placed.findViewById(R.id.protr12);
		protr22 = (TextView) placed.findViewById(R.id.protr22);
		protr13 = (TextView) placed.findViewById(R.id.protr13);
		protr23 = (TextView) placed.findViewById(R.id.protr23);
		protr14 = (TextView) placed.findViewById(R.id.protr14);
		protr24 = (TextView) placed.findViewById(R.id.protr24);
		protr15 = (TextView) placed.findViewById(R.id.protr15);
		protr25 = (TextView) placed.findViewById(R.id.protr25);

		protable = (TableLayout) placed.findViewById(R.id.protable);
		protable.setVisibility(View.GONE);

		protableRow8 = (TableRow) placed.findViewById(R.id.protableRow8);
		protableRow7 = (TableRow) placed.findViewById(R.id.protableRow7);
		protableRow7.setVisibility(View.VISIBLE);
		protableRow8.setVisibility(View.GONE);



		pro1.setText("Not found");
		pro1.setVisibility(View.GONE);
		pro4.setVisibility(View.GONE);
		prolink.setVisibility(View.GONE);
		pro3.setVisibility(View.VISIBLE);
		pro6.setVisibility(View.VISIBLE);


		//set up radiogroup
		if(firsttimecalled){
			prorg = (RadioGroup) placed.findViewById(R.id.proradioGroup1);
			prorg.setOnCheckedChangeListener(this);
		}
		else{
			prorg2 = (RadioGroup) placed.findViewById(R.id.proradioGroup1);
			prorg2.setOnCheckedChangeListener(this);
		}

		// A page whose numbered senses carry no use-with-mention span is treated as a full pronoun
		// entry, with its senses and declension table. Otherwise it is treated as a form of
		// another word, and a link to that word is built instead.
		par = doc.select("ol>li");
		par=par.select("span[class=use-with-mention]");
		if(par.isEmpty()){
			if(doc.select("ul")!=null){
				// This removes the nodes from the shared doc itself, so every later select on doc,
				// including the ol below, no longer sees nested ul or dl content.
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			ol = doc.select("ol");
			eraser = "";
			// This requires the page to have at least one ol. Only the first ol is read.
			li = ol.first().select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){


					eraser = eraser + li.first().text() + "\n\n";
					li.remove(li.first());

				}
				if(!eraser.equals("")){
					// Only the last "\n" is cut, so "a\n\nb\n\n" becomes "a\n\nb\n" and one
					// trailing newline stays.
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}

				pro3.setText(eraser);

			}

			//find the declension table
			par = doc.select("table[class=prettytable inflection-table]");
			if(par.isEmpty()){
				par = doc.select("table[class=inflection-table]");
				if(par.isEmpty()){
					par = doc.select("table[cellpadding=5]");
				}
			}
			if(!par.isEmpty()){

				// On a second call, the arrays from the earlier call are kept in the temp copies
				// before being replaced below.
				if(!firsttimecalled){
					temppronom = pronom;
					tempprogen = progen;
					tempprodat = prodat;
					tempproacc = proacc;
					tempproabl = proabl;
					tempprovoc = provoc;
				}
				protable.setVisibility(View.VISIBLE);
				protableRow8.setVisibility(View.VISIBLE);

				etable = par;
				etable = etable.select("tr");	
				etable.remove(etable.first()); // remove the header row


				//this will contain the table info!
				Elements td;

				//the safety net, if the first element does not contain nominative
				if(!etable.first().text().contains("nominative")){
					etable.remove(etable.first()); //removes second row of table
				}
				td = etable.first().select("td");



				// The arrays hold 10 slots, but only indexes 0 to 6 are ever written.
				pronom = new String[10];
				progen = new String[10];
				prodat = new String[10];
				proacc = new String[10];
				proabl = new String[10];
				provoc = new String[10];
				// The number of td cells in the nominative row picks the layout. A count other
				// than 7, 3 or 2 leaves the table visible but unfilled.
				int protablesize = td.size();
				////////////////////////////
				////////////////////////////
				//if there are 7 columns////
				////////////////////////////
				////////////////////////////
				if(protablesize ==7){
					for(int e =0;e<7;e++){

						pronom[e] = td.first().text();
						td.remove(td.first());//then remove the element we are looking at
					}
					etable.remove(etable.first()); //then remove the first row

					td = etable.first().select("td"); //then get the second row
					for(int e =0;e<7;e++){
						progen[e] = td.first().text();
						td.remove(td.first());//then remove the element we are looking at
					}


					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row

					for(int e =0;e<7;e++){
						prodat[e] = td.first().text();
						td.remove(td.first());//then remove the element we are looking at
					}

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row

					for(int e =0;e<7;e++){
						proacc[e] = td.first().text();
						td.remove(td.first());//then remove the element we are looking at
					}

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row

					for(int e =0;e<7;e++){
						proabl[e] = td.first().text();
						td.remove(td.first());//then remove the element we are looking at
					}

					etable.remove(etable.first()); //then remove the first row
					// The vocative row is optional. When the rows run out, its view row is hidden
					// and provoc keeps the values it was given at creation.
					if(!etable.isEmpty()){
						td = etable.first().select("td"); //then get the second row
						for(int e =0;e<7;e++){
							provoc[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}
					}
					else{
						protableRow7.setVisibility(View.GONE);
					}

					// Only cells 0 and 4 of each case reach the view.
					protr1.setText(pronom[0]);
					protr2.setText(pronom[4]);
					protr11.setText(progen[0]);
					protr21.setText(progen[4]);
					protr12.setText(prodat[0]);
					protr22.setText(prodat[4]);
					protr13.setText(proacc[0]);
					protr23.setText(proacc[4]);
					protr14.setText(proabl[0]);
					protr24.setText(proabl[4]);
					protr15.setText(provoc[0]);
					protr25.setText(provoc[4]);

				}
				//////////////////////////////////
				//////////////////////////////////
				//if there are 3 columns    //////
				//////////////////////////////////
				//////////////////////////////////

				else if(protablesize ==3){

					for(int e =0;e<7;e++){
						// Slots 1 and 5 repeat the slot before them, so this layout uses the same
						// 7-slot positions as the 7-column case and the same indexes 0 and 4 are
						// shown.
						if(e ==1 || e==5){
							pronom[e] = pronom[e-1];
						}
						else{
							pronom[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}
					}
					etable.remove(etable.first()); //then remove the first row

					td = etable.first().select("td"); //then get the second row
					for(int e =0;e<7;e++){
						if(e ==1 || e==5){
							progen[e] = progen[e-1];
						}
						else{
							progen[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}
					}

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					for(int e =0;e<7;e++){
						if(e ==1 || e==5){
							prodat[e] = prodat[e-1];
						}
						else{
							prodat[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}}


					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					for(int e =0;e<7;e++){
						if(e ==1 || e==5){
							proacc[e] = proacc[e-1];
						}
						else{
							proacc[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}}


					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					for(int e =0;e<7;e++){
						if(e ==1 || e==5){
							proabl[e] = proabl[e-1];
						}
						else{
							proabl[e] = td.first().text();
							td.remove(td.first());//then remove the element we are looking at
						}}


					etable.remove(etable.first()); //then remvoe the first row
					if(!etable.isEmpty()){
						td = etable.first().select("td"); //then get the second row
						for(int e =0;e<7;e++){
							if(e ==1 || e==5){
								provoc[e] = provoc[e-1];
							}
							else{
								provoc[e] = td.first().text();
								td.remove(td.first());//then remove the element we are looking at
							}}

					}
					else{
						protableRow7.setVisibility(View.GONE);
					}

					protr1.setText(pronom[0]);
					protr2.setText(pronom[4]);
					protr11.setText(progen[0]);
					protr21.setText(progen[4]);
					protr12.setText(prodat[0]);
					protr22.setText(prodat[4]);
					protr13.setText(proacc[0]);
					protr23.setText(proacc[4]);
					protr14.setText(proabl[0]);
					protr24.setText(proabl[4]);
					protr15.setText(provoc[0]);
					protr25.setText(provoc[4]);
				}
				//////////////////////////////////
				//////////////////////////////////
				//if there are 2 columns    //////
				//////////////////////////////////
				//////////////////////////////////
				else if(protablesize ==2){

					// This hides the row that was made visible above, because this layout has only
					// two cells per row.
					protableRow8.setVisibility(View.GONE);

					firstline = td.first().text();
					// A trailing " 1" marker is stripped, so "hic 1" becomes "hic".
					firstline = firstline.replace(" 1", "");
					protr1.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr2.setText(firstline);

					etable.remove(etable.first()); //then remove the first row
					// This layout expects six case rows, vocative included, after the nominative
					// row.
					td = etable.first().select("td"); //then get the second row
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr11.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr21.setText(firstline);

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr12.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr22.setText(firstline);

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr13.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr23.setText(firstline);

					etable.remove(etable.first()); //then remove the first row
					td = etable.first().select("td"); //then get the second row
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr14.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr24.setText(firstline);


					etable.remove(etable.first()); //then remvoe the first row
					td = etable.first().select("td"); //then get the second row
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr15.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr25.setText(firstline);

				}

			}
		}
		else{

			// This is the form-of layout. Only list items containing a use-with-mention span are
			// gathered below.
			prolink.setVisibility(View.VISIBLE);
			pro3.setVisibility(View.GONE);
			pro6.setVisibility(View.GONE);
			pro1.setVisibility(View.VISIBLE);
			pro4.setVisibility(View.VISIBLE);

			//reset list
			eraser = "";
			ol=doc.select("ol");
			li = ol.first().select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){
					//pull on the uses only
					if(li.first().toString().contains("use-with-mention")){
						eraser = eraser+ li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				pro1.setText(eraser);
			}

			//narrows down to latin word link
			if(!doc.select("i[class=Latn mention] > a[href$=#Latin]").isEmpty() || !doc.select("i[class=Latn mention]  a").isEmpty()){

				// This broader selector is used even when only the first test matched. The first
				// link found becomes the target.
				span = doc.select("i[class=Latn mention] a");

				//Parsing out the word and stripping macrons.
				if(firsttimecalled){
					procontent1 = span.first().text();
					procontent1 = procontent1.replace("ā","a");
					procontent1 = procontent1.replace("ē","e");
					procontent1 = procontent1.replace("ī","i");
					procontent1 = procontent1.replace("ō","o");
					procontent1 = procontent1.replace("ū","u");

					prolink.setText("Click here to view the page for "+procontent1);
				}
				else{
					procontent2 = span.first().text();
					procontent2 = procontent2.replace("ā","a");
					procontent2 = procontent2.replace("ē","e");
					procontent2 = procontent2.replace("ī","i");
					procontent2 = procontent2.replace("ō","o");
					procontent2 = procontent2.replace("ū","u");
					prolink.setText("Click here to view the page for "+procontent2);
				}

				// The listener reads the firsttimecalling field at click time, not the parameter.
				// The most recent call to createPronoun therefore decides between procontent1 and
				// procontent2.
				prolink.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {

						if(firsttimecalling){
							url = "http://en.wiktionary.org/wiki/"+procontent1;
							page = "";
							ltn = procontent1;
							edit.setText(procontent1);
							edit.setSelection(edit.getText().length());
							isMatched(procontent1);
							partOfSpeech();
						}
						else{
							url = "http://en.wiktionary.org/wiki/"+procontent2;
							page = "";
							ltn = procontent2;
							edit.setText(procontent2);
							edit.setSelection(edit.getText().length());
							isMatched(procontent2);
							partOfSpeech();
						}
					}
				});
			}
		}
	}


	/**
	 * Replaces all five panels with the English view. It fills the view from NavFrame blocks that
	 * contain Latin text, or shows the not-found layout when there are none.
	 */
	public void createEnglish(){


		//keep on removing all views from view stack
		core.removeAllViews();
		core2.removeAllViews();
		core3.removeAllViews();
		core4.removeAllViews();
		core5.removeAllViews();
		inflater = getLayoutInflater();
		core.addView(inflater.inflate(R.layout.english, null));

		//Parse out english meaning
		english1 = (TextView) findViewById(R.id.english1);
		String englishbody = "";
		if(!doc.select("div.NavFrame span[lang=la]").isEmpty()){
			Elements navframe = doc.select("div.NavFrame");
			doc.select("a.extiw");
			while(!navframe.isEmpty()){
				if(!navframe.first().select("span[lang=la]").isEmpty()){
					// This strips extiw links from every remaining frame, not only the current
					// one.
					navframe.select("a.extiw").remove();
					englishbody = englishbody + navframe.first().select("div.NavHead").text() + ":\n\n\t\t\t";
					englishbody = englishbody + navframe.first().select("li:has(span[lang=la])").text();
					englishbody = englishbody + "\n\n\n";
					navframe.remove(navframe.first());
				}
				else{
					navframe.remove(navframe.first());
				}
			}
			// The cleanup runs in a single pass, so four spaces in a row become two, not one.
			englishbody = englishbody.replace("\u00A0", " ").replace(" ," , ",").replace("  ", " ");
			english1.setText(englishbody);
			core.requestFocus();

			InputMethodManager imm = (InputMethodManager)getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden so the result is not covered after a search.
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}
		else{
			core.removeAllViews();
			core2.removeAllViews();
			core3.removeAllViews();
			core4.removeAllViews();
			core5.removeAllViews();
			inflater = getLayoutInflater();
			core.removeAllViews();
			core.addView(inflater.inflate(R.layout.notfound, null));
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.previousword, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Let the user pick one of the previously looked up words
		CharSequence[] items = previouswords.toArray(new String[previouswords.size()]);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick a word");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int item) {
				// The dialog index matches previouswords, because the items were built from it
				// just above. The picked word is taken out of the history before it is looked up
				// again.
				String foo = previouswords.get(item);
				previouswords.remove(item);
				url = "http://en.wiktionary.org/wiki/"+foo;
				page = "";
				ltn = foo;
				edit.setText(foo);
				edit.setSelection(edit.getText().length());
				isMatched(foo);
				partOfSpeech();
			    }
			});
		
		AlertDialog alert = builder.create();
		alert.show();
		return true;
	}


	//relaxes strict mode so that every operation is allowed on the main thread
	void strict(){
		//StrictMode is only available from API 9
		if(Build.VERSION.SDK_INT>=9){
			// permitAll lets disk and network calls run on the main thread without StrictMode
			// stopping them.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}
	
	public void newAd(int adcounter){
		// An ad is requested only when adcounter is a multiple of 3, so 0, 3 and 6 load and 1, 2
		// and 4 do not.
		if((adcounter%3)==0){
		adView.loadAd(new AdRequest());
		}
	}



}
