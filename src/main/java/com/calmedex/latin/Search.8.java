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
 * Activity that fills adjective and adverb panels from the parsed page in doc. Both builders read
 * and also prune doc, so anything selected afterwards sees the reduced tree.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {

	Document doc = null;
	String page = "";
	static String url = "";
	static String ltn = "";
	boolean firsttimecalling = true;
	String eraser = "";
	EditText edit;
	RelativeLayout core;
	Elements etable = null;
	String first = "";
	Elements span = null;
	Elements remove = null;
	Elements li = null;
	Elements ol = null;
	Elements par = null;

	String adjcontent1="";
	String advcontent1="";
	String adjcontent2="";
	String advcontent2="";
	public TextView adv1, adv2, adv3, adv4, adv5, adv6, advtitle,advlink;
	public TextView adj1, adj2, adj3, adj5, adj6, adjtitle, adjlink;
	public TextView adjtr1, adjtr2, adjtr11, adjtr21, adjtr12, adjtr22,
			adjtr13, adjtr23, adjtr14, adjtr24, adjtr15, adjtr25;
	TableLayout adjtable;
	TableRow adjtableRow8;
	RadioGroup adjrg, adjrg2;

	String[] adjnom, adjgen, adjdat, adjacc, adjabl, adjvoc;
	String[] tempadjnom, tempadjgen, tempadjdat, tempadjacc, tempadjabl,
			tempadjvoc;

	LayoutInflater inflater;

	/**
	 * Rebuilds the adjective panel inside placed from doc. firsttimecalled picks which radio group
	 * and which link word (adjcontent1 or adjcontent2) this call uses. doc must already hold a
	 * page with at least one ol, because ol.first() is dereferenced in both branches.
	 */
	public void createAdjective(RelativeLayout placed, boolean firsttimecalled) {

		inflater = getLayoutInflater();

		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.adjectives, null));
		firsttimecalling=firsttimecalled;
		adjrg2 = null;
		adj2 = (TextView) placed.findViewById(R.id.adj2);
		adj3 = (TextView) placed.findViewById(R.id.adj3);
		adj5 = (TextView) placed.findViewById(R.id.adj5);
		adj6 = (TextView) placed.findViewById(R.id.adj6);
		adjlink = (TextView) placed.findViewById(R.id.adjlink);

		adjtitle = (TextView) placed.findViewById(R.id.adjtitle);
		adj1 = (TextView) placed.findViewById(R.id.adj1);
		adjtr1 = (TextView) placed.findViewById(R.id.adjtr1);
		adjtr2 = (TextView) placed.findViewById(R.id.adjtr2);
		adjtr11 = (TextView) placed.findViewById(R.id.adjtr11);
		adjtr21 = (TextView) placed.findViewById(R.id.adjtr21);
		adjtr12 = (TextView) placed.findViewById(R.id.adjtr12);
		adjtr22 = (TextView) placed.findViewById(R.id.adjtr22);
		adjtr13 = (TextView) placed.findViewById(R.id.adjtr13);
		adjtr23 = (TextView) placed.findViewById(R.id.adjtr23);
		adjtr14 = (TextView) placed.findViewById(R.id.adjtr14);
		adjtr24 = (TextView) placed.findViewById(R.id.adjtr24);
		adjtr15 = (TextView) placed.findViewById(R.id.adjtr15);
		adjtr25 = (TextView) placed.findViewById(R.id.adjtr25);
		adjtable = (TableLayout) placed.findViewById(R.id.adjtable);

		adjlink.setVisibility(View.GONE);
		adj5.setVisibility(View.VISIBLE);
		adj6.setVisibility(View.VISIBLE);
		adj2.setVisibility(View.VISIBLE);
		adj3.setVisibility(View.VISIBLE);
		adjtable.setVisibility(View.GONE);
		adjtableRow8 = (TableRow) placed.findViewById(R.id.adjtableRow8);
		adjtableRow8.setVisibility(View.GONE);
		adjtitle.setText("Adjective");
		adj1.setText("Not found");
		adj2.setText("Not found");
		if (firsttimecalled) {
			adjrg = (RadioGroup) placed.findViewById(R.id.adjradioGroup1);
			adjrg.setOnCheckedChangeListener(this);
		} else {
			adjrg2 = (RadioGroup) placed.findViewById(R.id.adjradioGroup1);
			adjrg2.setOnCheckedChangeListener(this);
		}

		// Falls back from declension to comparative to superlative. The first paragraph mentioning
		// any of them is taken as the headword line.
		par = doc.select("p:contains(declension)");
		if (par.isEmpty()) {
			par = doc.select("p:contains(comparative)");
			if (par.isEmpty()) {
				par = doc.select("p:contains(superlative)");
			}
		}
		if (par.isEmpty() == false) {
			String declension = doc.select("i:contains(declension)").text();
			adj3.setText(declension);
			// The italics are removed before par.first().text() is read, so the declension label
			// already shown in adj3 drops out of the adj1 text.
			doc.select("i:contains(declension)").remove();
			adj1.setText(par.first().text());
			// Dropping ul and dl first keeps their nested entries out of the li list below, since
			// select("li") also returns descendants.
			if (doc.select("ul") != null) {
				doc.select("ul").remove();
			}
			if (doc.select("dl") != null) {
				doc.select("dl").remove();
			}
			ol = doc.select("ol");
			eraser = "";
			li = ol.first().select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					// Senses whose HTML mentions plural or singular, or whose text contains "[",
					// are left out of the definition list.
					if (!(li.first().toString().contains("plural")
							|| li.first().toString().contains("singular") || li
							.first().text().contains("["))) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				if (!eraser.equals("")) {
					// Only the last "\n" is cut, so one trailing newline stays. For example,
					// "a\n\nb\n\n" becomes "a\n\nb\n".
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}
				adj2.setText(eraser);
			}

			if (!doc.select("table[class=prettytable inflection-table]")
					.isEmpty()) {
				if (!firsttimecalled) {
					// The previous call's forms are kept in the temp arrays before the fields
					// below are replaced. Each call shows only the new arrays.
					tempadjnom = adjnom;
					tempadjgen = adjgen;
					tempadjdat = adjdat;
					tempadjacc = adjacc;
					tempadjabl = adjabl;
					tempadjvoc = adjvoc;
				}
				adjtable.setVisibility(View.VISIBLE);
				adjtableRow8.setVisibility(View.VISIBLE);
				etable = doc.select("table[class=prettytable inflection-table]");
				etable = etable.select("tr");
				// The first two rows are header rows. The next row is the nominative.
				etable.remove(etable.first());
				etable.remove(etable.first());

				Elements td = etable.first().select("td");

				// Only indices 0 to 6 are ever filled. The rest stay null.
				adjnom = new String[10];
				adjgen = new String[10];
				adjdat = new String[10];
				adjacc = new String[10];
				adjabl = new String[10];
				adjvoc = new String[10];

				/*
				 * masc fem neut masc fem neut
				 */
				if (td.size() == 7) {
					// nominative
					for (int e = 0; e < 7; e++) {
						adjnom[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					// After the 7-cell nominative row, every later row yields 6 cells. That is why
					// nominative is shown from index 4 while the other cases use index 3.
					td = etable.first().select("td");
					// notice from here on out, there's only 6 td's even though
					// there's 7 columns (bc 7 td's takes up an entire row!)
					for (int e = 0; e < 6; e++) {
						adjgen[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						adjdat[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						adjacc[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						adjabl[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						adjvoc[e] = td.first().text();
						td.remove(td.first());
					}
					adjtr1.setText(adjnom[0]);
					adjtr2.setText(adjnom[4]);
					adjtr11.setText(adjgen[0]);
					adjtr21.setText(adjgen[3]);
					adjtr12.setText(adjdat[0]);
					adjtr22.setText(adjdat[3]);
					adjtr13.setText(adjacc[0]);
					adjtr23.setText(adjacc[3]);
					adjtr14.setText(adjabl[0]);
					adjtr24.setText(adjabl[3]);
					adjtr15.setText(adjvoc[0]);
					adjtr25.setText(adjvoc[3]);
				} else { // 2 categories with 3, assumes this is the case!

					// nominative
					for (int e = 0; e < 7; e++) {
						// This branch expects a 5-cell nominative row. Positions 1 and 5 copy
						// their left neighbour. For example, cells [a,b,c,d,e] give adjnom =
						// [a,a,b,c,d,d,e], so adjnom[4] is d.
						if (e != 1 && e != 5) {
							adjnom[e] = td.first().text();
							td.remove(td.first());
						} else
							adjnom[e] = adjnom[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						// Later rows have 4 cells, and positions 1 and 4 are copies. For example,
						// [a,b,c,d] gives [a,a,b,c,c,d], so index 3 is c.
						if (e != 1 && e != 4) {
							adjgen[e] = td.first().text();
							td.remove(td.first());
						} else
							adjgen[e] = adjgen[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						if (e != 1 && e != 4) {
							adjdat[e] = td.first().text();
							td.remove(td.first());
						} else
							adjdat[e] = adjdat[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						if (e != 1 && e != 4) {
							adjacc[e] = td.first().text();
							td.remove(td.first());
						} else
							adjacc[e] = adjacc[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						if (e != 1 && e != 4) {
							adjabl[e] = td.first().text();
							td.remove(td.first());
						} else
							adjabl[e] = adjabl[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
						if (e != 1 && e != 4) {
							adjvoc[e] = td.first().text();
							td.remove(td.first());
						} else
							adjvoc[e] = adjvoc[e - 1];
					}
					adjtr1.setText(adjnom[0]);
					adjtr2.setText(adjnom[4]);
					adjtr11.setText(adjgen[0]);
					adjtr21.setText(adjgen[3]);
					adjtr12.setText(adjdat[0]);
					adjtr22.setText(adjdat[3]);
					adjtr13.setText(adjacc[0]);
					adjtr23.setText(adjacc[3]);
					adjtr14.setText(adjabl[0]);
					adjtr24.setText(adjabl[3]);
					adjtr15.setText(adjvoc[0]);
					adjtr25.setText(adjvoc[3]);
				}
			}
		} else { // hopes this is a mention page (or NO page at all!)
			adjlink.setVisibility(View.VISIBLE);
			adj5.setVisibility(View.GONE);
			adj6.setVisibility(View.GONE);
			adj2.setVisibility(View.GONE);
			adj3.setVisibility(View.GONE);
			eraser = "";
			ol = doc.select("ol");
			li = ol.first().select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					if (li.first().toString().contains("use-with-mention")) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				adj1.setText(eraser);
			}

			// The second selector (descendant) matches everything the first does, so this test
			// reduces to it. span uses that broader form, so its first link need not point at
			// #Latin.
			if (!doc.select("i[class=Latn mention] > a[href$=#Latin]")
					.isEmpty()
					|| !doc.select("i[class=Latn mention]  a").isEmpty()) {

				span = doc.select("i[class=Latn mention] a");

				if (firsttimecalling) {
					adjcontent1 = span.first().text();
					// Macrons are stripped so the word can go straight into the search box and the
					// wiki URL.
					adjcontent1 = adjcontent1.replace("ā", "a");
					adjcontent1 = adjcontent1.replace("ē", "e");
					adjcontent1 = adjcontent1.replace("ī", "i");
					adjcontent1 = adjcontent1.replace("ō", "o");
					adjcontent1 = adjcontent1.replace("ū", "u");
					adjlink.setText("Click here to view the page for "
							+ adjcontent1);
				} else {
					adjcontent2 = span.first().text();
					adjcontent2 = adjcontent2.replace("ā", "a");
					adjcontent2 = adjcontent2.replace("ē", "e");
					adjcontent2 = adjcontent2.replace("ī", "i");
					adjcontent2 = adjcontent2.replace("ō", "o");
					adjcontent2 = adjcontent2.replace("ū", "u");
					adjlink.setText("Click here to view the page for "
							+ adjcontent2);
				}
				adjlink.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// This reads the field at click time, so a later create call with a
						// different flag changes which word this link opens.
						if (firsttimecalling) {
							url = "http://en.wiktionary.org/wiki/"
									+ adjcontent1;
							page = "";
							ltn = adjcontent1;
							edit.setText(adjcontent1);
							// This puts the cursor after the inserted word.
							edit.setSelection(edit.getText().length());
							isMatched(adjcontent1);
							partOfSpeech();
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ adjcontent2;
							page = "";
							ltn = adjcontent2;
							edit.setText(adjcontent2);
							edit.setSelection(edit.getText().length());
							isMatched(adjcontent2);
							partOfSpeech();
						}
					}
				});

			}
		}

		// For "qui" the whole core layout is emptied after the panel is built.
		if (ltn.equals("qui")) {
			core.removeAllViews();
		}

	}

	/**
	 * Rebuilds the adverb panel from doc, following the same pattern as createAdjective. It has no
	 * radio group, and its definition list is not filtered.
	 */
	public void createAdverb(RelativeLayout placed, boolean firsttimecalled) {

		inflater = getLayoutInflater();

		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.adverbs, null));

		firsttimecalling=firsttimecalled;
		adv2 = (TextView) placed.findViewById(R.id.adv2);
		adv3 = (TextView) placed.findViewById(R.id.adv3);
		advtitle = (TextView) placed.findViewById(R.id.advtitle);
		adv1 = (TextView) placed.findViewById(R.id.adv1);
		adv4 = (TextView) placed.findViewById(R.id.adv4);
		adv5 = (TextView) placed.findViewById(R.id.adv5);
		adv6 = (TextView) placed.findViewById(R.id.adv6);
		advlink = (TextView) placed.findViewById(R.id.advlink);

		advtitle.setText("Adverb");
		adv1.setText("Not found");
		adv2.setText("Not found");
		adv4.setText("Definition:");
		adv5.setText("Comparative:");

		advlink.setVisibility(View.GONE);
		adv5.setVisibility(View.VISIBLE);
		adv6.setVisibility(View.VISIBLE);
		adv2.setVisibility(View.VISIBLE);
		adv3.setVisibility(View.VISIBLE);
		// "compara" matches both "comparative" and "comparable" in the headword line.
		par = doc.select("p:contains(compara)");
		if (par.isEmpty() == false) {
			if (par.first().text().contains("not comparable")) {
				adv6.setVisibility(View.GONE);
				adv2.setText("Not comparable");
				adv3.setVisibility(View.GONE);
			} else {
				// This needs at least two Latin links in the paragraph. The first goes to adv2 and
				// the second to adv3.
				Elements tempcomp = par.select("a[href$=#Latin]");
				adv2.setText(tempcomp.first().text());
				tempcomp.remove(tempcomp.first());
				adv3.setText(tempcomp.first().text());
			}
			if (doc.select("ul") != null) {
				doc.select("ul").remove();
			}
			if (doc.select("dl") != null) {
				doc.select("dl").remove();
			}
			ol = doc.select("ol");

			eraser = "";
			li = ol.first().select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					// Every sense is kept here. Unlike the adjective list, nothing is filtered
					// out.
					eraser = eraser + li.first().text() + "\n\n";
					li.remove(li.first());
				}
				if (!eraser.equals("")) {
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}
				adv1.setText(eraser);
			}
		} else { // hopes this is a mention page (or NO page at all!)
			adv5.setVisibility(View.GONE);
			adv6.setVisibility(View.GONE);
			adv2.setVisibility(View.GONE);
			adv3.setVisibility(View.GONE);
			adv4.setText("Form:");
			eraser = "";
			ol = doc.select("ol");
			li = ol.first().select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					// On a form page, only senses marked use-with-mention are listed. The
					// accumulated text is shown without trimming the trailing newlines.
					if (li.first().toString().contains("use-with-mention")) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				adv1.setText(eraser);
			}

			if (!doc.select("i[class=Latn mention] > a[href$=#Latin]")
					.isEmpty()
					|| !doc.select("i[class=Latn mention]  a").isEmpty()) {
				advlink.setVisibility(View.VISIBLE);
				span = doc.select("i[class=Latn mention] a");

				if (firsttimecalling) {
					advcontent1 = span.first().text();
					advcontent1 = advcontent1.replace("ā", "a");
					advcontent1 = advcontent1.replace("ē", "e");
					advcontent1 = advcontent1.replace("ī", "i");
					advcontent1 = advcontent1.replace("ō", "o");
					advcontent1 = advcontent1.replace("ū", "u");
					advlink.setText("Click here to view the page for "
							+ advcontent1);
				} else {
					advcontent2 = span.first().text();
					advcontent2 = advcontent2.replace("ā", "a");
					advcontent2 = advcontent2.replace("ē", "e");
					advcontent2 = advcontent2.replace("ī", "i");
					advcontent2 = advcontent2.replace("ō", "o");
					advcontent2 = advcontent2.replace("ū", "u");
					advlink.setText("Click here to view the page for "
							+ advcontent2);
				}
				advlink.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (firsttimecalling) {
							url = "http://en.wiktionary.org/wiki/"
									+ advcontent1;
							page = "";
							ltn = advcontent1;
							edit.setText(advcontent1);
							edit.setSelection(edit.getText().length());
							isMatched(advcontent1);
							partOfSpeech();
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ advcontent2;
							page = "";
							ltn = advcontent2;
							edit.setText(advcontent2);
							edit.setSelection(edit.getText().length());
							isMatched(advcontent2);
							partOfSpeech();
						}
					}
				});

			}
		}
	}
}
