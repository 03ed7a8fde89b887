package com.calmedex.latin;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.Arrays;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Activity that shows a Latin word from a parsed Wiktionary page held in doc. It implements the
 * radio-group listener so that both verb views (rg1/rg2 and rg3/rg4) report to this one object.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {
	EditText edit;
	static String url = "";
	Document doc = null;
	String page = "";
	static String ltn = "";
	Elements etable = null;
	Spinner s3, s4;
	ArrayAdapter<CharSequence> adapter;
	RadioGroup rg1, rg2, rg3, rg4;
	public TextView title, title2, title3, textview1, textview2, textview3,
			textview4, textview12, textview5;
	public TextView textview22, textview42, textview52, textview62, textview13,
			textview23, textview43, textview53, textview63, textview33,
			textview32;
	TableLayout table;
	int mood = 0;
	int voice = 0;
	int tense = 0;
	TableRow tablerow1, tablerow2, tablerow3, tablerow4, tablerow5;
	boolean isdeponent = false;
	public TextView tr11, tr12, tr13, tr21, tr22, tr23, tr31, tr32, tr33, tr43, tr41, tr42;
	boolean hasbeenextrapolated = false;
	boolean firsttime = true;
	boolean firsttimecalling = true;
	RelativeLayout temprela;
	String tempippresfirst = "";
	String iapres[], iafuture[], iaimp[], iaperf[], iafutureperf[], iapluperf[];
	String ippres[], ipfuture[], ipimp[], ipperf[], ipfutureperf[], ippluperf[];
	String sapres[], saimp[], saperf[], sapluperf[], sppres[], spimp[];
	String spperf[], sppluperf[], imperatives[], imperatives2[], infinitives[],
			participles[];
	String tempiapres[], tempiafuture[], tempiaimp[], tempiaperf[],
			tempiafutureperf[], tempiapluperf[];
	String tempippres[], tempipfuture[], tempipimp[], tempipperf[],
			tempipfutureperf[], tempippluperf[];
	String tempsapres[], tempsaimp[], tempsaperf[], tempsapluperf[],
			tempsppres[], tempspimp[];
	String tempsppluperf[], tempimperatives[], tempimperatives2[],
			tempinfinitives[], tempparticiples[];
	String tempspperf[], iapresfirst = "", iafuturefirst = "", iaimpfirst = "";
	String iaperffirst = "", iafutureperffirst = "", iapluperffirst = "";
	String ipfuturefirst = "", ipimpfirst = "", ipperffirst = "";
	String ipfutureperffirst = "", ippluperffirst = "", ippresfirst = "";
	String sapresfirst = "", saimpfirst = "", saperffirst = "";
	String sppresfirst = "", spimpfirst = "", spperffirst = "";
	String sppluperffirst = "", sapluperffirst = "";
	String imperativesfirst = "", imperativessecond = "";
	String eraser = "", content1 = "", vcontent1 = "", content2 = "";
	String firstline = "";
	Elements span = null, remove = null, li = null, par = null;
	String first = "", second = "", third = "", fourth = "";
	LayoutInflater inflater;

	/**
	 * Rebuilds place from R.layout.verbs and fills it for the verb in doc, so doc must already be
	 * parsed and non-null. With firsttimecalled true it wires rg1, rg2 and s3 as the primary view.
	 * Otherwise it wires rg3, rg4 and s4, but only when the page has an inflection table.
	 */
	public void createVerb(RelativeLayout place, boolean firsttimecalled) {
		inflater = getLayoutInflater();
		place.removeAllViews();
		place.addView(inflater.inflate(R.layout.verbs, null));
		firsttimecalling = firsttimecalled;
		// Cleared on every call so the s3 listener's null check below sees no second view until
		// the else branch sets rg3 again.
		rg3 = null;
		textview32 = (TextView) place.findViewById(R.id.textView32);
		textview12 = (TextView) place.findViewById(R.id.textView12);
		textview22 = (TextView) place.findViewById(R.id.textView22);
		textview42 = (TextView) place.findViewById(R.id.textView42);
		textview52 = (TextView) place.findViewById(R.id.textView52);
		textview62 = (TextView) place.findViewById(R.id.textView62);
		title2 = (TextView) place.findViewById(R.id.title2);
		textview33 = (TextView) place.findViewById(R.id.textView33);
		textview13 = (TextView) place.findViewById(R.id.textView13);
		textview23 = (TextView) place.findViewById(R.id.textView23);
		textview43 = (TextView) place.findViewById(R.id.textView43);
		textview53 = (TextView) place.findViewById(R.id.textView53);
		textview63 = (TextView) place.findViewById(R.id.textView63);
		title3 = (TextView) place.findViewById(R.id.title3);
		textview32.setVisibility(View.GONE);
		textview42.setVisibility(View.GONE);
		textview52.setVisibility(View.GONE);
		textview62.setVisibility(View.GONE);
		textview12.setVisibility(View.GONE);
		textview22.setVisibility(View.GONE);
		textview33.setVisibility(View.GONE);
		textview13.setVisibility(View.GONE);
		textview23.setVisibility(View.GONE);
		textview43.setVisibility(View.GONE);
		textview53.setVisibility(View.GONE);
		textview63.setVisibility(View.GONE);
		title2.setVisibility(View.GONE);
		title3.setVisibility(View.GONE);
		table = (TableLayout) place.findViewById(R.id.table);
		table.setVisibility(View.GONE);
		tablerow5 = (TableRow) place.findViewById(R.id.tableRow5);
		tablerow2 = (TableRow) place.findViewById(R.id.tableRow2);
		tablerow3 = (TableRow) place.findViewById(R.id.tableRow3);
		tablerow4 = (TableRow) place.findViewById(R.id.tableRow4);
		tablerow5.setVisibility(View.GONE);
		tablerow1 = (TableRow) place.findViewById(R.id.tableRow1);
		textview3 = (TextView) place.findViewById(R.id.textView3);
		textview1 = (TextView) place.findViewById(R.id.textView1);
		textview2 = (TextView) place.findViewById(R.id.textView2);
		textview4 = (TextView) place.findViewById(R.id.textView4);
		textview5 = (TextView) place.findViewById(R.id.textView5);
		title = (TextView) place.findViewById(R.id.title);
		textview4.setText("Parse:");
		textview5.setText("Definition:");
		textview3.setVisibility(View.GONE);
		textview1.setText("Not found");
		textview2.setText("Not found");
		textview3.setText("Not found");

		textview12.setText("Not found");
		textview22.setText("Not found");
		textview32.setText("Not found");
		textview13.setText("Not found");
		textview23.setText("Not found");
		textview33.setText("Not found");

		title.setVisibility(View.VISIBLE);
		textview1.setVisibility(View.VISIBLE);
		textview2.setVisibility(View.VISIBLE);
		textview4.setVisibility(View.VISIBLE);
		textview5.setVisibility(View.VISIBLE);

		textview32.setVisibility(View.GONE);
		textview42.setVisibility(View.GONE);
		textview52.setVisibility(View.GONE);
		textview62.setVisibility(View.GONE);
		textview12.setVisibility(View.GONE);
		textview22.setVisibility(View.GONE);
		textview33.setVisibility(View.GONE);
		textview13.setVisibility(View.GONE);
		textview23.setVisibility(View.GONE);
		textview43.setVisibility(View.GONE);
		textview53.setVisibility(View.GONE);
		textview63.setVisibility(View.GONE);
		title2.setVisibility(View.GONE);
		title3.setVisibility(View.GONE);
		table = (TableLayout) place.findViewById(R.id.table);
		table.setVisibility(View.GONE);
		tablerow5 = (TableRow) place.findViewById(R.id.tableRow5);
		tablerow5.setVisibility(View.GONE);
		tr11 = (TextView) place.findViewById(R.id.tr11);
		tr12 = (TextView) place.findViewById(R.id.tr12);
		tr13 = (TextView) place.findViewById(R.id.tr13);

		tr21 = (TextView) place.findViewById(R.id.tr21);
		tr22 = (TextView) place.findViewById(R.id.tr22);
		tr23 = (TextView) place.findViewById(R.id.tr23);

		tr31 = (TextView) place.findViewById(R.id.tr31);
		tr32 = (TextView) place.findViewById(R.id.tr32);
		tr33 = (TextView) place.findViewById(R.id.tr33);

		tr41 = (TextView) place.findViewById(R.id.tr41);
		tr42 = (TextView) place.findViewById(R.id.tr42);
		tr43 = (TextView) place.findViewById(R.id.tr43);

		tr12.setText("Singular");
		tr13.setText("Plural");
		if (firsttimecalled) {
			rg1 = (RadioGroup) place.findViewById(R.id.radioGroup1);
			rg1.setOnCheckedChangeListener(this);
			rg2 = (RadioGroup) place.findViewById(R.id.radioGroup2);
			rg2.setOnCheckedChangeListener(this);
			s3 = (Spinner) place.findViewById(R.id.spinner3);
			adapter = ArrayAdapter.createFromResource(this, R.array.tense,
					android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			s3.setAdapter(adapter);
			s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> av, View v, int pos,
						long id) {
					tense = pos;
					try {
						// Throws while no second verb view has been set up (rg3 is null)
						rg3.getId();
						// Voice codes 10 and 11 instead of 0 and 1 tell extrapolate that a second
						// verb view exists.
						if ((rg1).getCheckedRadioButtonId() == R.id.radio0) {
							voice = 10;
						} else {
							voice = 11;
						}
					} catch (NullPointerException ex) {
						if ((rg1).getCheckedRadioButtonId() == R.id.radio0) {
							voice = 0;
						} else {
							voice = 1;
						}
					}
					// Walks five layout levels up from the radio group to reach the RelativeLayout
					// that createVerb filled. Changing the nesting in R.layout.verbs breaks this
					// cast.
					temprela = (RelativeLayout) rg1.getParent().getParent()
							.getParent().getParent().getParent();
					extrapolate(voice, mood, tense, temprela);
				}

				public void onNothingSelected(AdapterView<?> av) {

				}
			});
		} else {
			// In the second view, the radio groups and spinner are only wired when doc has an
			// inflection table. Otherwise rg3 stays null and the primary spinner keeps using voice
			// codes 0 and 1.
			if (!doc.select("table[class=inflection-table]").isEmpty()) {
				rg3 = (RadioGroup) place.findViewById(R.id.radioGroup1);
				rg3.setOnCheckedChangeListener(this);
				rg4 = (RadioGroup) place.findViewById(R.id.radioGroup2);
				rg4.setOnCheckedChangeListener(this);
				s4 = (Spinner) place.findViewById(R.id.spinner3);
				adapter = ArrayAdapter.createFromResource(this, R.array.tense,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s4.setAdapter(adapter);
				s4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> av, View v,
							int pos, long id) {
						tense = pos;
						// Reuses the current voice and mood fields unchanged; only tense comes
						// from this spinner.
						temprela = (RelativeLayout) rg3.getParent().getParent()
								.getParent().getParent().getParent();
						extrapolate(voice, mood, tense, temprela);
					}

					public void onNothingSelected(AdapterView<?> av) {

					}
				});
			}
		}
		Elements offverb;
		offverb = doc.select("span[class=use-with-mention]");
		// A use-with-mention span that names a grammatical case is not taken as a form-of entry.
		// Clearing it sends the page to the principal-parts branch below.
		if (!offverb.isEmpty())
			if (offverb.first().toString().contains("dative")
					|| offverb.first().toString().contains("ablative")
					|| offverb.first().toString().contains("nominative")
					|| offverb.first().toString().contains("genitive")
					|| offverb.first().toString().contains("accusative")
					|| offverb.first().toString().contains("vocative")) {

				offverb.clear();
			}

		if (!offverb.isEmpty()) {
			content1 = offverb.text();
			textview1.setText(content1);
			Elements offverb2 = doc.select("span[class=use-with-mention]");

			eraser = "";

			// The same spans are selected again and shown one per sense, as #1 to #3; any fourth
			// or later span is not shown.
			if (offverb2.size() > 0) {
				textview1.setText(offverb2.first()
						.text());
				offverb2.remove(offverb2.first());
				if (!offverb2.isEmpty()) {
					title2.setVisibility(View.VISIBLE);
					title2.setText("#2");
					textview42.setVisibility(View.VISIBLE);
					textview52.setVisibility(View.VISIBLE);
					textview12.setVisibility(View.VISIBLE);
					textview22.setVisibility(View.VISIBLE);
					textview12.setText(offverb2
							.first().text());
					offverb2.remove(offverb2.first());
					if (!offverb2.isEmpty()) {
						title3.setVisibility(View.VISIBLE);
						title3.setText("#3");
						textview43.setVisibility(View.VISIBLE);
						textview53.setVisibility(View.VISIBLE);
						textview13.setVisibility(View.VISIBLE);
						textview23.setVisibility(View.VISIBLE);
						textview13.setText(offverb2
								.first().text());
					}
				}
				if (!(doc.select("i[class=Latn mention] > a[href$=#Latin]")
						.isEmpty())
						|| !doc
								.select("i[class=Latn mention] " +
										" a").isEmpty()) {
					// The condition above guarantees at least one match, so span.first() is
					// non-null here.
					span = doc
							.select("i[class=Latn mention] a");

					textview3.setVisibility(View.VISIBLE);
					if (firsttimecalling) {
						vcontent1 = span.first().text();
						// Only lowercase macron vowels are stripped, e.g. "amō" becomes "amo", and
						// the result is used as the page name in the link below.
						vcontent1 = vcontent1.replace("ā", "a");
						vcontent1 = vcontent1.replace("ē", "e");
						vcontent1 = vcontent1.replace("ī", "i");
						vcontent1 = vcontent1.replace("ō", "o");
						vcontent1 = vcontent1.replace("ū", "u");
						textview3.setText("Click here to view the page for "
								+ vcontent1);
					} else {
						content2 = span.first().text();
						content2 = content2.replace("ā", "a");
						content2 = content2.replace("ē", "e");
						content2 = content2.replace("ī", "i");
						content2 = content2.replace("ō", "o");
						content2 = content2.replace("ū", "u");
						textview3.setText("Click here to view the page for "
								+ content2);
					}
					textview3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// firsttimecalling is read when the user clicks, not when the listener
							// is made, so a later createVerb call changes which word this opens.
							if (firsttimecalling) {
								url = "http://en.wiktionary.org/wiki/" + vcontent1;
								page = "";
								ltn = vcontent1;
								edit.setText(vcontent1);
								edit.setSelection(edit.getText().length());
								isMatched(vcontent1);
								partOfSpeech();
							} else {
								url = "http://en.wiktionary.org/wiki/" + content2;
								page = "";
								ltn = content2;
								edit.setText(content2);
								edit.setSelection(edit.getText().length());
								isMatched(content2);
								partOfSpeech();
							}
						}
					});
				}
				// Without an ol on the page, li keeps whatever value it held before this call.
				if (!doc.select("ol").isEmpty()) {
					li = doc.select("ol>li");
				}
				// A first list item containing a span is dropped before definitions are collected.
				if (li.first().toString().contains("span")) {
					li.remove(li.first());
				}
				{
					if (!li.isEmpty()) {
						eraser = "";

						// Collects consecutive span-free items, separated by a blank line. The
						// first item with a span is consumed and ends the group.
						while (!li.isEmpty()) {
							if (!li.first().toString().contains("span")) {
								firstline = li.first().text();
								eraser += li.first().text();
								li.remove(li.first());
								int sherp = li.size();
								if (sherp >= 1) {
									eraser += "\n\n";
								}
								eraser = eraser.replace("\"", "");
								eraser = eraser.replace("&nbsp=;", "");
							} else {
								li.remove(li.first());
								// Trims only the last newline of a trailing separator, e.g.
								// "a\n\n" becomes "a\n".
								if (eraser.endsWith("\n\n")) {
									eraser = eraser.substring(0,
											eraser.lastIndexOf("\n"));
								}
								break;
							}
						}

						// textview2, textview22 and textview23 hold the definition groups for
						// senses #1, #2 and #3, matching the titles made visible above.
						if (!eraser.equals("")) {
							textview2.setText(eraser);
						}
						if (!li.isEmpty()) {
							eraser = "";

							while (!li.isEmpty()) {
								if (!li.first().toString().contains("span")) {
									firstline = li.first().text();
									eraser += li.first().text();
									li.remove(li.first());
									int sderp = li.size();
									if (sderp >= 1) {
										eraser += "\n\n";
									}
									eraser = eraser.replace("\"", "");
								} else {
									li.remove(li.first());
									if (eraser.endsWith("\n\n")) {
										eraser = eraser.substring(0,
												eraser.lastIndexOf("\n"));
									}
									break;
								}
							}
							textview22.setText(eraser);

							if (!li.isEmpty()) {
								eraser = "";

								while (!li.isEmpty()) {
									if (!li.first().toString().contains("span")) {
										firstline = li.first().text();
										eraser += li.first()
												.text();
										li.remove(li.first());
										int sderp = li.size();
										if (sderp >= 1) {
											eraser += "\n\n";
										}
										eraser = eraser.replace("\"", "");
									} else {
										li.remove(li.first());
										if (eraser.endsWith("\n\n")) {
											eraser = eraser.substring(0, eraser
													.lastIndexOf("\n"));
										}
										break;
									}
								}
								textview23.setText(eraser);

							}

						}
					}
				}
			}
		} else {
			boolean isalltheparts = true;

			// "(no" in the principal-parts paragraph means the verb has no supine, so only three
			// bold parts are read and isalltheparts blocks the four-part branch.
			if (doc.select("p:contains(present active").text().contains("(no")) {
				Log.d("Derp", "No supine");
				isalltheparts = false;
				par = doc.select("p:contains(present active) > b");
				first = par.first().text();
				par.remove(par.first());
				second = par.first().text();
				par.remove(par.first());
				third = par.first().text();
				par.remove(par.first());
				fourth = "  (no passive)";
				Elements presentactive = doc
						.select("i:contains(present active)");
				Elements presentinfinitive = doc
						.select("i:contains(present infinitive");
				Elements perfectactive = doc.select("i:contains(perfect active)");
				textview1.setText(Html.fromHtml(presentactive.toString() + " <b> " + first + "; </b> "
						+ presentinfinitive.toString() + " <b> " + second + "; </b> "
						+ perfectactive.toString() + " <b> " + third + "</b>" + fourth));

			}
			// "forms" in that paragraph means only the present form is given; the text shows just
			// the first bold part.
			if (doc.select("p:contains(present infinitive").text().contains(
					"forms")) {
				isalltheparts = false;
				par = doc.select("p:contains(present infinitive) > b");
				first = par.first().text();
				second = "  (no perfect or supine)";
				Elements presentinfinitive = doc
						.select("i:contains(present infinitive");
				textview1.setText(Html
						.fromHtml(presentinfinitive.toString() + " <b> " + first + "</b>" + second));
			}

			if (!(doc.select("p:contains(present active)") == null)) {
				// Both branches need isalltheparts, so a page matched by either check above keeps
				// the text set there.
				if (doc.select("p:contains(deponent)").isEmpty()
						&& isalltheparts) {
					Log.d("Derp", "Root non-deponent");
					par = doc.select("p:contains(present active) > b");
					first = par.first().text();
					par.remove(par.first());
					second = par.first().text();
					par.remove(par.first());
					third = par.first().text();
					par.remove(par.first());
					fourth = par.first().text();
					par.remove(par.first());

					Elements presentactive = doc
							.select("i:contains(present active)");
					Elements presentinfinitive = doc
							.select("i:contains(present infinitive");
					Elements perfectactive = doc
							.select("i:contains(perfect active)");
					Elements supine = doc.select("i:contains(supine)");
					Elements futureparticiple = doc
							.select("i:contains(future participle)");
					// When the supine label is missing, the future participle label is shown
					// before the fourth part.
					if (supine.isEmpty() && !futureparticiple.isEmpty()) {
						supine = futureparticiple;
					}

					textview1.setText(Html.fromHtml(presentactive.toString() + " <b> " + first + "; </b> "
							+ presentinfinitive.toString() + " <b> " + second
							+ "; </b> " + perfectactive.toString()
							+ " <b> " + third + "; </b> " + supine.toString()
							+ " <b> " + fourth + " </b> "));

				} else if ((!doc.select("p:contains(deponent)").isEmpty())
						&& isalltheparts) {
					// isdeponent is set here but not cleared anywhere in this method.
					isdeponent = true;
					Log.d("Derp", "It's a deponent");
					par = doc.select("p:contains(present active) > b");
					first = par.first().text();
					par.remove(par.first());
					second = par.first().text();
					par.remove(par.first());
					third = par.first().text();
					par.remove(par.first());
					// A link titled semi-deponent decides the suffix; the fourth bold part is not
					// read for deponents.
					if (!(doc.select("a[title=semi-deponent]").isEmpty())) {
						fourth = "  (semi-deponent)";
					} else {
						fourth = "  (deponent)";
					}

					Elements presentactive = doc
							.select("i:contains(present active)");
					Elements presentinfinitive = doc
							.select("i:contains(present infinitive");
					Elements perfectactive = doc
							.select("i:contains(perfect active)");

					textview1.setText(Html.fromHtml(presentactive.toString() + " <b> " + first + "; </b> "
							+ presentinfinitive.toString() + " <b> " + second
							+ "; </b> " + perfectactive.toString()
							+ " <b> " + third + "</b>" + fourth));
				}
			}
			// Nested ul and dl lists and citation items are removed first so that ol > li text
			// holds only the definitions.
			if (doc.select("ul") != null)
				doc.select("ul").remove();
			if (doc.select("dl") != null)
				doc.select("dl").remove();
			if (doc.select("li[id^=cite_note]") != null)
				doc.select("li[id^=cite_note]").remove();
			if (!doc.select("ol").isEmpty()) {
				li = doc.select("ol > li");
				eraser = "";
				{
					while (li.size() > 0) {
						eraser += li.first().text();
						li.remove(li.first());
						int herp = li.size();
						if (herp >= 1) {
							eraser += "\n\n";
						}
					}
				}
				textview2.setText(eraser);
			}

			if (!doc.select("table[class=inflection-table]").isEmpty()) {
				// Keeps the first verb's tables in the temp fields; the live fields are pointed at
				// new arrays below, so the temp fields still hold the old ones.
				if (firsttimecalling == false) {
					// Set the previous values to temp
					Log.d("Derp", "Rest?");
					ippresfirst = tempippresfirst;

					tempiapres = iapres;
					tempiafuture = iafuture;
					tempiaimp = iaimp;
					tempiaperf = iaperf;
					tempiafutureperf = iafutureperf;
					tempiapluperf = iapluperf;

					tempippres = ippres;
					tempipfuture = ipfuture;
					tempipimp = ipimp;
					tempipperf = ipperf;
					tempipfutureperf = ipfutureperf;
					tempippluperf = ippluperf;

					tempsapres = sapres;
					tempsaimp = saimp;
					tempsaperf = saperf;
					tempsapluperf = sapluperf;
					tempsppres = sppres;
					tempspimp = spimp;
					tempspperf = spperf;
					tempsppluperf = sppluperf;

					tempimperatives = imperatives;
					tempimperatives2 = imperatives2;
					tempinfinitives = infinitives;
					tempparticiples = participles;
				}

				// Reset for the newly parsed table before the default tense is drawn.
				hasbeenextrapolated = false;
				firsttime = true;
				table.setVisibility(View.VISIBLE);
				tablerow5.setVisibility(View.VISIBLE);
				// Colour 0 is fully transparent ARGB, which hides the corner cell's text.
				tr11.setTextColor(0);
				tr12.setText("Singular");
				tr13.setText("Plural");
				tr21.setText("First:");
				tr31.setText("Second:");
				tr41.setText("Third:");
				etable = null;
				// The conjugation table is found by its inline style. Its first two tr rows are
				// dropped, which leaves the present active indicative row first.
				etable = doc
						.select("table[style=background:#F0F0F0;width:100%]");
				etable = etable.select("tr");
				etable.remove(etable.first());
				etable.remove(etable.first());

				iapresfirst = "";
				iafuturefirst = "";
				iaimpfirst = "";
				iaperffirst = "";
				iafutureperffirst = "";
				iapluperffirst = "";

				ippresfirst = "";
				ipfuturefirst = "";
				ipimpfirst = "";
				ipperffirst = "";
				ipfutureperffirst = "";
				ippluperffirst = "";

				sapresfirst = "";
				saimpfirst = "";
				saperffirst = "";
				sapluperffirst = "";
				sppresfirst = "";
				spimpfirst = "";
				spperffirst = "";
				sppluperffirst = "";

				imperativesfirst = "";
				imperativessecond = "";

				// Capacities are fixed at 20, 30 or 100 entries per form set.
				iapres = new String[20];
				iafuture = new String[20];
				iaimp = new String[20];
				iaperf = new String[100];
				iafutureperf = new String[100];
				iapluperf = new String[100];

				ippres = new String[20];
				ipfuture = new String[20];
				ipimp = new String[20];
				ipperf = new String[100];
				ipfutureperf = new String[100];
				ippluperf = new String[100];

				sapres = new String[20];
				saimp = new String[20];
				saperf = new String[100];
				sapluperf = new String[100];

				sppres = new String[20];
				spimp = new String[20];
				spperf = new String[100];
				sppluperf = new String[100];

				imperatives = new String[100];
				imperatives2 = new String[100];
				infinitives = new String[30];
				participles = new String[30];

				// Unfilled infinitive slots show "-" rather than null.
				Arrays.fill(infinitives, "-");

				{
					String delims = "[ ]";
					if (!etable.isEmpty()) {
						iapresfirst = etable.first().text();
						// Splits on single spaces. Tokens 0 and 1 are skipped, tokens 2 to 4 are
						// singular first to third person, and tokens 5 to 7 are plural. The row
						// must give at least 8 tokens, and a double space shifts every index.
						iapres = iapresfirst.split(delims);
						etable.remove(etable.first());

						tr22.setText(iapres[2]);
						tr32.setText(iapres[3]);
						tr42.setText(iapres[4]);
						tr23.setText(iapres[5]);
						tr33.setText(iapres[6]);
						tr43.setText(iapres[7]);

					} // Active Indicative Present

					// Draws the default selection, with voice, mood and tense all 0, into the
					// freshly inflated view.
					extrapolate(0, 0, 0, place);
				}
			}

		}
		// Hides the definition label and value when no definition text replaced the placeholder.
		if (textview2.getText().equals("Not found")) {
			textview2.setVisibility(View.GONE);
			textview5.setVisibility(View.GONE);
		}

	}
}
