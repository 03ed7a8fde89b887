package com.calmedex.latin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Activity that fills a noun layout from the parsed page held in doc and switches pages when a
 * mentioned word is clicked.
 */
public class Search extends Activity implements
		RadioGroup.OnCheckedChangeListener {

	Document	doc			= null;
	String		page		= "";
	Elements	etable		= null;
	boolean		firsttimecalling	= true;
	String		eraser		= "";
	String		nouncontent1	= "";
	String		nouncontent2	= "";
	String	firstline	= "";
	String		first		= "";
	Elements	span		= null;
	Elements	remove		= null;
	Elements	li			= null;
	Elements	ol			= null;
	Elements	par			= null;
	TableLayout nountable;
	LayoutInflater  inflater;
	EditText		edit;


	public TextView	noun1;
	public TextView	noun2;
	public TextView	noun5;
	public TextView	noun3;
	public TextView	nountitle;
	public TextView	nountr1;
	public TextView nountr2;
	public TextView	nountr11;
	public TextView	nountr21;
	public TextView	nountr12;
	public TextView	nountr22;
	public TextView	nountr13;
	public TextView	nountr23;
	public TextView	nountr14;
	public TextView	nountr24;
	public TextView	nountr15;
	public TextView	nountr25;
	
	static String url = "";
	static String ltn = "";


	/**
	 * Replaces everything in relativeLayout with the noun layout. Requires doc to be non-null and
	 * to contain at least one ol element, because ol.first() is dereferenced in both branches.
	 * Both branches also mutate doc and the fields below.
	 */
	public void createNoun(RelativeLayout relativeLayout, boolean firsttimecalled) {
		
		
		inflater = getLayoutInflater();
		relativeLayout.removeAllViews();
		relativeLayout.addView(inflater.inflate(R.layout.nouns, null));

		// Kept in a field because the click listener reads it when clicked, not when created. That
		// decides whether nouncontent1 or nouncontent2 is opened.
		firsttimecalling = firsttimecalled;
		noun2 = (TextView) relativeLayout.findViewById(R.id.noun2);
		noun3 = (TextView) relativeLayout.findViewById(R.id.noun3);
		noun5 = (TextView) relativeLayout.findViewById(R.id.noun5);
		nountitle = (TextView) relativeLayout.findViewById(R.id.nountitle);
		noun1 = (TextView) relativeLayout.findViewById(R.id.noun1);
		
		nountr1 = (TextView) relativeLayout.findViewById(R.id.nountr1);
		nountr2 = (TextView) relativeLayout.findViewById(R.id.nountr2);
		nountr11 = (TextView) relativeLayout.findViewById(R.id.nountr11);
		nountr21 = (TextView) relativeLayout.findViewById(R.id.nountr21);
		nountr12 = (TextView) relativeLayout.findViewById(R.id.nountr12);
		nountr22 = (TextView) relativeLayout.findViewById(R.id.nountr22);
		nountr13 = (TextView) relativeLayout.findViewById(R.id.nountr13);
		nountr23 = (TextView) relativeLayout.findViewById(R.id.nountr23);
		nountr14 = (TextView) relativeLayout.findViewById(R.id.nountr14);
		nountr24 = (TextView) relativeLayout.findViewById(R.id.nountr24);
		nountr15 = (TextView) relativeLayout.findViewById(R.id.nountr15);
		nountr25 = (TextView) relativeLayout.findViewById(R.id.nountr25);
		
		nountable = (TableLayout) relativeLayout
				.findViewById(R.id.nountable);
		nountable.setVisibility(View.GONE);

		nountitle.setText("Noun");
		noun1.setText("Not found");
		noun2.setText("Not found");
		
		

		noun3.setVisibility(View.GONE);
		noun2.setVisibility(View.VISIBLE);
		noun5.setVisibility(View.VISIBLE);
		
		par = this.doc.select("p:contains(genitive)");

		// first case: the page has a line with the genitive form
		if (!par.isEmpty()) {

			// show the line with the noun's forms
			noun1.setText(par.first().text());

			// remove all bullet lists
			if (this.doc.select("ul") != null) {
				// Removing these lists from doc also strips lists nested inside li items, so the
				// li.text() values below omit them. doc stays stripped for any later use.
				this.doc.select("ul").remove();
			}
			// remove all definition lists
			if (this.doc.select("dl") != null) {
				this.doc.select("dl").remove();
			}

			// add all usages of noun to list
			ol = this.doc.select("ol");
			eraser = "";

			// Only the first ol counts, but li matches nested li elements too.
			li = ol.first().select("li");
			if (!li.isEmpty()) {
				do {
					// Drops items whose HTML mentions plural or singular, or whose text holds "[".
					if (!(li.first().toString().contains("plural")
							|| li.first().toString().contains("singular") || li
								.first().text().contains("["))) {
						eraser += li.first().text() + "\n" + "\n";
					}
					li.remove(li.first());

				} while (!li.isEmpty());

				

				// show usages, without the trailing separator
				if (!eraser.equals("")) {
				// Every kept item ends in "\n\n", so a non-empty eraser always has one to cut. For
				// example, "a\n\nb\n\n" becomes "a\n\nb". If no item was kept, noun2 is set to "".
				eraser = eraser.substring(0, eraser.lastIndexOf("\n\n"));
				}
				noun2.setText(eraser);

			}
			
			
			// add table
			if (!this.doc
					.select("table[class=prettytable inflection-table]")
					.isEmpty()) {
				nountable.setVisibility(View.VISIBLE);
				
				etable = this.doc
						.select("table[class=prettytable inflection-table]");
				
				// Every row of every matching table. The first row is dropped, and the next six
				// rows must each have at least two td cells. The first cell fills a nountr1x view
				// and the second fills a nountr2x view.
				etable=etable.select("tr");
				
				etable.remove(etable.first());
			
				
				// next row
				Elements td = etable.first().select("td");

				firstline = "";
				firstline = td.first().text();
				// Drops " 1" and then turns the remaining spaces into ", ", so "a b 1" becomes "a,
				// b". " 12" would also lose its " 1".
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");	
				nountr1.setText(firstline);

				td.remove(td.first());
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr2.setText(firstline);

				// remove the first row
				etable.remove(etable.first());

				// next row
				td = etable.first().select("td");

				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr11.setText(firstline);
				
				td.remove(td.first());
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");				
				nountr21.setText(firstline);

				// remove the first row
				etable.remove(etable.first());

				// next row
				td = etable.first().select("td");

				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr12.setText(firstline);

				td.remove(td.first());
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr22.setText(firstline);

				// remove the first row
				etable.remove(etable.first());

				// next row
				td = etable.first().select("td");

				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr13.setText(firstline);

				td.remove(td.first());
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr23.setText(firstline);

				// remove the first row
				etable.remove(etable.first());

				// next row
				td = etable.first().select("td");

				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr14.setText(firstline);

				td.remove(td.first());
				
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr24.setText(firstline);

				// remove the first row
				etable.remove(etable.first());

				// next row
				td = etable.first().select("td");

				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr15.setText(firstline);

				td.remove(td.first());
				
				firstline = td.first().text();
				firstline = firstline.replace(" 1", "");
				firstline = firstline.replace(" ", ", ");
				nountr25.setText(firstline);
			}

		} else {
			// no genitive line: show the usages that mention another word
			// and offer a link to that word's page
			noun2.setVisibility(View.GONE);
			noun5.setVisibility(View.GONE);
			noun3.setVisibility(View.VISIBLE);

			// add all usages of noun to list
			eraser = "";
			ol = this.doc.select("ol");
			li = ol.first().select("li");
			if (!li.isEmpty()) {

				do {
					// Keeps only items whose HTML contains use-with-mention.
					if (li.first().toString().contains("use-with-mention")) {
						eraser += li.first().text() + "\n" + "\n";
					}
					li.remove(li.first());

				} while (!li.isEmpty());

				// show usages, without the trailing separator
				if (!eraser.equals("")) {
					eraser = eraser.substring(0, eraser.lastIndexOf("\n\n"));
				}
				this.noun1.setText(eraser);

			}

			// link to the page of the mentioned word
			if (!this.doc.select("i[class=Latn mention] > a[href$=#Latin]")
					.isEmpty()
					|| !this.doc.select("i[class=Latn mention]  a").isEmpty()) {

				// The link text from the first match becomes the word to open.
				span = this.doc.select("i[class=Latn mention] a");
		
				// The word goes into nouncontent1 or nouncontent2 depending on firsttimecalled, so
				// a call with the other flag leaves that field unchanged.
				if (firsttimecalled) {
					nouncontent1 = span.first().text();
					// Only lowercase macron vowels are replaced, and capitals keep theirs. The
					// plain form goes into the URL, ltn and the search box.
					nouncontent1 = nouncontent1.replace("ā", "a");
					nouncontent1 = nouncontent1.replace("ē", "e");
					nouncontent1 = nouncontent1.replace("ī", "i");
					nouncontent1 = nouncontent1.replace("ō", "o");
					nouncontent1 = nouncontent1.replace("ū", "u");
					noun3.setText("Click here to view the page for " + nouncontent1);
				} else {
					nouncontent2 = span.first().text();
					nouncontent2 = nouncontent2.replace("ā", "a");
					nouncontent2 = nouncontent2.replace("ē", "e");
					nouncontent2 = nouncontent2.replace("ī", "i");
					nouncontent2 = nouncontent2.replace("ō", "o");
					nouncontent2 = nouncontent2.replace("ū", "u");
					noun3.setText("Click here to view the page for " + nouncontent2);
				}
				this.noun3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (firsttimecalling) {
							// url and ltn are static and shared by all instances. They and page
							// are set before isMatched and partOfSpeech run. edit must already be
							// assigned when the click happens.
							url = "http://en.wiktionary.org/wiki/"
									+ nouncontent1;
							page = "";
							ltn = nouncontent1;
							edit.setText(nouncontent1);
							// Places the cursor after the inserted word.
							edit.setSelection(edit.getText().length());
							
						
							isMatched(nouncontent1);
							partOfSpeech();
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ nouncontent2;
							page = "";
							ltn = nouncontent2;
							edit.setText(nouncontent2);
							edit.setSelection(edit.getText().length());
						
							isMatched(nouncontent2);
							partOfSpeech();
						}

					}
				});

			}

		}

	}


}
