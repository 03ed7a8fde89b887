package com.calmedex.latin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Activity that fills the numeral and preposition result layouts from the parsed page in doc, and
 * is registered as the listener for the numeral radio group. Both create methods remove elements
 * from doc, so a second call on the same Document sees less content.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener{
		
	//Numeral and preposition fields------------------------------------------------------------------------
	
	static String ltn = "";
	LayoutInflater inflater;
	public TextView prep2;
	public TextView preptitle;
	public TextView prep6;

	public TextView num2;
	public TextView num3;
	public TextView num4;
	public TextView num5;
	public TextView num6;
	public TextView numtitle;
	public TextView num1;
	public TextView numtr1;
	public TextView numtr2;
	public TextView numtr11;
	public TextView numtr21;
	public TextView numtr12;
	public TextView numtr22;
	public TextView numtr13;
	public TextView numtr23;
	public TextView numtr14;
	public TextView numtr24;
	public TextView numtr15;
	public TextView numtr25;
	TableLayout numtable;
	TableRow numtableRow8;
	RadioGroup numrg;
	RadioGroup numrg2;
	String[] numnom;
	String[] numgen;
	String[] numdat;
	String[] numacc;
	String[] numabl;
	String[] numvoc;
	String[] tempnumnom;
	String[] tempnumgen;
	String[] tempnumdat;
	String[] tempnumacc;
	String[] tempnumabl;
	String[] tempnumvoc;
	public TextView prep3;
	public TextView prep1;
	public TextView prep4;
	public TextView prep5;

	Document doc = null;
	Elements etable = null;
	boolean firsttimecalling = true;
	String eraser = "";
	Elements li = null;
	Elements ol = null;
	Elements par = null;

	/**
	 * Requires doc to be set before the call. The previous content of relativeLayout is discarded
	 * and the numerals layout is inflated fresh, so all view fields are re-bound on every call.
	 */
	public void createNumeral(RelativeLayout relativeLayout, boolean firsttimecalled) {
		inflater = getLayoutInflater();
		relativeLayout.removeAllViews();
		relativeLayout.addView(inflater.inflate(R.layout.numerals, null));
		firsttimecalling=firsttimecalled;
		// Reset so that numrg2 is non-null only after a call with firsttimecalled false; numrg
		// keeps the group bound on the first call.
		numrg2=null;
		num2 = (TextView)relativeLayout.findViewById(R.id.num2);
		num3 = (TextView)relativeLayout.findViewById(R.id.num3);
		num4 = (TextView)relativeLayout.findViewById(R.id.num4);
		num5 = (TextView)relativeLayout.findViewById(R.id.num5);
		num6 = (TextView)relativeLayout.findViewById(R.id.num6);
		numtitle=(TextView)relativeLayout.findViewById(R.id.numtitle);
		num1 = (TextView)relativeLayout.findViewById(R.id.num1);
		numtr1 = (TextView)relativeLayout.findViewById(R.id.numtr1);
		numtr2 = (TextView)relativeLayout.findViewById(R.id.numtr2);
		numtr11 = (TextView)relativeLayout.findViewById(R.id.numtr11);
		numtr21 = (TextView)relativeLayout.findViewById(R.id.numtr21);
		numtr12 = (TextView)relativeLayout.findViewById(R.id.numtr12);
		numtr22 = 	(TextView)relativeLayout.findViewById(R.id.numtr22);
		numtr13 = (TextView)relativeLayout.findViewById(R.id.numtr13);
		numtr23 = (TextView)relativeLayout.findViewById(R.id.numtr23);
		numtr14 = (TextView)relativeLayout.findViewById(R.id.numtr14);
		numtr24 = (TextView)relativeLayout.findViewById(R.id.numtr24);
		numtr15 = (TextView)relativeLayout.findViewById(R.id.numtr15);
		numtr25 = (TextView)relativeLayout.findViewById(R.id.numtr25);
		numtable = (TableLayout)relativeLayout.findViewById(R.id.numtable);
		numtable.setVisibility(View.GONE);
		numtableRow8 = (TableRow)relativeLayout.findViewById(R.id.numtableRow8);
		// INVISIBLE keeps the row's space in the layout, while the table itself is GONE and takes
		// none.
		numtableRow8.setVisibility(View.INVISIBLE);
		num1.setText("Not found");
		num2.setText("Not found");

		num1.setVisibility(View.GONE);
		num2.setVisibility(View.VISIBLE);
		num3.setVisibility(View.VISIBLE);
		num4.setVisibility(View.GONE);
		num5.setVisibility(View.VISIBLE);
		num6.setVisibility(View.VISIBLE);
		if (firsttimecalled){			
		numrg = (RadioGroup) relativeLayout.findViewById(R.id.numradioGroup1);
		numrg.setOnCheckedChangeListener(this);}
		else{
			numrg2 = (RadioGroup) relativeLayout.findViewById(R.id.numradioGroup1);
			numrg2.setOnCheckedChangeListener(this);
		}

		// Keywords are tried in order and the first non-empty match wins.
		par = doc.select("p:contains(declension)");
		if (par.isEmpty()) {
			par =doc.select("p:contains(indeclinable)");
			if (par.isEmpty()) {	
				par =doc.select("p:contains(feminine)");
				if (par.isEmpty()) {	
					par =doc.select("p:contains(neuter)");
					if (par.isEmpty()) {	
						par =doc.select("p:contains(irregular)");
					}
				}
			}
			// num3 and num5 are hidden whenever "declension" is absent, even if a later keyword
			// matches.
			num3.setVisibility(View.GONE);
			num5.setVisibility(View.GONE);			
		}
		if (!par.isEmpty()) {	
			//=============================HEADER (i)==============================//
			
			String declension = doc.select("i:contains(declension)").text();
			num3.setText(declension);
			// Removed from doc so the header text is not repeated inside the usage items read
			// below.
			doc.select("i:contains(declension)").remove();
			//=============================HEADER==============================//
			//=============================Cleaner definitions==============================//
			if(doc.select("ul")!=null){
				// li.text() includes descendant text, so nested ul and dl content is removed first
				// to keep it out of each usage item.
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			//=============================Cleaner definitions==============================//
			ol = doc.select("ol");

			//=============================Usage==============================//
			eraser="";
			// Only the first ol is read. Each item is followed by a blank line, and the trailing
			// "\n\n" is kept here.
			li = ol.first().select("li");
			if (!li.isEmpty()) {	
				while (!li.isEmpty()) {
					eraser += li.first().text()+"\n\n";
					
					li.remove(li.first());
				}
				num2.setText(eraser);
			}
//=============================Usage==============================//	

			Elements td;
			//=============================Table==============================//
			if (!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				// Keeps the previous lookup's arrays before they are replaced below; on a first
				// call the temp arrays are left as they were.
				if (!firsttimecalled){
	    		tempnumnom=numnom;
	    		tempnumgen=numgen;
	    		tempnumdat=numdat;
	    		tempnumacc=numacc;
	    		tempnumabl=numabl;
	    		tempnumvoc=numvoc;
				}
			//=============================TABLE==============================//
				numtable.setVisibility(View.VISIBLE);
				numtableRow8.setVisibility(View.VISIBLE);
				etable = doc.select("table[class=prettytable inflection-table]");
				//=============================REMOVE EXTRA TR AND TH==============================//
				etable=etable.select("tr");
				etable.remove(etable.first());
				etable.remove(etable.first());

				// After the two header rows, the next six rows are read as nominative, genitive,
				// dative, accusative, ablative and vocative, in that order. Each of these rows
				// must exist and hold the cells consumed below, or first() yields null.
				td = etable.first().select("td");
				// Only indices 0 to 6 are ever filled; 7 to 9 stay null.
				numnom = new String[10];
				numgen = new String[10];
				numdat = new String[10];
				numacc = new String[10];
				numabl = new String[10];
				numvoc = new String[10];
				if (td.size()==7){
				for (int e=0;e<7;e++){
									numnom[e] = td.first().text();
									td.remove(td.first());
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
									numgen[e] = td.first().text();
									td.remove(td.first());
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
									numdat[e] = td.first().text();
									td.remove(td.first());
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
									numacc[e] = td.first().text();
									td.remove(td.first());
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
									numabl[e] = td.first().text();
									td.remove(td.first());
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
									numvoc[e] = td.first().text();
									td.remove(td.first());
				}
				// Only index 0 and index 4 are displayed. With a 7-cell row, these are the first
				// and fifth cells.
				numtr1.setText(numnom[0]);
				numtr2.setText(numnom[4]);
	
				numtr11.setText(numgen[0]);
				numtr21.setText(numgen[4]);
	
				numtr12.setText(numdat[0]);
				numtr22.setText(numdat[4]);	
	
				numtr13.setText(numacc[0]);
				numtr23.setText(numacc[4]);	
	
				numtr14.setText(numabl[0]);
				numtr24.setText(numabl[4]);	
	
				numtr15.setText(numvoc[0]);
				numtr25.setText(numvoc[4]);
				}
				else
				{
					//Rules out the prefixes and fills only the singular and plural
					for (int e=0;e<7;e++){
						// Cells fill indices 4 to 6, so each row must have at least 3 cells.
						// Example: cells [x, y, z] give [ph, ph, ph, ph, x, y, z], where ph is the
						// placeholder string. numtr1 then shows ph and numtr2 shows x.
						if (e<4)
							numnom[e] = "\u00e2\u20ac\u201d";
						else{
						numnom[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){
						if (e<4)
							numgen[e] = "\u00e2\u20ac\u201d";
						else{
						numgen[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){
						if (e<4)
							numdat[e] = "\u00e2\u20ac\u201d";
						else{
						numdat[e] = td.first().text();
						td.remove(td.first());}
					}								
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numacc[e] = "\u00e2\u20ac\u201d";
						else{
						numacc[e] = td.first().text();
						td.remove(td.first());}
					}				
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numabl[e] = "\u00e2\u20ac\u201d";
						else{
						numabl[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numvoc[e] = "\u00e2\u20ac\u201d";
						else{
						numvoc[e] = td.first().text();
						td.remove(td.first());}
					}								
		
					numtr1.setText(numnom[0]);
					numtr2.setText(numnom[4]);
					

					numtr11.setText(numgen[0]);
					numtr21.setText(numgen[4]);					
	

						numtr12.setText(numdat[0]);
					numtr22.setText(numdat[4]);			
		
					numtr13.setText(numacc[0]);
					numtr23.setText(numacc[4]);		
					

						numtr14.setText(numabl[0]);
					numtr24.setText(numabl[4]);		
	
					numtr15.setText(numvoc[0]);
					numtr25.setText(numvoc[4]);
				}
			}
				
			// A table with class "prettytable inflection-table" also matches this selector. This
			// block therefore runs after the one above on the same table and overwrites every
			// array and label.
			if (!doc.select("table.prettytable").isEmpty()){
				numtable.setVisibility(View.VISIBLE);
				numtableRow8.setVisibility(View.VISIBLE);
				etable = doc.select("table.prettytable");
				//=============================REMOVE EXTRA TR AND TH==============================//
				etable=etable.select("tr");
				etable.remove(etable.first());
				etable.remove(etable.first());

				td = etable.first().select("td");
				numnom = new String[10];
				numgen = new String[10];
				numdat = new String[10];
				numacc = new String[10];
				numabl = new String[10];
				numvoc = new String[10];
				//Rules out the prefixes and fills only the singular and plural
				for (int e=0;e<7;e++){
					if (e<4)
						numnom[e] = "\u00e2\u20ac\u201d";
					else{
					numnom[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
					if (e<4)
						numgen[e] = "\u00e2\u20ac\u201d";
					else{
					numgen[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
					if (e<4)
						numdat[e] = "\u00e2\u20ac\u201d";
					else{
					numdat[e] = td.first().text();
					td.remove(td.first());}
				}								
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numacc[e] = "\u00e2\u20ac\u201d";
					else{
					numacc[e] = td.first().text();
					td.remove(td.first());}
				}				
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numabl[e] = "\u00e2\u20ac\u201d";
					else{
					numabl[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				// Only the vocative row may be missing here; without it, all seven vocative
				// entries get the placeholder.
				if(!etable.isEmpty()){
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numvoc[e] = "\u00e2\u20ac\u201d";
					else{
					numvoc[e] = td.first().text();
					td.remove(td.first());}
				}}
				else{
					for (int e=0;e<7;e++)						
						numvoc[e] = "\u00e2\u20ac\u201d";					
				}

	
				numtr1.setText(numnom[0]);
				numtr2.setText(numnom[4]);
				

				numtr11.setText(numgen[0]);
				numtr21.setText(numgen[4]);					
	

					numtr12.setText(numdat[0]);
				numtr22.setText(numdat[4]);			
	
				numtr13.setText(numacc[0]);
				numtr23.setText(numacc[4]);		
				

					numtr14.setText(numabl[0]);
				numtr24.setText(numabl[4]);		

				numtr15.setText(numvoc[0]);
				numtr25.setText(numvoc[4]);
				
			}
			//=============================Table==============================//	
		}
		else{
			// Reached when no keyword paragraph was found. Only list items whose HTML contains
			// "use-with-mention" are collected.
			num1.setVisibility(View.VISIBLE);
			num4.setVisibility(View.VISIBLE);
			num2.setVisibility(View.GONE);
			num3.setVisibility(View.GONE);
			num5.setVisibility(View.INVISIBLE);
			num6.setVisibility(View.GONE);
			numtableRow8.setVisibility(View.INVISIBLE);
			eraser="";	
			ol = doc.select("ol");
			li = ol.first().select("li");
			if (!li.isEmpty()) {		
				while (!li.isEmpty()) {
					if (li.first().toString().contains("use-with-mention"))
						eraser += li.first().text()+"\n\n";
					li.remove(li.first());	
				}
				if (!eraser.equals(""))
					eraser=eraser.substring(0, eraser.lastIndexOf("\n"));
				num1.setText(eraser);
			}
			
		}

	}
	/**
	 * Same layout reset as createNumeral, using the prepositions layout. doc must already be set.
	 */
	public void createPreposition(RelativeLayout relativeLayout, boolean firsttimecalled){
		inflater = getLayoutInflater();
		relativeLayout.removeAllViews();
		relativeLayout.addView(inflater.inflate(R.layout.prepositions, null));	
		firsttimecalling=firsttimecalled;
		prep2 = (TextView)relativeLayout.findViewById(R.id.prep2);
		preptitle=(TextView)relativeLayout.findViewById(R.id.preptitle);
		prep1 = (TextView)relativeLayout.findViewById(R.id.prep1);
		prep4 = (TextView)relativeLayout.findViewById(R.id.prep4);
		prep5 = (TextView)relativeLayout.findViewById(R.id.prep5);

		prep3 = (TextView)relativeLayout.findViewById(R.id.prep3);
		prep6 = (TextView)relativeLayout.findViewById(R.id.prep6);

		prep1.setText("Not found");
		prep2.setText("Not found");
		
		prep5.setVisibility(View.VISIBLE);
		prep2.setVisibility(View.VISIBLE);
		prep4.setVisibility(View.GONE);
		prep1.setVisibility(View.GONE);
		prep3.setVisibility(View.GONE);
		prep6.setVisibility(View.GONE);
		
		//==========================LOOKS FOR ALSO AND WITH ==================================
		
		par =doc.select("p:contains(a[href$=#Latin)");
		if (par.isEmpty()) {
			par = doc.select("p:contains(with)"); 
			if (par.isEmpty()) {
				par =doc.select("p:contains(also)");
				if (par.isEmpty()) {
					par =doc.select("p:contains(form)");
					if (par.isEmpty()) {	
						par =doc.select("p:contains(+)");
					}

				}
			}
		}
		// Strip macrons so the text can be compared with the plain search term
		String tempprep=par.text();

		tempprep=tempprep.replace("\u0101", "a");
		tempprep=tempprep.replace("\u0113", "e");
		tempprep=tempprep.replace("\u012b", "i");
		tempprep=tempprep.replace("\u014d", "o");
		tempprep=tempprep.replace("\u016b", "u");

		// Matching uses the joined text of all matched paragraphs with macrons stripped. The label
		// shows only the first paragraph, with its macrons kept.
		if (!par.isEmpty() && tempprep.contains(ltn)){
			prep1.setVisibility(View.VISIBLE);
			prep4.setVisibility(View.VISIBLE);

			prep1.setText(par.first().text());
		}

		
		//========================================Usage (for adverbs and such) ===================================================

		if(doc.select("ul")!=null){
			// Nested ul and dl are removed so each usage item's text is only its own line. Only
			// the first ol is read, and each item is followed by a blank line.
			doc.select("ul").remove();
		}
		if(doc.select("dl")!=null){
			doc.select("dl").remove();
		}
		ol = doc.select("ol");
		eraser="";
		li = ol.first().select("li");
		if (!li.isEmpty()) {	
			while (!li.isEmpty()) {				
				eraser += li.first().text()+"\n\n";				
				li.remove(li.first());
			}

			prep2.setText(eraser);
		}
		
		//=============================Usage==============================//	

	
	}

}
