package com.calmedex.latin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Fills a RelativeLayout with the view for one part of speech, using the parsed page in doc. It is
 * registered as the checked-change listener of the participle radio group.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {

	LayoutInflater inflater;

	public TextView part1;
	public TextView part2;
	public TextView part3;
	public TextView part5;
	public TextView part6;
	public TextView partlink;
	public TextView parttr1;
	public TextView parttr11;
	public TextView parttr12;
	public TextView parttr13;
	public TextView parttr14;
	public TextView parttr2;
	public TextView parttr21;
	public TextView parttr22;
	public TextView parttr23;
	public TextView parttr24;
	public TextView parttr25;
	public TextView parttr15;
	public TextView parttitle;
	public TextView conjtitle;
	public TextView gertitle;
	public TextView interjtitle;
	public TextView ger1;
	public TextView ger2;
	public TextView gertr11;
	public TextView gertr12;
	public TextView gertr13;
	public TextView gertr14;
	public TextView conj1;
	public TextView conj2;
	public TextView conj3;
	public TextView conj4;
	public TextView conj5;
	public TextView conj6;
	public TextView interj1;
	public TextView interj2;
	public TextView interj4;
	public TextView interj5;

	RadioGroup partrg;
	RadioGroup partrg2;
	
	String [] partnom;
	String [] partgen;
	String [] partdat;
	String [] partacc;
	String [] partabl;
	String [] partvoc;
	
	String [] temppartnom;
	String [] temppartgen;
	String [] temppartdat;
	String [] temppartacc;
	String [] temppartabl;
	String [] temppartvoc;

	EditText edit;
	TableLayout parttable;
	TableLayout gertable;
	TableRow parttableRow8;

	/**
	 * This must be loaded before any create method runs, because those methods read it and remove
	 * elements from it as they go.
	 */
	Document doc = null;
	String page = "";
	Elements etable = null;

	static String url = "";
	static String ltn = "";

	String [] participles;
	/**
	 * Each create method copies its argument here, and the participle link reads it later on
	 * click.
	 */
	boolean firsttimecalling=true;
	String eraser="";
	String derp="";
	String derp2="";
	String partcontent1="";
	String partcontent2="";
	String firstline="";

	String first="";

	Elements span=null;
	Elements remove=null;
	Elements li=null;
	Elements ol=null;
	Elements par=null;
	
	/**
	 * Shows the conjunction layout. conj1 and conj4 appear only when a paragraph containing "+"
	 * also contains ltn.
	 */
	public void createConjunction(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
		// The old layout is cleared first so findViewById finds only the views just inflated.
		rl.removeAllViews();
		rl.addView(inflater.inflate(R.layout.conjunctions, null));
		firsttimecalling=firsttimecalled;
		conj2=(TextView) rl.findViewById(R.id.conj2);
		conjtitle=(TextView) rl.findViewById(R.id.conjtitle);
		conj1=(TextView) rl.findViewById(R.id.conj1);
		conj4=(TextView) rl.findViewById(R.id.conj4);
		conj5=(TextView) rl.findViewById(R.id.conj5);
		conj3=(TextView) rl.findViewById(R.id.conj3);
		conj6=(TextView) rl.findViewById(R.id.conj6);
		conj1.setText("Not found");
		conj2.setText("Not found");
		conj5.setVisibility(View.VISIBLE);
		conj2.setVisibility(View.VISIBLE);
		conj4.setVisibility(View.GONE);
		conj1.setVisibility(View.GONE);
		conj3.setVisibility(View.GONE);
		conj6.setVisibility(View.GONE);
		par=doc.select("p:contains(+)");
		if(!par.isEmpty()){
			// The test uses the text of all matched paragraphs, but only the first paragraph is
			// shown.
			if(par.text().contains(ltn)){
				conj1.setVisibility(View.VISIBLE);
				conj4.setVisibility(View.VISIBLE);
				conj1.setText(par.first().text());
			}
		}

		// Removing ul and dl before reading the list items keeps nested lists and definition
		// blocks out of each item's text. This changes doc itself, so later calls on the same
		// document no longer see them.
		if(doc.select("ul")!=null){
			doc.select("ul").remove();
		}
		if(doc.select("dl")!=null){
			doc.select("dl").remove();
		}
		ol=doc.select("ol");
		eraser="";
		// The page must contain at least one ol, because first() on an empty selection gives null.
		li=ol.first().select("li");
		if(!li.isEmpty()){
			// join the text of every list item
			while(!li.isEmpty()){
				eraser+=li.first().text()+"\n\n";
				li.remove(li.first());
			}
			conj2.setText(eraser);
		}
	}

	/**
	 * With a gerundive paragraph, shows its text, the filtered senses and four table forms.
	 * Without one, shows only the items that refer to another entry.
	 */
	public void createGerund(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
		rl.removeAllViews();
		rl.addView(inflater.inflate(R.layout.gerunds, null));

		firsttimecalling=firsttimecalled;
		ger2=(TextView) rl.findViewById(R.id.ger2);
		gertitle=(TextView) rl.findViewById(R.id.gertitle);
		ger1=(TextView) rl.findViewById(R.id.ger1);
		gertr11=(TextView) rl.findViewById(R.id.gertr11);
		gertr12=(TextView) rl.findViewById(R.id.gertr12);
		gertr13=(TextView) rl.findViewById(R.id.gertr13);
		gertr14=(TextView) rl.findViewById(R.id.gertr14);
		gertable=(TableLayout) rl.findViewById(R.id.gertable);
		gertable.setVisibility(View.GONE);
		ger1.setText("Not found");	
		ger2.setText("Not found");
		par=doc.select("p:contains(gerundive)");
		if(!par.isEmpty()){
			ger1.setText(par.first().text());
			if(doc.select("ul")!=null){
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			ol=doc.select("ol");
			eraser="";
			li=ol.first().select("li");
			if(!li.isEmpty()){
				// skip items about singular/plural forms and items with bracketed notes
				while(!li.isEmpty()){
					// toString() is the element's HTML, so "plural" and "singular" also match
					// markup such as class names, while "[" is checked only against visible text.
					if(!li.first().toString().contains("plural") &&
							!li.first().toString().contains("singular") &&
							!li.first().text().contains("[")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				ger2.setText(eraser);
			}	
			if(!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				gertable.setVisibility(View.VISIBLE);
				etable=doc.select("table[class=prettytable inflection-table]");
				etable=etable.select("td > a");
				// At least four linked cells are needed. Each one read is dropped from etable, so
				// first() moves to the next.
				firstline=etable.first().text();
				// " 1" is removed before spaces become commas. In the other order "x 1" would turn
				// into "x, 1" instead of "x".
				firstline=firstline.replace(" 1", "");
				firstline=firstline.replace(" ", ", ");
				gertr11.setText(firstline);
				etable.remove(etable.first());
				firstline=etable.first().text();
				firstline=firstline.replace(" 1", "");
				firstline=firstline.replace(" ", ", ");
				gertr12.setText(firstline);
				etable.remove(etable.first());
				firstline=etable.first().text();
				firstline=firstline.replace(" 1", "");
				firstline=firstline.replace(" ", ", ");
				gertr13.setText(firstline);
				etable.remove(etable.first());
				firstline=etable.first().text();
				firstline=firstline.replace(" 1", "");
				firstline=firstline.replace(" ", ", ");
				gertr14.setText(firstline);
			}
		}
		else{
			eraser="";
			ol=doc.select("ol");
			li=ol.first().select("li");
			if(!li.isEmpty()){
				// keep only the items that refer to another entry
				while(!li.isEmpty()){
					// This is matched against the HTML, so it finds the class name, not visible
					// wording.
					if(li.first().toString().contains("use-with-mention")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				ger1.setText(eraser);
			}

		}
	}

	public void createInterjection(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
		rl.removeAllViews();
		rl.addView(inflater.inflate(R.layout.interjections, null));
		firsttimecalling=firsttimecalled;
		interj2=(TextView) rl.findViewById(R.id.interj2);
		interjtitle=(TextView) rl.findViewById(R.id.interjtitle);
		interj1=(TextView) rl.findViewById(R.id.interj1);
		interj4=(TextView) rl.findViewById(R.id.interj4);
		interj5=(TextView) rl.findViewById(R.id.interj5);
		interj1.setText("Not found");
		interj5.setVisibility(View.INVISIBLE);
		interj2.setVisibility(View.INVISIBLE);
		if(doc.select("ul")!=null){
			doc.select("ul").remove();
		}
		if(doc.select("dl")!=null){
			doc.select("dl").remove();
		}
		ol=doc.select("ol");
		eraser="";
		li=ol.first().select("li");
		if(!li.isEmpty()){
			// join the text of every list item
			while(!li.isEmpty()){
				eraser+=li.first().text()+"\n\n";
				li.remove(li.first());
			}
			interj1.setText(eraser);
		}
	}

	/**
	 * With a declension paragraph, fills the senses and case table. Otherwise it shows a link to
	 * the referenced word.
	 */
	public void createParticiple(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
		rl.removeAllViews();
		rl.addView(inflater.inflate(R.layout.participles, null));
		firsttimecalling=firsttimecalled;
		partrg2=null;
		partlink=(TextView) rl.findViewById(R.id.partlink);
		part2=(TextView) rl.findViewById(R.id.part2);
		part3=(TextView) rl.findViewById(R.id.part3);
		part5=(TextView) rl.findViewById(R.id.part5);
		part6=(TextView) rl.findViewById(R.id.part6);
		parttitle=(TextView) rl.findViewById(R.id.parttitle);
		part1=(TextView) rl.findViewById(R.id.part1);
		parttr1=(TextView) rl.findViewById(R.id.parttr1);
		parttr2=(TextView) rl.findViewById(R.id.parttr2);
		parttr11=(TextView) rl.findViewById(R.id.parttr11);
		parttr21=(TextView) rl.findViewById(R.id.parttr21);
		parttr12=(TextView) rl.findViewById(R.id.parttr12);
		parttr22=(TextView) rl.findViewById(R.id.parttr22);
		parttr13=(TextView) rl.findViewById(R.id.parttr13);
		parttr23=(TextView) rl.findViewById(R.id.parttr23);
		parttr14=(TextView) rl.findViewById(R.id.parttr14);
		parttr24=(TextView) rl.findViewById(R.id.parttr24);
		parttr15=(TextView) rl.findViewById(R.id.parttr15);
		parttr25=(TextView) rl.findViewById(R.id.parttr25);
		parttable=(TableLayout) rl.findViewById(R.id.parttable);	
		parttable.setVisibility(View.GONE);
		parttableRow8=(TableRow) rl.findViewById(R.id.parttableRow8);
		parttableRow8.setVisibility(View.GONE);
		part1.setText("Not found");
		part2.setText("Not found");
		partlink.setVisibility(View.GONE);
		part2.setVisibility(View.VISIBLE);
		part3.setVisibility(View.VISIBLE);
		part5.setVisibility(View.VISIBLE);
		part6.setVisibility(View.VISIBLE);
		// partrg2 was cleared above, so it is non-null only after a call with firsttimecalled
		// false, and the first group stays in partrg.
		if(firsttimecalled==true){
			partrg=(RadioGroup) rl.findViewById(R.id.partradioGroup1);	
			partrg.setOnCheckedChangeListener(this);	
		}
		else{
			partrg2=(RadioGroup) rl.findViewById(R.id.partradioGroup1);	
			partrg2.setOnCheckedChangeListener(this);	
		}
		
		// derp is shown now. If derp2 is set, it moves into derp and is cleared, so the next call
		// shows what derp2 held.
		if(!derp.equals("")){
			part1.setText(derp);
			if(!derp2.equals("")){
				derp=derp2;
				derp2="";

			}
		}

		// Without a declension paragraph the entry is treated as pointing to another word, and the
		// link view is shown instead of the table.
		par=doc.select("p:contains(declension)");
		if(!par.isEmpty()){
			// The text of every italic declension label is joined, then those labels are removed
			// from doc so they are not read again.
			String declension=doc.select("i:contains(declension)").text();
			part3.setText(declension);
			doc.select("i:contains(declension)").remove();
			if(doc.select("ul")!=null){
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			ol=doc.select("ol");
			eraser="";
			li=ol.first().select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){
					if(!li.first().toString().contains("plural") &&
							!li.first().toString().contains("singular") &&
							!li.first().text().contains("[")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());

				}
				if(!eraser.equals("")){
					// Each item ends in "\n\n" and this cuts only from the last "\n", so one
					// newline stays: "a\n\nb\n\n" becomes "a\n\nb\n".
					eraser=(String) eraser.subSequence(0,eraser.lastIndexOf("\n"));
				}
				part2.setText(eraser);
			}

			if(!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				if(firsttimecalling==false){
					// These keep the previous call's arrays, because new arrays are assigned to
					// the part* fields below instead of refilling the old ones.
					temppartnom=partnom;
					temppartgen=partgen;
					temppartdat=partdat;
					temppartacc=partacc;
					temppartabl=partabl;
					temppartvoc=partvoc;
				}
				parttable.setVisibility(View.VISIBLE);
				parttableRow8.setVisibility(View.VISIBLE);
				etable=doc.select("table[class=prettytable inflection-table]");
				etable=etable.select("tr");
				// The first two rows are headers. The next six rows must come in the order
				// nominative to vocative, because each case array takes the next row.
				etable.remove(etable.first());
				etable.remove(etable.first());
				Elements td=etable.first().select("td");


				// Ten slots are allocated but only 0 to 6 are filled, so 7 to 9 stay null.
				partnom=new String [10];
				partgen=new String [10];
				partdat=new String [10];
				partacc=new String [10];
				partabl=new String [10];
				partvoc=new String [10];

				// A seven-cell row gives every column its own cell, and any other count is read as
				// five cells.
				if(td.size()==7){
					for(int i=0; i<7; i++){
						partnom[i]=td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						partgen[i]=td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						partdat[i]=td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						partacc[i]=td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						partabl[i]=td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						partvoc[i]=td.first().text();
						td.remove(td.first());
					}

					// Only columns 0 and 4 of each case are shown.
					parttr1.setText(partnom[0]);
					parttr2.setText(partnom[4]);
					parttr11.setText(partgen[0]);
					parttr21.setText(partgen[4]);
					parttr12.setText(partdat[0]);
					parttr22.setText(partdat[4]);
					parttr13.setText(partacc[0]);
					parttr23.setText(partacc[4]);
					parttr14.setText(partabl[0]);
					parttr24.setText(partabl[4]);
					parttr15.setText(partvoc[0]);
					parttr25.setText(partvoc[4]);

				}
				else{
					// columns 1 and 5 are shared with the previous column in this table layout
					for(int i=0; i<7; i++){
						// Only five cells are read from such a row, and slots 1 and 5 repeat slots
						// 0 and 4, so cells A B C D E fill the row as A A B C D D E.
						if(i==1||i==5){
							partnom[i]=partnom[i-1];
						}
						else{
							partnom[i]=td.first().text();
							td.remove(td.first());
						}
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						if(i==1||i==5){
							partgen[i]=partgen[i-1];
						}
						else{
							partgen[i]=td.first().text();
							td.remove(td.first());
						}
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						if(i==1||i==5){
							partdat[i]=partdat[i-1];
						}
						else{
							partdat[i]=td.first().text();
							td.remove(td.first());
						}
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						if(i==1||i==5){
							partacc[i]=partacc[i-1];
						}
						else{
							partacc[i]=td.first().text();
							td.remove(td.first());
						}
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						if(i==1||i==5){
							partabl[i]=partabl[i-1];
						}
						else{
							partabl[i]=td.first().text();
							td.remove(td.first());
						}
					}
					etable.remove(etable.first());
					td=etable.first().select("td");
					for(int i=0; i<7; i++){
						if(i==1||i==5){
							partvoc[i]=partvoc[i-1];
						}
						else{
							partvoc[i]=td.first().text();
							td.remove(td.first());
						}
					}
					parttr1.setText(partnom[0]);
					parttr2.setText(partnom[4]);
					parttr11.setText(partgen[0]);
					parttr21.setText(partgen[4]);
					parttr12.setText(partdat[0]);
					parttr22.setText(partdat[4]);
					parttr13.setText(partacc[0]);
					parttr23.setText(partacc[4]);
					parttr14.setText(partabl[0]);
					parttr24.setText(partabl[4]);
					parttr15.setText(partvoc[0]);
					parttr25.setText(partvoc[4]);

				}
			}

		}
		else{
			partlink.setVisibility(View.VISIBLE);
			part2.setVisibility(View.GONE);
			part3.setVisibility(View.GONE);
			// INVISIBLE keeps part5's space in the layout while the other views collapse.
			part5.setVisibility(View.INVISIBLE);
			part6.setVisibility(View.GONE);
			eraser="";
			ol=doc.select("ol");
			li=ol.first().select("li");
			if(!li.isEmpty()){
				// keep only the items that refer to another entry
				while(!li.isEmpty()){
					if(li.first().toString().contains("use-with-mention")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				part1.setText(eraser);

			}	
			if(!doc.select("i[class=Latn mention] > a[href$=#Latin]").isEmpty()||!doc.select("i[class=Latn mention]  a").isEmpty()){
				// The link word comes from the first link inside any Latin mention, whether or not
				// its href ends in "#Latin".
				span=doc.select("i[class=Latn mention] a");
				// Separate fields keep the first page's link word apart from later ones, so a call
				// with firsttimecalled false does not replace partcontent1.
				if(firsttimecalling==true){
	
					partcontent1=span.first().text();
					// Only these five lowercase macron vowels become plain vowels, so "amō"
					// becomes "amo". Other marked letters pass through to the link text and the
					// lookup URL.
					partcontent1=partcontent1.replace("ā", "a");
					partcontent1=partcontent1.replace("ē", "e");
					partcontent1=partcontent1.replace("ī", "i");
					partcontent1=partcontent1.replace("ō", "o");
					partcontent1=partcontent1.replace("ū", "u");
					partlink.setText("Click here to view the page for "+partcontent1);
				}
				else{
					partcontent2=span.first().text();
					partcontent2=partcontent2.replace("ā", "a");
					partcontent2=partcontent2.replace("ē", "e");
					partcontent2=partcontent2.replace("ī", "i");
					partcontent2=partcontent2.replace("ō", "o");
					partcontent2=partcontent2.replace("ū", "u");
					partlink.setText("Click here to view the page for "+partcontent2);
				}

				partlink.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						// firsttimecalling is read when the link is clicked, not when the listener
						// is set. A later create call with the other flag makes this click use the
						// other stored word.
						if(firsttimecalling==true){
							// url and ltn are static, so every Search instance sees the new word.
							// They and page are set before isMatched and partOfSpeech run.
							url = "http://en.wiktionary.org/wiki/"+partcontent1;
							page="";
							ltn=partcontent1;
							edit.setText(partcontent1);
							edit.setSelection(edit.getText().length());
							isMatched(partcontent1);
							partOfSpeech();
						}
						else{
							url = "http://en.wiktionary.org/wiki/"+partcontent2;
							page="";
							ltn=partcontent2;
							edit.setText(partcontent2);
							edit.setSelection(edit.getText().length());
							isMatched(partcontent2);
							partOfSpeech();
						}
					}});

			}


		}
	}
	
	
}
