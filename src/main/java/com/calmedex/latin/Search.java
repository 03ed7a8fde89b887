/*
 * Looks up a Latin word on Wiktionary and shows its entry as views. isMatched fetches the page,
 * keeps its Latin or English section and parses it with jsoup into doc; partOfSpeech passes doc,
 * or a page slice per heading, to a create method that fills one of five core containers. Radio
 * groups and spinners on those views call onCheckedChanged, extrapolate or a *table method to
 * redraw a table from arrays filled while parsing. State lives in shared fields; building a second
 * section of one kind moves the first one's arrays to temp* fields, chosen by codes 10 to 12.
 */
package com.calmedex.latin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * The activity is its own radio-group listener, so every radio group the create methods build can
 * register this and be told apart in onCheckedChanged by comparing identity with the rg*, adjrg*,
 * partrg*, numrg* and prorg* fields; any group that matches none of them is ignored there.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Bound in onCreate; newAd asks it for a new ad only on every third successful fetch, so most
	 * lookups leave the current ad in place.
	 */
	private AdView adView;
	/**
	 * Filled by extrapolate from the conjugation table. infinitives and participles take six td
	 * cells each, read across rows in document order; imperatives and imperatives2 are two
	 * whitespace-split rows, of which the display code shows tokens 1 to 3 for the active voices
	 * and tokens 4 to 6 for the passive voices.
	 */
	String[] infinitives;
	String[] imperatives;
	String[] imperatives2;
	String[] participles;
	public TextView tr43 = null;
	/**
	 * Static so getUrl can hand it out without an instance. It always holds the address of the
	 * most recent request, including the '#' and random number that isMatched appends, and every
	 * caller rebuilds it from the base address and a word before calling isMatched, so fragments
	 * never pile up.
	 */
	static String url = ""; 

	TableLayout table;
	TableRow tablerow1;
	TableRow tablerow2;
	TableRow tablerow3;
	TableRow tablerow4;
	TableRow tablerow5;
	TableRow protableRow7;
	TableRow protableRow8;
	TableRow numtableRow8;
	TableRow adjtableRow8;
	TableRow parttableRow8;
	/**
	 * The RelativeLayout found five parents above rg1 by the first spinner listener and handed to
	 * extrapolate as the place to look up the verb grid cells; the second listener also writes it,
	 * starting from rg3.
	 */
	RelativeLayout temprela;

	/**
	 * Hidden in onCreate and made visible by the first lookup from the search key or button;
	 * nothing here hides it again.
	 */
	TableRow optionRow;

	RadioButton indicative;
	RadioButton subjunctive;
	RadioButton passive;
	RadioButton active;
	RadioButton f;
	RadioButton m;
	RadioButton n;


	/**
	 * The jsoup tree every create method reads. isMatched replaces it per fetch and partOfSpeech
	 * replaces it per section slice, so a create method only sees the slice it was handed. Several
	 * create methods also remove ul, dl and label nodes from it, so a later reader of the same
	 * tree sees it trimmed.
	 */
	Document doc = null;
	/**
	 * Raw HTML of the current lookup after isMatched cut it to one language section. partOfSpeech
	 * splits this string, not doc, to make per-section slices. Callers set it to "" before
	 * isMatched, and it stays "" when the fetch fails or no section is found, which the search
	 * listeners take as the signal to show the not-found view.
	 */
	String page = "";

	/**
	 * Five containers for rendered sections, indexed 0 to 4 by getRelLayout. Every lookup path
	 * empties them before building, either directly or through partOfSpeech.
	 */
	RelativeLayout core;
	RelativeLayout core2;
	RelativeLayout core3;
	RelativeLayout core4;
	RelativeLayout core5;
	TableLayout protable;
	TableLayout nountable;
	TableLayout adjtable;
	TableLayout numtable;
	TableLayout parttable;
	TableLayout gertable;

	/**
	 * rg1 and rg2 belong to the first verb view and rg3 and rg4 to a second one. createVerb sets
	 * rg3 to null on every build, and only a second view with an inflection table sets it again;
	 * whether rg3 is null is how onCheckedChanged and the s3 listener decide between voices 0/1
	 * and 10/11.
	 */
	RadioGroup rg1;
	RadioGroup rg2;
	RadioGroup rg3;
	RadioGroup rg4;
	/**
	 * prorg, numrg, adjrg and partrg belong to the first view of each kind, the *2 groups to a
	 * second one. Each create method sets its *2 field to null before binding, so a non-null *2
	 * field means a later view of that kind was built after the first; onCheckedChanged tests this
	 * with getId() and a caught NullPointerException.
	 */
	RadioGroup prorg;
	RadioGroup prorg2;
	RadioGroup numrg;
	RadioGroup numrg2;
	RadioGroup adjrg2;
	RadioGroup partrg2;
	RadioGroup adjrg;
	RadioGroup partrg;
	LinearLayout spinnerrow;

	/**
	 * s3 chooses the tense on the first verb view and s4 on the second; their item positions are
	 * the tense codes stored in the tense field and read by extrapolate, and onCheckedChanged
	 * swaps their adapters between the indicative and subjunctive lists.
	 */
	Spinner s3;
	Spinner s4;

	LayoutInflater inflater;
	/**
	 * The search field. Besides the user, link clicks and the history dialog write a word back
	 * into it and move the cursor to its end.
	 */
	EditText edit;
	/**
	 * Lowercased, right-trimmed search term, static so getltn can return it. Several methods
	 * compare against it: createConjunction and createPreposition only show a usage line whose
	 * text contains it, isMatched picks special handling for certain words, and extrapolate and
	 * createAdjective test for specific words.
	 */
	static String ltn = "";
	String iapressgfirst = "";
	String iapressgsecond = "";
	String iapressgthird = "";
	String iapresplfirst = "";
	String iapresplsecond = "";
	String iapresplthird = "";
	/**
	 * Shared row cursor. Each table parser selects rows into it and consumes them with
	 * remove(first()), so the order of reads alone decides which row lands in which array;
	 * extrapolate continues from the row where createVerb stopped, and nothing else may touch it
	 * in between.
	 */
	Elements etable = null;
	public TextView tr11;
	public TextView tr12;
	public TextView tr13; 
	public TextView tr21;
	public TextView tr22;
	public TextView tr23;
	public TextView tr31;
	public TextView tr32;
	public TextView tr33;
	public TextView tr41;
	public TextView tr42;

	/**
	 * textview1 holds the principal parts or the first mention line, textview2 the definitions and
	 * textview3 the link; the *2 and *3 sets form the #2 and #3 blocks, which are only made
	 * visible on form-of pages with more mentions.
	 */
	public TextView textview1;
	public TextView textview2;
	public TextView textview3;
	public TextView textview4;
	public TextView textview5;

	public TextView textview12;
	public TextView textview22;
	public TextView textview32;
	public TextView textview42;
	public TextView textview52;
	public TextView textview62;

	public TextView textview13;
	public TextView textview23;
	public TextView textview33;
	public TextView textview43;
	public TextView textview53;
	public TextView textview63;

	public TextView nountitle;
	public TextView nountr1;
	public TextView nountr2;
	public TextView nountr11;
	public TextView nountr21;
	public TextView nountr12;
	public TextView nountr22;
	public TextView nountr13;
	public TextView nountr23;
	public TextView nountr14;
	public TextView nountr24;
	public TextView nountr15;
	public TextView nountr25;

	public TextView adjtitle;
	public TextView adjtr1;
	public TextView adjtr2;
	public TextView adjtr11;
	public TextView adjtr12;
	public TextView adjtr13;
	public TextView adjtr14;
	public TextView adjtr15;
	public TextView adjtr21;
	public TextView adjtr22;
	public TextView adjtr23;
	public TextView adjtr24;
	public TextView adjtr25;

	public TextView title;
	public TextView title2;
	public TextView title3;

	public TextView part1;
	public TextView part2;
	public TextView part3;
	public TextView part4;
	public TextView part5;
	public TextView part6;

	public TextView partlink;
	public TextView advlink;
	public TextView adjlink;
	public TextView prolink;

	public TextView pro1;
	public TextView pro3;
	public TextView pro4;
	public TextView pro6;

	public TextView num1;
	public TextView num2;
	public TextView num3;
	public TextView num4;
	public TextView num5;
	public TextView num6;

	public TextView adv1;
	public TextView adv2;
	public TextView adv3;
	public TextView adv4;
	public TextView adv5;
	public TextView adv6;

	public TextView adj1;
	public TextView adj2;
	public TextView adj3;
	public TextView adj4;
	public TextView adj5;
	public TextView adj6;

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

	public TextView noun1;
	public TextView noun2;
	public TextView noun3;
	public TextView noun5;

	public TextView english1;

	public TextView ger1;
	public TextView ger2;
	public TextView ger4;
	public TextView ger5;

	public TextView prep1;
	public TextView prep2;
	public TextView prep3;
	public TextView prep4;
	public TextView prep5;
	public TextView prep6;

	public TextView protr1;
	public TextView protr2;
	public TextView protr11;
	public TextView protr12;
	public TextView protr13;
	public TextView protr14;
	public TextView protr15;
	public TextView protr21;
	public TextView protr22;
	public TextView protr23;
	public TextView protr24;
	public TextView protr25;

	public TextView numtr1;
	public TextView numtr2;
	public TextView numtr11;
	public TextView numtr12;
	public TextView numtr13;
	public TextView numtr14;
	public TextView numtr15;
	public TextView numtr21;
	public TextView numtr22;
	public TextView numtr23;
	public TextView numtr24;
	public TextView numtr25;

	public TextView parttr1;
	public TextView parttr2;
	public TextView parttr11;
	public TextView parttr12;
	public TextView parttr13;
	public TextView parttr14;
	public TextView parttr15;
	public TextView parttr21;
	public TextView parttr22;
	public TextView parttr23;
	public TextView parttr24;
	public TextView parttr25;

	public TextView protitle;
	public TextView numtitle;
	public TextView parttitle;
	public TextView advtitle;
	public TextView conjtitle;
	public TextView interjtitle;
	public TextView preptitle;
	public TextView gertitle;

	public TextView gertr11;
	public TextView gertr12;
	public TextView gertr13;
	public TextView gertr14;

	int mood = 0;
	int voice = 0;
	int tense = 0;
	/**
	 * Next container slot in partOfSpeech's multi-section path, turned into a layout by
	 * getRelLayout; it is set to 0 before the first section and again after the last.
	 */
	int counter = 0;
	/**
	 * Counts fetches that reached the Latin-section path in isMatched; it is never reset, and
	 * newAd loads an ad whenever it is a multiple of 3.
	 */
	int adcounter = 0;

	/**
	 * Set by createVerb when the principal-parts paragraph mentions deponent; extrapolate then
	 * leaves the active perfect-system arrays unmerged by commas(). The search listeners reset it
	 * to false before each lookup.
	 */
	boolean isdeponent = false;
	/**
	 * False after createVerb loads a new conjugation table. The first extrapolate call then parses
	 * every remaining row of etable into the arrays and sets it true, so later calls for other
	 * tenses only redraw from the arrays and must not read etable again.
	 */
	boolean hasbeenextrapolated = false;
	boolean firsttime = true;
	/**
	 * Each create method copies its argument here.
	 */
	boolean firsttimecalling = true;

	/**
	 * Tense rows split into tokens. The display code skips a different number of leading tokens
	 * per array: iapres, ippres, sapres, sppres and iapluperf show tokens 2 to 7, the others 1 to
	 * 6. createVerb allocates 20 or 100 slots before parsing so that extrapolate can write
	 * compound forms into those indices without a split.
	 */
	String[] iapres;
	String[] iafuture;
	String[] iaimp;
	String[] iaperf = null;
	String[] iafutureperf;
	String[] iapluperf;
	String[] ippres = null;
	String[] ipfuture;
	String[] ipimp;
	String[] ipperf = null;
	String[] ipfutureperf;
	String[] ippluperf;
	String[] sapres;
	String[] saimp;
	String[] saperf = null;
	String[] sapluperf;
	String[] sppres;
	String[] spimp;
	String[] spperf = null;
	String[] sppluperf;
	ScrollView scrollview;

	/**
	 * Declension rows with up to 10 slots, of which 0 to 6 are filled. For gender g (0 masculine,
	 * 1 feminine, 2 neuter in the radio ids) the pronoun, numeral and participle tables show index
	 * g as the left cell and g + 4 as the right cell of every case.
	 */
	String[] pronom;
	String[] proacc;
	String[] progen;
	String[] prodat;
	String[] proabl;
	String[] provoc;

	String[] numnom;
	String[] numacc;
	String[] numgen;
	String[] numdat;
	String[] numabl;
	String[] numvoc;

	/**
	 * Adjective rows differ: the nominative keeps seven cells but the other cases six, so
	 * adjectivetable reads the nominative at g and g + 4 and every other case at g and g + 3.
	 */
	String[] adjnom;
	String[] adjacc;
	String[] adjgen;
	String[] adjdat;
	String[] adjabl;
	String[] adjvoc;

	String[] partnom;
	String[] partacc;
	String[] partgen;
	String[] partdat;
	String[] partabl;
	String[] partvoc;

	CharSequence[] items;
	/**
	 * One builder reused for every invalid-input dialog isMatched shows; each use sets the message
	 * and button again before showing.
	 */
	AlertDialog.Builder builder;
	/**
	 * Raw text each row was split from. ippresfirst doubles as a flag: it stays "" when no passive
	 * rows were parsed, and extrapolate uses that both to skip commas() on the unsplit passive
	 * arrays and to show the no-passive notice.
	 */
	String iapresfirst = "";
	String iafuturefirst = "";
	String iaimpfirst = "";
	String iaperffirst = "";
	String iafutureperffirst = "";
	String iapluperffirst = "";
	String ippresfirst = "";
	String tempippresfirst = "";
	String ipfuturefirst = "";
	String ipimpfirst = "";
	String ipperffirst = "";
	String ipfutureperffirst = "";
	String ippluperffirst = "";
	String sapresfirst = "";
	String saimpfirst = "";
	String saperffirst = "";
	String sapluperffirst = "";
	String sppresfirst = "";
	String spimpfirst = "";
	String spperffirst = "";
	String sppluperffirst = "";
	String imperativesfirst = "";	
	String imperativessecond = "";
	String[] tempimperatives;
	String[] tempimperatives2;
	ArrayAdapter<CharSequence> adapter;
	ImageButton button1;
	Button feedback;
	Button delete;
	Button wiktionary;

	/**
	 * Scratch buffer for definition text, shared by every create method; each one sets it to ""
	 * before gathering list items, so its value between calls has no meaning.
	 */
	String eraser = "";
	/**
	 * Text of paragraphs containing 'participle of', set by partOfSpeech just before it calls
	 * createParticiple, which shows it and may shift participleline2 into it.
	 */
	String participleline = "";
	String participleline2 = "";
	/**
	 * Link targets for the 'Click here to view the page for' labels, one pair per kind: *content1
	 * for views built with firsttimecalled true, *content2 (content2 for verbs) for later ones.
	 * The click listeners read the field when clicked, so a later create call of the same kind
	 * changes where an earlier label leads.
	 */
	String content1 = "";
	String vcontent1 = "";
	String adjcontent1 = "";
	String advcontent1 = "";
	String conjcontent1 = "";
	String gercontent1 = "";
	String intcontent1 = "";
	String nouncontent1 = "";
	String numcontent1 = "";
	String partcontent1 = "";
	String prepcontent1 = "";
	String procontent1 = "";
	String content2 = "";
	String adjcontent2 = "";
	String advcontent2 = "";
	String conjcontent2 = "";
	String gercontent2 = "";
	String intcontent2 = "";
	String nouncontent2 = "";
	String numcontent2 = "";
	String partcontent2 = "";
	String prepcontent2 = "";
	String procontent2 = "";
	/**
	 * Scratch strings: firstline for single table cells, first to fourth for the principal parts
	 * createVerb joins into HTML.
	 */
	String firstline = "";
	String first = "";
	String second = "";
	String third = "";
	String fourth = "";
	/**
	 * Words whose Latin section was fetched, in fetch order and with duplicates kept; the
	 * options-menu dialog lists them and removes the one chosen.
	 */
	ArrayList<String> previouswords = new ArrayList<String>(); 
	/**
	 * Scratch selections. trash only carries the per-heading matches in partOfSpeech; span,
	 * remove, dl, par, li and ol are refreshed by the search listeners and the create methods
	 * before use.
	 */
	Elements span = null;
	Elements remove = null;
	Elements dl = null;
	Elements li = null;
	Elements ol = null;
	Elements par = null;
	Elements trash = null;

	/**
	 * Copies of the previous verb's, adjective's, participle's, numeral's or pronoun's arrays,
	 * taken just before a second view of the same kind reparses. They are reference copies, which
	 * keeps the old data because the parsers then give the main fields new arrays instead of
	 * writing into the old ones.
	 */
	String[] tempinfinitives;
	String[] tempiapres;
	String[] tempiaimp;

	String[] tempiafuture;
	String[] tempiapluperf;
	String[] tempiaperf;
	String[] tempiafutureperf;	
	String[] tempparticiples;

	String[] tempippres;
	String[] tempipimp;
	String[] tempipfuture;
	String[] tempipperf;
	String[] tempippluperf;
	String[] tempipfutureperf;

	String[] temppronom;
	String[] tempproacc;
	String[] tempprogen;
	String[] tempprodat;
	String[] tempproabl;
	String[] tempprovoc;

	String[] tempsapres;
	String[] tempsaimp;
	String[] tempsaperf;
	String[] tempsapluperf;

	String[] tempsppres;
	String[] tempspimp;
	String[] tempspperf;
	String[] tempsppluperf;

	String[] temppartnom;
	String[] temppartacc;
	String[] temppartgen;
	String[] temppartdat;
	String[] temppartabl;
	String[] temppartvoc;

	String[] tempnumnom;
	String[] tempnumacc;
	String[] tempnumgen;
	String[] tempnumdat;
	String[] tempnumabl;
	String[] tempnumvoc;

	String[] tempadjnom;
	String[] tempadjacc;
	String[] tempadjgen;
	String[] tempadjdat;
	String[] tempadjabl;
	String[] tempadjvoc;


	void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Binds the five containers, the search field and the buttons, then wires the listeners.
	 * Nothing is fetched here; every lookup starts from a listener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		// Must run before any listener fires: isMatched performs its HTTP request synchronously
		// from these click handlers, on the UI thread.
		strict();
		core = (RelativeLayout) findViewById(R.id.core);
		core2 = (RelativeLayout) findViewById(R.id.core2);
		core3 = (RelativeLayout) findViewById(R.id.core3);
		core4 = (RelativeLayout) findViewById(R.id.core4);
		core5 = (RelativeLayout) findViewById(R.id.core5);
		edit = (EditText) findViewById(R.id.editText1);
		// Moves the cursor to the end of any text the layout preset.
		edit.setSelection(edit.getText().length());
		optionRow = (TableRow) findViewById(R.id.optionRow);
		// The options row stays hidden until the first lookup from the search key or button makes
		// it visible.
		optionRow.setVisibility(View.GONE);
		feedback = (Button) findViewById(R.id.feedback);
		wiktionary = (Button) findViewById(R.id.wiktionary);
		delete = (Button) findViewById(R.id.delete);
		button1 = (ImageButton) findViewById(R.id.button1);
		adView = (AdView) findViewById(R.id.adView);
		// Created once with this activity as context; isMatched reuses it for its dialog.
		builder = new AlertDialog.Builder(this);

		// The keyboard's search action runs the same lookup as button1 and consumes the event; any
		// other editor action returns false so the default handling continues.
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					scrollview = (ScrollView) findViewById(R.id.scrollView1);
					// Only trailing whitespace is stripped: 'amo ' becomes 'amo', but 'amo te'
					// keeps its inner space, which makes HttpGet reject the URL inside isMatched
					// and leads to the one-word dialog.
					ltn = edit.getText().toString();
					ltn = ltn.replaceAll("\\s+$", "");
					ltn = ltn.toLowerCase();
					url = "http://en.wiktionary.org/wiki/";
					url = url + ltn;
					optionRow.setVisibility(View.VISIBLE);
					// Reset per lookup: isdeponent is only set again if createVerb finds a
					// deponent, and page must start empty because isMatched leaves it untouched
					// when the request fails, which the else branch below relies on.
					isdeponent = false;
					page = "";
					// isMatched returns true when the word was not recognised
					if (!isMatched(ltn)) {
						// isMatched returns false only after parsing the Latin section into doc
						// without matching a special word, so doc is non-null here. The selections
						// are stored in the shared fields, and partOfSpeech then clears and
						// rebuilds all five containers from doc and page.
						span = doc.select("span");
						remove = doc.select("ul");
						dl = doc.select("dl");
						par = doc.select("p");
						ol = doc.select("ol");
						partOfSpeech();
						// Focus leaves the text field and the soft keyboard is hidden so the
						// result is not covered.
						core.requestFocus();
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
					} else if (page.equals("")) {
						core.removeAllViews();
						core2.removeAllViews();
						core3.removeAllViews();
						core4.removeAllViews();
						core5.removeAllViews();
						inflater = getLayoutInflater();
						core.removeAllViews();
						core.addView(inflater.inflate(R.layout.notfound, null));
						core.requestFocus();
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
					}
					// Returning true marks the search action as handled.
					return true;
				}
				return false;
			}
		});

		// Same lookup as the search key; this path additionally refreshes li from doc before
		// partOfSpeech runs.
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollview = (ScrollView) findViewById(R.id.scrollView1);
				ltn = edit.getText().toString();
				ltn = ltn.replaceAll("\\s+$", "");
				ltn = ltn.toLowerCase();
				url = "http://en.wiktionary.org/wiki/";
				url = url + ltn;
				optionRow.setVisibility(View.VISIBLE);
				isdeponent = false;
				page = "";
				if (!isMatched(ltn)) {
					span = doc.select("span");
					remove = doc.select("ul");
					dl = doc.select("dl");
					li = doc.select("li");
					par = doc.select("p");
					ol = doc.select("ol");
					partOfSpeech();
					core.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
				} else if (page.equals("")) {
					core.removeAllViews();
					core2.removeAllViews();
					core3.removeAllViews();
					core4.removeAllViews();
					core5.removeAllViews();
					inflater = getLayoutInflater();
					core.removeAllViews();
					core.addView(inflater.inflate(R.layout.notfound, null));
					core.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
				}
			}
		});

		// Starts activities by custom action strings; startActivity throws
		// ActivityNotFoundException if no component in the app handles the action.
		feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent("com.calmedex.latin.FEEDBACK"));
			}
		});

		wiktionary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent("com.calmedex.latin.WIKTIONARY"));
			}
		});

		// Clears the field, focuses it and toggles the soft keyboard; toggleSoftInput toggles, so
		// a keyboard that is already showing is hidden instead.
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
				edit.requestFocus();
				InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMgr.toggleSoftInput(0, 0);
			}
		});
	}

	
	/**
	 * Static so code holding no reference to this activity can read the last requested address,
	 * fragment included.
	 */
	public static String getUrl(){
	    return url;
	}
	/**
	 * Returns the last searched or clicked word as stored in the static field, already lowercased
	 * when it came from the search field.
	 */
	public static String getltn(){
	    return ltn;
	}

	/**
	 * Works out from the group's identity which view's arrays apply, then redraws: verb groups
	 * call extrapolate with the stored tense, declension groups call their *table method with a
	 * gender code. Each group's container is found by climbing a fixed number of parents, which
	 * ties this code to the nesting of each layout.
	 */
	public void onCheckedChanged(RadioGroup group,int checkedId) {
		// getId() on an unset second group throws, which tells whether a second table is shown
		if (group==rg1 || group==rg2) {
			switch(checkedId) {
			// radio0 and radio1 choose the voice. On the first verb view, codes 10 and 11 are used
			// instead of 0 and 1 once a second verb view exists, because the main arrays then hold
			// the second verb and the first verb's forms are in the temp* arrays.
			case R.id.radio0:
				try{rg3.getId();voice=10;}catch(NullPointerException e){voice=0;}break;
			case R.id.radio1:
				try{rg3.getId();voice=11;}catch(NullPointerException e){voice=1;}break;
			// radio2 and radio3 switch mood: the spinner gets the other tense list and the stored
			// tense index is mapped to the matching entry. Into the indicative list 0 stays 0, 1
			// and 2 move up by one and 3 or more by two; sapluperf at 3 becomes iapluperf at 5,
			// and the infinitives at 5 become 7.
			case R.id.radio2: {
				try{rg3.getId();if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=10;else voice=11;}catch(NullPointerException e){if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;}mood=0;
				adapter = ArrayAdapter.createFromResource(
						this, R.array.tense, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s3.setAdapter(adapter);
					if(tense>=3)
						s3.setSelection(tense+2);
					else if(tense>=1)
						s3.setSelection(tense+1);
					else
						s3.setSelection(tense);
				break;
			}
			// Into the subjunctive list 0 stays 0, 1 to 3 drop by one and 4 or more by two: iaperf
			// at 3 becomes saperf at 2, and participles at 8 become 6. Indices without a
			// subjunctive entry, iafuture at 1 and iafutureperf at 4, fall onto 0 and 2.
			case R.id.radio3: {
				try{rg3.getId();if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=10;else voice=11;}catch(NullPointerException e){if(rg1.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;}mood=1;
				adapter = ArrayAdapter.createFromResource(
						this, R.array.stense, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s3.setAdapter(adapter);
					if(tense>=4)
						s3.setSelection(tense-2);
					else if(tense>=1)
						s3.setSelection(tense-1);
					else
						s3.setSelection(tense);
					break;
			}
			default: break;
			}
			// Climbs five parents from rg1 to reach the RelativeLayout holding the whole verb
			// view; if the verbs layout changes its nesting, this cast fails.
			RelativeLayout rela=(RelativeLayout) rg1.getParent().getParent().getParent().getParent().getParent();
			extrapolate(voice,mood,tense,rela);
		}
		// On the second verb view the voice is always 0 or 1, because the main arrays hold this
		// view's verb.
		if (group==rg3 || group==rg4) {
			switch(checkedId) {
			case R.id.radio0: voice=0; break;
			case R.id.radio1: voice=1; break;
			case R.id.radio2: {
			if(rg3.getCheckedRadioButtonId()==R.id.radio0)voice=0;else voice=1;
			mood=0;
			adapter = ArrayAdapter.createFromResource(
					this, R.array.tense, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			s4.setAdapter(adapter);
				if(tense>=3)
					s4.setSelection(tense+2);
				else if(tense>=1)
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
				if(tense>=4)
					s4.setSelection(tense-2);
				else if(tense>=1)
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
		// Adjective gender radios: 0 to 2 choose the masculine, feminine or neuter column of the
		// adj* arrays, and 10 to 12 the same column of tempadj* once adjrg2 exists, since the
		// first view's forms were moved there. The container is four parents up.
		if (group==adjrg) {
			temprelative=(RelativeLayout) adjrg.getParent().getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{adjrg2.getId();adjectivetable(10,temprelative);}catch(NullPointerException e){adjectivetable(0,temprelative);}break;
			case R.id.fem:try{adjrg2.getId();adjectivetable(11,temprelative);}catch(NullPointerException e){adjectivetable(1,temprelative);}break;
			case R.id.neu:try{adjrg2.getId();adjectivetable(12,temprelative);}catch(NullPointerException e){adjectivetable(2,temprelative);}break;
		}
		}
		// The second adjective view always reads the main arrays with codes 0 to 2.
		if (group==adjrg2) {
			temprelative=(RelativeLayout) adjrg2.getParent().getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:adjectivetable(0,temprelative);break;
			case R.id.fem:adjectivetable(1,temprelative);break;
			case R.id.neu:adjectivetable(2,temprelative);break;
		}	
		} 
		// Participle, numeral and pronoun groups follow the same scheme as adjectives, except that
		// their containers are three parents up, matching their layouts.
		if (group==partrg) {
			temprelative=(RelativeLayout) partrg.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:try{partrg2.getId();participletable(10,temprelative);}catch(NullPointerException e){participletable(0,temprelative);}break;
			case R.id.fem:try{partrg2.getId();participletable(11,temprelative);}catch(NullPointerException e){participletable(1,temprelative);}break;
			case R.id.neu:try{partrg2.getId();participletable(12,temprelative);}catch(NullPointerException e){participletable(2,temprelative);}break;
			}
		}
		// The second participle view always reads the main part* arrays.
		if (group==partrg2) {
		temprelative=(RelativeLayout) partrg2.getParent().getParent().getParent();
			switch(checkedId) {
			case R.id.masc:participletable(0,temprelative);break;
			case R.id.fem:participletable(1,temprelative);break;
			case R.id.neu:participletable(2,temprelative);break;
			}
		}
		// Numeral groups: 10 to 12 on the first view read tempnum* once numrg2 exists.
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
		// Pronoun groups: 10 to 12 on the first view read temppro* once prorg2 exists.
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
	 * Joins each entry ending in a comma with the next one and shifts the rest left in place,
	 * working back from the end so that {"a,","b,","c"} becomes one entry. The length stays the
	 * same, so the last slot is repeated: {"a,","b","c"} becomes {"a, b","c","c"}.
	 */
	public void commas(String[] verbform) {
		int i,k;
		// Walking down from the second-to-last entry lets a chain collapse right to left:
		// {"a,","b,","c"} first becomes {"a,","b, c","c"} at i = 1, then {"a, b, c","c","c"} at i
		// = 0. A second pass finds no trailing comma left, so calling it again on the same array
		// changes nothing.
		for(i=verbform.length-2;i>=0;i--) {
			// Every entry from index 0 to length - 2 is read, so the array must hold no null in
			// that range; split results never do.
			if(verbform[i].endsWith(",")) {
				verbform[i]=verbform[i]+" "+verbform[i+1];
				for(k=i+1;k<verbform.length-1;k++) {
					verbform[k]=verbform[k+1];
				}
			}
		}
	}

	/**
	 * Redraws the verb grid inside rel for one voice, mood and tense code. The first call after
	 * createVerb loads a table also consumes the rest of etable into the conjugation arrays; every
	 * call then copies six forms, or the imperative, infinitive or participle sets with changed
	 * row labels, into tr22 to tr43.
	 */
	public void extrapolate(int voice, int mood, int tense, RelativeLayout rel) {

		tablerow1 = (TableRow) rel.findViewById(R.id.tableRow1);
		tr11 = (TextView) rel.findViewById(R.id.tr11); 
		tr12 = (TextView) rel.findViewById(R.id.tr12);
		tr13 = (TextView) rel.findViewById(R.id.tr13);
		tr21 = (TextView) rel.findViewById(R.id.tr21);
		tr22 = (TextView) rel.findViewById(R.id.tr22);
		tr23 = (TextView) rel.findViewById(R.id.tr23);
		tr31 = (TextView) rel.findViewById(R.id.tr31);
		tr32 = (TextView) rel.findViewById(R.id.tr32);
		tr33 = (TextView) rel.findViewById(R.id.tr33);
		tr41 = (TextView) rel.findViewById(R.id.tr41);
		tr42 = (TextView) rel.findViewById(R.id.tr42);
		tr43 = (TextView) rel.findViewById(R.id.tr43);
		// Labels and visibility are reset on every call because the no-passive branch hides cells
		// and the imperative, infinitive and participle tenses relabel the rows and columns.
		tablerow1.setVisibility(View.VISIBLE);
		tr21.setVisibility(View.VISIBLE);
		tr31.setVisibility(View.VISIBLE);
		tr41.setVisibility(View.VISIBLE);
		tr22.setVisibility(View.VISIBLE);
		tr32.setVisibility(View.VISIBLE);
		tr42.setVisibility(View.VISIBLE);
		tr23.setVisibility(View.VISIBLE);
		tr33.setVisibility(View.VISIBLE);
		tr43.setVisibility(View.VISIBLE);
		tr21.setText("First:");
		tr31.setText("Second:");
		tr41.setText("Third:");
		tr12.setText("Singular");
		tr13.setText("Plural");
		tablerow1.setGravity(Gravity.CENTER_HORIZONTAL);

		// Set for the infinitive and participle tenses under passive voices; those show
		// voice-independent data and must not be replaced by the no-passive notice at the end.
		boolean notrightnow = false;
		if (!hasbeenextrapolated) {
			hasbeenextrapolated = true;
			// Splits on runs of whitespace here, whereas createVerb split the present row on
			// single spaces, where two spaces in a row would yield an empty token.
			final String delims = "\\s+";
			
			// Rows are consumed strictly in table order: after createVerb took the present row,
			// the next row goes to iafuture and the one after it to iaimp. Each read is followed
			// by remove(first()) so the next read sees the following row.
			iafuturefirst = etable.first().text();
			iafuture = iafuturefirst.split(delims);
			etable.remove(etable.first());

			iaimpfirst = etable.first().text();
			iaimp = iaimpfirst.split(delims);
			etable.remove(etable.first());
			
			// A row whose text contains 'indicative' is taken as a compound form: only its second
			// token is kept and joined with the six present forms of sum into iaperf[1..6], the
			// indices the display code reads for a split row. This needs the 100-slot array
			// createVerb allocated, since no split replaces it.
			if (etable.first().text().contains("indicative")) {

				iaperffirst = etable.first().text();
				String[] erp = iaperffirst.split(delims);
				iaperf[1] = (erp[1] + " sum");
				iaperf[2] = (erp[1] + " es");
				iaperf[3] = (erp[1] + " est");
				iaperf[4] = (erp[1] + " sumus");
				iaperf[5] = (erp[1] + " estis");
				iaperf[6] = (erp[1] + " sunt");

				etable.remove(etable.first());

			} else {
				iaperffirst = etable.first().text();
				iaperf = iaperffirst.split(delims);
				etable.remove(etable.first());
			}

			// Same scheme for the future perfect, joining the second token with the six future
			// forms of sum.
			if (etable.first().text().contains("indicative")) {
				iafutureperffirst = etable.first().text();
				String[] erp = iafutureperffirst.split(delims);
				iafutureperf[1] = (erp[1] + " erō");
				iafutureperf[2] = (erp[1] + " eris");
				iafutureperf[3] = (erp[1] + " erit");
				iafutureperf[4] = (erp[1] + " erimus");
				iafutureperf[5] = (erp[1] + " eritis");
				iafutureperf[6] = (erp[1] + " erunt");

				etable.remove(etable.first());
			} else {
				iafutureperffirst = etable.first().text();
				iafutureperf = iafutureperffirst.split(delims);
				etable.remove(etable.first());
			}

			// Here the third token is kept and the forms are written to indices 2 to 7, matching
			// the display code, which reads iapluperf[2..7]; the passive pluperfect below writes
			// to 1 to 6 instead.
			if (etable.first().text().contains("indicative")) {
				iapluperffirst = etable.first().text();

				String[] erp = iapluperffirst.split(delims);
				iapluperf[2] = (erp[2] + " eram");
				iapluperf[3] = (erp[2] + " erās");
				iapluperf[4] = (erp[2] + " erat");
				iapluperf[5] = (erp[2] + " erāmus");
				iapluperf[6] = (erp[2] + " erātis");
				iapluperf[7] = (erp[2] + " erant");

				etable.remove(etable.first());
			} else {
				iapluperffirst = etable.first().text();
				iapluperf = iapluperffirst.split(delims);
				etable.remove(etable.first());
			}
			

			// passive
			if (etable.first().text().contains("passive")) {

				// Passive rows are only read when the row after the active block mentions passive.
				// Otherwise ippresfirst stays "" and the ip* arrays keep their null-filled
				// allocations, which the display code detects.
				ippresfirst = etable.first().text();
				ippres = ippresfirst.split(delims);
				etable.remove(etable.first());
				 
				ipfuturefirst = etable.first().text();
				ipfuture = ipfuturefirst.split(delims);
				etable.remove(etable.first());
				
				ipimpfirst = etable.first().text();
				ipimp = ipimpfirst.split(delims);
				etable.remove(etable.first());
				
				// The passive perfect, future perfect and pluperfect use the same
				// compound-or-split choice as the active ones.
				if (etable.first().text().contains("indicative")) {
					ipperffirst = etable.first().text();
					

					String[] erp = ipperffirst.split(delims);
					ipperf[1] = (erp[1] + " sum");
					ipperf[2] = (erp[1] + " es");
					ipperf[3] = (erp[1] + " est");
					ipperf[4] = (erp[1] + " sumus");
					ipperf[5] = (erp[1] + " estis");
					ipperf[6] = (erp[1] + " sunt");

					etable.remove(etable.first());

				} else {
					ipperffirst = etable.first().text();

					ipperf = ipperffirst.split(delims);
					etable.remove(etable.first());
				}
				
				
				if (etable.first().text().contains("indicative")) {
					ipfutureperffirst = etable.first().text();
					

					String[] erp = ipfutureperffirst.split(delims);
					ipfutureperf[1] = (erp[1] + " erō");
					ipfutureperf[2] = (erp[1] + " eris");
					ipfutureperf[3] = (erp[1] + " erit");
					ipfutureperf[4] = (erp[1] + " erimus");
					ipfutureperf[5] = (erp[1] + " eritis");
					ipfutureperf[6] = (erp[1] + " erunt");

					etable.remove(etable.first());

				} else {
					ipfutureperffirst = etable.first().text();

					ipfutureperf = ipfutureperffirst.split(delims);
					etable.remove(etable.first());
				}
				
				
				// As in the active pluperfect the third token is used, but here the forms go to
				// indices 1 to 6, which is where the passive display code reads them.
				if (etable.first().text().contains("indicative")) {
					ippluperffirst = etable.first().text();
					

					String[] erp = ippluperffirst.split(delims);
					ippluperf[1] = (erp[2] + " eram");
					ippluperf[2] = (erp[2] + " erās");
					ippluperf[3] = (erp[2] + " erat");
					ippluperf[4] = (erp[2] + " erāmus");
					ippluperf[5] = (erp[2] + " erātis");
					ippluperf[6] = (erp[2] + " erant");

					etable.remove(etable.first());

				} else {
					ippluperffirst = etable.first().text();

					ippluperf = ippluperffirst.split(delims);
					etable.remove(etable.first());
				}
				
			}

			// Two rows between the indicative and subjunctive blocks are dropped without being
			// read.
			etable.remove(etable.first());
			etable.remove(etable.first());

			// Subjunctive present and imperfect rows are always split as they are.
			sapresfirst = etable.first().text();
			sapres = sapresfirst.split(delims);
			etable.remove(etable.first());
			
			saimpfirst = etable.first().text();
			saimp = saimpfirst.split(delims);
			etable.remove(etable.first());

			// Subjunctive perfect: when the row mentions subjunctive, its second token is joined
			// with the present subjunctive forms of sum.
			if (etable.first().text().contains("subjunctive")) {
				saperffirst = etable.first().text();

				String[] erp = saperffirst.split(delims);
				saperf[1] = (erp[1] + " sim");
				saperf[2] = (erp[1] + " sīs");
				saperf[3] = (erp[1] + " sit");
				saperf[4] = (erp[1] + " sīmus");
				saperf[5] = (erp[1] + " sītis");
				saperf[6] = (erp[1] + " sint");

				etable.remove(etable.first());
			} else {
				saperffirst = etable.first().text();
				saperf = saperffirst.split(delims);
				etable.remove(etable.first());
			}

			// Subjunctive pluperfect: compound rows join the second token with the imperfect
			// subjunctive forms of sum.
			if (etable.first().text().contains("subjunctive")) {
				sapluperffirst = etable.first().text();

				String[] erp = sapluperffirst.split(delims);
				sapluperf[1] = (erp[1] + " essem");
				sapluperf[2] = (erp[1] + " essēs");
				sapluperf[3] = (erp[1] + " esset");
				sapluperf[4] = (erp[1] + " essēmus");
				sapluperf[5] = (erp[1] + " essētis");
				sapluperf[6] = (erp[1] + " essent");

				etable.remove(etable.first());
			} else {
				sapluperffirst = etable.first().text();
				sapluperf = sapluperffirst.split(delims);
				etable.remove(etable.first());
			}

			// Subjunctive passive rows are only read when the next row is not already the
			// imperative row; otherwise sppres, spimp, spperf and sppluperf keep the empty
			// allocations from createVerb.
			if (!etable.first().text().contains("imperative")) {

				sppresfirst = etable.first().text();
				sppres = sppresfirst.split(delims);
				etable.remove(etable.first());
				
				spimpfirst = etable.first().text();
				spimp = spimpfirst.split(delims);
				etable.remove(etable.first());

				if (etable.first().text().contains("subjunctive")) {
					spperffirst = etable.first().text();

					String[] erp = spperffirst.split(delims);
					spperf[1] = (erp[1] + " sim");
					spperf[2] = (erp[1] + " sīs");
					spperf[3] = (erp[1] + " sit");
					spperf[4] = (erp[1] + " sīmus");
					spperf[5] = (erp[1] + " sītis");
					spperf[6] = (erp[1] + " sint");

					etable.remove(etable.first());
				} else {
					spperffirst = etable.first().text();
					spperf = spperffirst.split(delims);
					etable.remove(etable.first());
				}

				if (etable.first().text().contains("subjunctive")) {
					sppluperffirst = etable.first().text();

					String[] erp = sppluperffirst.split(delims);
					sppluperf[1] = (erp[1] + " essem");
					sppluperf[2] = (erp[1] + " essēs");
					sppluperf[3] = (erp[1] + " esset");
					sppluperf[4] = (erp[1] + " essēmus");
					sppluperf[5] = (erp[1] + " essētis");
					sppluperf[6] = (erp[1] + " essent");

					etable.remove(etable.first());
				} else {
					sppluperffirst = etable.first().text();
					sppluperf = sppluperffirst.split(delims);
					etable.remove(etable.first());
				}

			}

			// Two more rows are dropped before the two imperative rows.
			etable.remove(etable.first());
			etable.remove(etable.first());

			
			// Both imperative rows are split on whitespace; the display code takes active forms
			// from tokens 1 to 3 and passive forms from tokens 4 to 6 of each.
			imperativesfirst = etable.first().text();
			imperatives = imperativesfirst.split(delims);
			etable.remove(etable.first());

			
		
			imperativessecond = etable.first().text();
			imperatives2 = imperativessecond.split(delims);
			etable.remove(etable.first());
			
			
			// From here cells are read across all remaining rows in document order: the first six
			// td cells become infinitives[0..5], with temp as a separate cursor that leaves etable
			// itself untouched.
			Elements temp = etable.select("td");

			infinitives[0] = temp.first().text();
			temp.remove(temp.first());
			infinitives[1] = temp.first().text();
			temp.remove(temp.first());
			infinitives[2] = temp.first().text();
			temp.remove(temp.first());
			infinitives[3] = temp.first().text();
			temp.remove(temp.first());
			infinitives[4] = temp.first().text();
			temp.remove(temp.first());
			infinitives[5] = temp.first().text();
			temp.remove(temp.first());

			// etable still starts at the rows the infinitives came from; dropping its first three
			// rows moves the next cell scan past them before the participles are read.
			etable.remove(etable.first());
			etable.remove(etable.first());
			etable.remove(etable.first());

			temp = etable.select("td");

			participles[0] = temp.first().text();
			temp.remove(temp.first());
			participles[1] = temp.first().text();
			temp.remove(temp.first());
			participles[2] = temp.first().text();
			temp.remove(temp.first());
			participles[3] = temp.first().text();
			temp.remove(temp.first());
			participles[4] = temp.first().text();
			temp.remove(temp.first());
			participles[5] = temp.first().text();
			// Each participle is cut at its first '-' and then at its first space, keeping only
			// the leading word: 'amātūrus -a -um' becomes 'amātūrus ' and then 'amātūrus'.
			for (int z = 0; z < 6; z++) {
				if (participles[z].contains("-"))
					participles[z] = participles[z].substring(0,
							participles[z].indexOf("-"));
				if (participles[z].contains(" "))
					participles[z] = participles[z].substring(0,
							participles[z].indexOf(" "));
			}
			
		
		}
		// For voice 0 and mood 0 the tense codes 0 to 5 show iapres, iafuture, iaimp, iaperf,
		// iafutureperf and iapluperf, 6 the imperatives, 7 the infinitives and 8 the participles.
		if (voice == 0) {
			if (mood == 0) {
				if (tense == 0) {
					// commas() merges comma-split alternatives in place before display: tokens
					// 'x,' and 'y' become the single cell 'x, y' and later tokens shift left by
					// one, so the six cells stay aligned with the three persons and two numbers.
					commas(iapres);

					// The first two tokens of the present row are not shown; its six forms start
					// at index 2, the row labels and column headings coming from tr21 to tr41 and
					// tr12/tr13.
					tr22.setText(iapres[2]);
					tr32.setText(iapres[3]);
					tr42.setText(iapres[4]);
					tr23.setText(iapres[5]);
					tr33.setText(iapres[6]);
					tr43.setText(iapres[7]);

				}
				if (tense == 1) {

					commas(iafuture);

					// Unlike the present row, this and most other rows show tokens 1 to 6.
					tr22.setText(iafuture[1]);
					tr32.setText(iafuture[2]);
					tr42.setText(iafuture[3]);
					tr23.setText(iafuture[4]);
					tr33.setText(iafuture[5]);
					tr43.setText(iafuture[6]);

				}
				if (tense == 2) {

					commas(iaimp);

					tr22.setText(iaimp[1]);
					tr32.setText(iaimp[2]);
					tr42.setText(iaimp[3]);
					tr23.setText(iaimp[4]);
					tr33.setText(iaimp[5]);
					tr43.setText(iaimp[6]);

				}
				if (tense == 3) {

					if (!this.isdeponent)
						commas(iaperf);
					tr22.setText(iaperf[1]);
					tr32.setText(iaperf[2]);
					tr42.setText(iaperf[3]);
					tr23.setText(iaperf[4]);
					tr33.setText(iaperf[5]);
					tr43.setText(iaperf[6]);
				}

				if (tense == 4) {

					if (!this.isdeponent)
						commas(iafutureperf);
					tr22.setText(iafutureperf[1]);
					tr32.setText(iafutureperf[2]);
					tr42.setText(iafutureperf[3]);
					tr23.setText(iafutureperf[4]);
					tr33.setText(iafutureperf[5]);
					tr43.setText(iafutureperf[6]);
				}
				if (tense == 5) {

					if (!this.isdeponent)
						commas(iapluperf);
					tr22.setText(iapluperf[2]);
					tr32.setText(iapluperf[3]);
					tr42.setText(iapluperf[4]);
					tr23.setText(iapluperf[5]);
					tr33.setText(iapluperf[6]);
					tr43.setText(iapluperf[7]);
				}
				// Imperatives relabel the rows; the first imperative row fills the left column and
				// the second the right, both from tokens 1 to 3.
				if (tense == 6) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(imperatives[1]);
					tr32.setText(imperatives[2]);
					tr42.setText(imperatives[3]);
					tr23.setText(imperatives2[1]);
					tr33.setText(imperatives2[2]);
					tr43.setText(imperatives2[3]);
				}
				// Infinitives fill the grid column by column under the headings Active and
				// Passive: infinitives[0..2] on the left, [3..5] on the right.
				if (tense == 7) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(infinitives[0]);
					tr32.setText(infinitives[1]);
					tr42.setText(infinitives[2]);
					tr23.setText(infinitives[3]);
					tr33.setText(infinitives[4]);
					tr43.setText(infinitives[5]);

					tr12.setText("Active");
					tr13.setText("Passive");
				}
				// Participles use the same Active/Passive layout: participles[0..2] left, [3..5]
				// right.
				if (tense == 8) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(participles[0]);
					tr32.setText(participles[1]);
					tr42.setText(participles[2]);
					tr23.setText(participles[3]);
					tr33.setText(participles[4]);
					tr43.setText(participles[5]);

					tr12.setText("Active");
					tr13.setText("Passive");
				}

			}

			// Subjunctive codes 0 to 3 show sapres, saimp, saperf and sapluperf; 4 to 6 are the
			// imperatives, infinitives and participles shared with mood 0.
			if (mood == 1) {

				// sapres and saimp are displayed without passing through commas().
				if (tense == 0) {
					tr22.setText(sapres[2]);
					tr32.setText(sapres[3]);
					tr42.setText(sapres[4]);
					tr23.setText(sapres[5]);
					tr33.setText(sapres[6]);
					tr43.setText(sapres[7]);
				}
				if (tense == 1) {
					tr22.setText(saimp[1]);
					tr32.setText(saimp[2]);
					tr42.setText(saimp[3]);
					tr23.setText(saimp[4]);
					tr33.setText(saimp[5]);
					tr43.setText(saimp[6]);
				}
				if (tense == 2) {

					if (!this.isdeponent)
						commas(saperf);
					tr22.setText(saperf[1]);
					tr32.setText(saperf[2]);
					tr42.setText(saperf[3]);
					tr23.setText(saperf[4]);
					tr33.setText(saperf[5]);
					tr43.setText(saperf[6]);
				}
				if (tense == 3) {

					if (!this.isdeponent)
						commas(sapluperf);
					tr22.setText(sapluperf[1]);
					tr32.setText(sapluperf[2]);
					tr42.setText(sapluperf[3]);
					tr23.setText(sapluperf[4]);
					tr33.setText(sapluperf[5]);
					tr43.setText(sapluperf[6]);
				}
				if (tense == 4) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(imperatives[1]);
					tr32.setText(imperatives[2]);
					tr42.setText(imperatives[3]);
					tr23.setText(imperatives2[1]);
					tr33.setText(imperatives2[2]);
					tr43.setText(imperatives2[3]);
				}
				if (tense == 5) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(infinitives[0]);
					tr32.setText(infinitives[1]);
					tr42.setText(infinitives[2]);
					tr23.setText(infinitives[3]);
					tr33.setText(infinitives[4]);
					tr43.setText(infinitives[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
				}
				if (tense == 6) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(participles[0]);
					tr32.setText(participles[1]);
					tr42.setText(participles[2]);
					tr23.setText(participles[3]);
					tr33.setText(participles[4]);
					tr43.setText(participles[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
				}

			}
		} else if (voice == 1) {
			// Passive display. commas() runs on the present-system arrays only when passive rows
			// were parsed, since otherwise those arrays are null-filled allocations that commas()
			// cannot read.
			if (mood == 0) {
				if (tense == 0) {
					if (!ippresfirst.equals(""))
						commas(ippres);
					tr22.setText(ippres[2]);
					tr32.setText(ippres[3]);
					tr42.setText(ippres[4]);
					tr23.setText(ippres[5]);
					tr33.setText(ippres[6]);
					tr43.setText(ippres[7]);
				}
				if (tense == 1) {
					if (!ippresfirst.equals(""))
						commas(ipfuture);
					tr22.setText(ipfuture[1]);
					tr32.setText(ipfuture[2]);
					tr42.setText(ipfuture[3]);
					tr23.setText(ipfuture[4]);
					tr33.setText(ipfuture[5]);
					tr43.setText(ipfuture[6]);
				}
				if (tense == 2) {
					if (!ippresfirst.equals(""))
						commas(ipimp);
					tr22.setText(ipimp[1]);
					tr32.setText(ipimp[2]);
					tr42.setText(ipimp[3]);
					tr23.setText(ipimp[4]);
					tr33.setText(ipimp[5]);
					tr43.setText(ipimp[6]);
				}
				// The passive perfect-system arrays are shown without merging comma entries.
				if (tense == 3) {
					tr22.setText(ipperf[1]);
					tr32.setText(ipperf[2]);
					tr42.setText(ipperf[3]);
					tr23.setText(ipperf[4]);
					tr33.setText(ipperf[5]);
					tr43.setText(ipperf[6]);
				}
				if (tense == 4) {

					tr22.setText(ipfutureperf[1]);
					tr32.setText(ipfutureperf[2]);
					tr42.setText(ipfutureperf[3]);
					tr23.setText(ipfutureperf[4]);
					tr33.setText(ipfutureperf[5]);
					tr43.setText(ipfutureperf[6]);
				}
				if (tense == 5) {

					tr22.setText(ippluperf[1]);
					tr32.setText(ippluperf[2]);
					tr42.setText(ippluperf[3]);
					tr23.setText(ippluperf[4]);
					tr33.setText(ippluperf[5]);
					tr43.setText(ippluperf[6]);
				}
				if (tense == 6) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					// Passive imperatives are tokens 4 to 6 of the same two rows the active voice
					// reads 1 to 3 from.
					tr22.setText(imperatives[4]);
					tr32.setText(imperatives[5]);
					tr42.setText(imperatives[6]);
					tr23.setText(imperatives2[4]);
					tr33.setText(imperatives2[5]);
					tr43.setText(imperatives2[6]);
				}
				if (tense == 7) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(infinitives[0]);
					tr32.setText(infinitives[1]);
					tr42.setText(infinitives[2]);
					tr23.setText(infinitives[3]);
					tr33.setText(infinitives[4]);
					tr43.setText(infinitives[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					// Infinitives are the same for both voices, so this tab must never be replaced
					// by the no-passive notice.
					notrightnow = true;
				}
				if (tense == 8) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(participles[0]);
					tr32.setText(participles[1]);
					tr42.setText(participles[2]);
					tr23.setText(participles[3]);
					tr33.setText(participles[4]);
					tr43.setText(participles[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}

			}

			else if (mood == 1) {
				if (tense == 0) {
					if (!ippresfirst.equals(""))
						commas(sppres);
					tr22.setText(sppres[2]);
					tr32.setText(sppres[3]);
					tr42.setText(sppres[4]);
					tr23.setText(sppres[5]);
					tr33.setText(sppres[6]);
					tr43.setText(sppres[7]);
				}
				if (tense == 1) {
					if (!ippresfirst.equals(""))
						commas(spimp);
					tr22.setText(spimp[1]);
					tr32.setText(spimp[2]);
					tr42.setText(spimp[3]);
					tr23.setText(spimp[4]);
					tr33.setText(spimp[5]);
					tr43.setText(spimp[6]);
				}
				if (tense == 2) {
					tr22.setText(spperf[1]);
					tr32.setText(spperf[2]);
					tr42.setText(spperf[3]);
					tr23.setText(spperf[4]);
					tr33.setText(spperf[5]);
					tr43.setText(spperf[6]);
				}
				if (tense == 3) {

					tr22.setText(sppluperf[1]);
					tr32.setText(sppluperf[2]);
					tr42.setText(sppluperf[3]);
					tr23.setText(sppluperf[4]);
					tr33.setText(sppluperf[5]);
					tr43.setText(sppluperf[6]);
				}
				if (tense == 4) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(imperatives[4]);
					tr32.setText(imperatives[5]);
					tr42.setText(imperatives[6]);
					tr23.setText(imperatives2[4]);
					tr33.setText(imperatives2[5]);
					tr43.setText(imperatives2[6]);
				}
				if (tense == 5) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(infinitives[0]);
					tr32.setText(infinitives[1]);
					tr42.setText(infinitives[2]);
					tr23.setText(infinitives[3]);
					tr33.setText(infinitives[4]);
					tr43.setText(infinitives[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}
				if (tense == 6) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(participles[0]);
					tr32.setText(participles[1]);
					tr42.setText(participles[2]);
					tr23.setText(participles[3]);
					tr33.setText(participles[4]);
					tr43.setText(participles[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}

			}
			
			// no passive rows were parsed: hide the table and show a notice instead
			if (!ippresfirst.equals("")||notrightnow || ltn.equals("volo") || ltn.equals("pervolo"))
			{
				
			}
			
			else
			{
				// The header row and all other cells are made INVISIBLE rather than GONE, so the
				// table keeps its size while tr22 carries the notice.
				tablerow1.setVisibility(View.INVISIBLE);
 				tr21.setText("");
 				tr31.setText("");
 				tr41.setText("");
 				
 				tr21.setVisibility(View.INVISIBLE);
				tr31.setVisibility(View.INVISIBLE);
				tr41.setVisibility(View.INVISIBLE);
				tr32.setVisibility(View.INVISIBLE);
				tr42.setVisibility(View.INVISIBLE);
				tr23.setVisibility(View.INVISIBLE);
				tr33.setVisibility(View.INVISIBLE);
				tr43.setVisibility(View.INVISIBLE);
 				
 				tr22.setText("This verb does not have a passive form");
			}  

		}

		else if (voice == 10) {

			// Voice 10 and 11 serve the first verb view once a second verb view exists: the same
			// layout as voices 0 and 1, read from the temp* copies createVerb saved before parsing
			// the second verb.
			if (mood == 0) {
				if (tense == 0) {
					// commas() edits the temp* arrays in place; merging twice changes nothing, so
					// switching back and forth between tabs is harmless.
					commas(tempiapres);
					tr22.setText(tempiapres[2]);
					tr32.setText(tempiapres[3]);
					tr42.setText(tempiapres[4]);
					tr23.setText(tempiapres[5]);
					tr33.setText(tempiapres[6]);
					tr43.setText(tempiapres[7]);
				}
				if (tense == 1) {
					commas(tempiafuture);
					tr22.setText(tempiafuture[1]);
					tr32.setText(tempiafuture[2]);
					tr42.setText(tempiafuture[3]);
					tr23.setText(tempiafuture[4]);
					tr33.setText(tempiafuture[5]);
					tr43.setText(tempiafuture[6]);
				}
				if (tense == 2) {

					commas(tempiaimp);
					tr22.setText(tempiaimp[1]);
					tr32.setText(tempiaimp[2]);
					tr42.setText(tempiaimp[3]);
					tr23.setText(tempiaimp[4]);
					tr33.setText(tempiaimp[5]);
					tr43.setText(tempiaimp[6]);
				}
				if (tense == 3) {
					if (!this.isdeponent)
						commas(tempiaperf);

					tr22.setText(tempiaperf[1]);
					tr32.setText(tempiaperf[2]);
					tr42.setText(tempiaperf[3]);
					tr23.setText(tempiaperf[4]);
					tr33.setText(tempiaperf[5]);
					tr43.setText(tempiaperf[6]);
				}
				if (tense == 4) {
					if (!this.isdeponent)
						commas(tempiafutureperf);
					tr22.setText(tempiafutureperf[1]);
					tr32.setText(tempiafutureperf[2]);
					tr42.setText(tempiafutureperf[3]);
					tr23.setText(tempiafutureperf[4]);
					tr33.setText(tempiafutureperf[5]);
					tr43.setText(tempiafutureperf[6]);

				}
				if (tense == 5) {

					if (!this.isdeponent)
						commas(tempiapluperf);
					tr22.setText(tempiapluperf[2]);
					tr32.setText(tempiapluperf[3]);
					tr42.setText(tempiapluperf[4]);
					tr23.setText(tempiapluperf[5]);
					tr33.setText(tempiapluperf[6]);
					tr43.setText(tempiapluperf[7]);
				}

				if (tense == 6) {
					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					// The saved imperative rows keep the same token layout: 1 to 3 active, 4 to 6
					// passive.
					tr22.setText(tempimperatives[1]);
					tr32.setText(tempimperatives[2]);
					tr42.setText(tempimperatives[3]);
					tr23.setText(tempimperatives2[1]);
					tr33.setText(tempimperatives2[2]);
					tr43.setText(tempimperatives2[3]);

				}
				if (tense == 7) {
					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempinfinitives[0]);
					tr32.setText(tempinfinitives[1]);
					tr42.setText(tempinfinitives[2]);
					tr23.setText(tempinfinitives[3]);
					tr33.setText(tempinfinitives[4]);
					tr43.setText(tempinfinitives[5]);

					tr12.setText("Active");
					tr13.setText("Passive");
				}

				if (tense == 8) {
					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempparticiples[0]);
					tr32.setText(tempparticiples[1]);
					tr42.setText(tempparticiples[2]);
					tr23.setText(tempparticiples[3]);
					tr33.setText(tempparticiples[4]);
					tr43.setText(tempparticiples[5]);

					tr12.setText("Active");
					tr13.setText("Passive");
				}

			}

			if (mood == 1) {
				if (tense == 0) {
					tr22.setText(tempsapres[2]);
					tr32.setText(tempsapres[3]);
					tr42.setText(tempsapres[4]);
					tr23.setText(tempsapres[5]);
					tr33.setText(tempsapres[6]);
					tr43.setText(tempsapres[7]);
				}
				if (tense == 1) {
					tr22.setText(tempsaimp[1]);
					tr32.setText(tempsaimp[2]);
					tr42.setText(tempsaimp[3]);
					tr23.setText(tempsaimp[4]);
					tr33.setText(tempsaimp[5]);
					tr43.setText(tempsaimp[6]);
				}
				if (tense == 2) {
					if (!this.isdeponent)
						commas(tempsaperf);

					tr22.setText(tempsaperf[1]);
					tr32.setText(tempsaperf[2]);
					tr42.setText(tempsaperf[3]);
					tr23.setText(tempsaperf[4]);
					tr33.setText(tempsaperf[5]);
					tr43.setText(tempsaperf[6]);
				}
				if (tense == 3) {
					if (!this.isdeponent)
						commas(tempsapluperf);

					tr22.setText(tempsapluperf[1]);
					tr32.setText(tempsapluperf[2]);
					tr42.setText(tempsapluperf[3]);
					tr23.setText(tempsapluperf[4]);
					tr33.setText(tempsapluperf[5]);
					tr43.setText(tempsapluperf[6]);
				}
				if (tense == 4) {
					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(tempimperatives[1]);
					tr32.setText(tempimperatives[2]);
					tr42.setText(tempimperatives[3]);
					tr23.setText(tempimperatives2[1]);
					tr33.setText(tempimperatives2[2]);
					tr43.setText(tempimperatives2[3]);
				}
				if (tense == 5) {
					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempinfinitives[0]);
					tr32.setText(tempinfinitives[1]);
					tr42.setText(tempinfinitives[2]);
					tr23.setText(tempinfinitives[3]);
					tr33.setText(tempinfinitives[4]);
					tr43.setText(tempinfinitives[5]);

					tr12.setText("Active");
					tr13.setText("Passive");
				}
				if (tense == 6) {
					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempparticiples[0]);
					tr32.setText(tempparticiples[1]);
					tr42.setText(tempparticiples[2]);
					tr23.setText(tempparticiples[3]);
					tr33.setText(tempparticiples[4]);
					tr43.setText(tempparticiples[5]);

					tr12.setText("Active");
					tr13.setText("Passive");

				}
			}

		}

		else if (voice == 11) {
			// Voice 11 mirrors voice 1 on the temp* copies, including the no-passive notice at the
			// end.
			if (mood == 0) {

				// The no-passive test and the commas guards here use tempippresfirst, which
				// createVerb saves with the first verb's temp* arrays.
				if (tense == 0) {
					if (!tempippresfirst.equals(""))
						commas(tempippres);
					tr22.setText(tempippres[2]);
					tr32.setText(tempippres[3]);
					tr42.setText(tempippres[4]);
					tr23.setText(tempippres[5]);
					tr33.setText(tempippres[6]);
					tr43.setText(tempippres[7]);
				}
				if (tense == 1) {
					if (!tempippresfirst.equals(""))
						commas(tempipfuture);

					tr22.setText(tempipfuture[1]);
					tr32.setText(tempipfuture[2]);
					tr42.setText(tempipfuture[3]);
					tr23.setText(tempipfuture[4]);
					tr33.setText(tempipfuture[5]);
					tr43.setText(tempipfuture[6]);
				}
				if (tense == 2) {
					if (!tempippresfirst.equals(""))
						commas(tempipimp);

					tr22.setText(tempipimp[1]);
					tr32.setText(tempipimp[2]);
					tr42.setText(tempipimp[3]);
					tr23.setText(tempipimp[4]);
					tr33.setText(tempipimp[5]);
					tr43.setText(tempipimp[6]);
				}
				if (tense == 3) {

					tr22.setText(tempipperf[1]);
					tr32.setText(tempipperf[2]);
					tr42.setText(tempipperf[3]);
					tr23.setText(tempipperf[4]);
					tr33.setText(tempipperf[5]);
					tr43.setText(tempipperf[6]);
				}
				if (tense == 4) {

					tr22.setText(tempipfutureperf[1]);
					tr32.setText(tempipfutureperf[2]);
					tr42.setText(tempipfutureperf[3]);
					tr23.setText(tempipfutureperf[4]);
					tr33.setText(tempipfutureperf[5]);
					tr43.setText(tempipfutureperf[6]);
				}
				if (tense == 5) {

					tr22.setText(tempippluperf[1]);
					tr32.setText(tempippluperf[2]);
					tr42.setText(tempippluperf[3]);
					tr23.setText(tempippluperf[4]);
					tr33.setText(tempippluperf[5]);
					tr43.setText(tempippluperf[6]);
				}
				if (tense == 6) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(tempimperatives[4]);
					tr32.setText(tempimperatives[5]);
					tr42.setText(tempimperatives[6]);
					tr23.setText(tempimperatives2[4]);
					tr33.setText(tempimperatives2[5]);
					tr43.setText(tempimperatives2[6]);
				}
				if (tense == 7) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempinfinitives[0]);
					tr32.setText(tempinfinitives[1]);
					tr42.setText(tempinfinitives[2]);
					tr23.setText(tempinfinitives[3]);
					tr33.setText(tempinfinitives[4]);
					tr43.setText(tempinfinitives[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}
				if (tense == 8) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempparticiples[0]);
					tr32.setText(tempparticiples[1]);
					tr42.setText(tempparticiples[2]);
					tr23.setText(tempparticiples[3]);
					tr33.setText(tempparticiples[4]);
					tr43.setText(tempparticiples[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}

			}

			else if (mood == 1) {
				if (tense == 0) {
					if (!tempippresfirst.equals(""))
						commas(tempsppres);

					tr22.setText(tempsppres[2]);
					tr32.setText(tempsppres[3]);
					tr42.setText(tempsppres[4]);
					tr23.setText(tempsppres[5]);
					tr33.setText(tempsppres[6]);
					tr43.setText(tempsppres[7]);
				}
				if (tense == 1) {
					if (!tempippresfirst.equals(""))
						commas(tempspimp);

					tr22.setText(tempspimp[1]);
					tr32.setText(tempspimp[2]);
					tr42.setText(tempspimp[3]);
					tr23.setText(tempspimp[4]);
					tr33.setText(tempspimp[5]);
					tr43.setText(tempspimp[6]);
				}
				if (tense == 2) {

					tr22.setText(tempspperf[1]);
					tr32.setText(tempspperf[2]);
					tr42.setText(tempspperf[3]);
					tr23.setText(tempspperf[4]);
					tr33.setText(tempspperf[5]);
					tr43.setText(tempspperf[6]);
				}
				if (tense == 3) {

					tr22.setText(tempsppluperf[1]);
					tr32.setText(tempsppluperf[2]);
					tr42.setText(tempsppluperf[3]);
					tr23.setText(tempsppluperf[4]);
					tr33.setText(tempsppluperf[5]);
					tr43.setText(tempsppluperf[6]);
				}
				if (tense == 4) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(tempimperatives[4]);
					tr32.setText(tempimperatives[5]);
					tr42.setText(tempimperatives[6]);
					tr23.setText(tempimperatives2[4]);
					tr33.setText(tempimperatives2[5]);
					tr43.setText(tempimperatives2[6]);
				}
				if (tense == 5) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempinfinitives[0]);
					tr32.setText(tempinfinitives[1]);
					tr42.setText(tempinfinitives[2]);
					tr23.setText(tempinfinitives[3]);
					tr33.setText(tempinfinitives[4]);
					tr43.setText(tempinfinitives[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}
				if (tense == 6) {

					tr21.setText("Present:");
					tr31.setText("Perfect:");
					tr41.setText("Future:");

					tr22.setText(tempparticiples[0]);
					tr32.setText(tempparticiples[1]);
					tr42.setText(tempparticiples[2]);
					tr23.setText(tempparticiples[3]);
					tr33.setText(tempparticiples[4]);
					tr43.setText(tempparticiples[5]);
					tr12.setText("Active");
					tr13.setText("Passive");
					
					notrightnow = true;
				}

			}

			if (!tempippresfirst.equals("")||notrightnow || ltn.equals("volo") || ltn.equals("pervolo"))
			{
				
			}
			
			else
			{
				tablerow1.setVisibility(View.INVISIBLE);
 				tr21.setText("");
 				tr31.setText("");
 				tr41.setText("");
 				
 				tr21.setVisibility(View.INVISIBLE);
				tr31.setVisibility(View.INVISIBLE);
				tr41.setVisibility(View.INVISIBLE);
				tr32.setVisibility(View.INVISIBLE);
				tr42.setVisibility(View.INVISIBLE);
				tr23.setVisibility(View.INVISIBLE);
				tr33.setVisibility(View.INVISIBLE);
				tr43.setVisibility(View.INVISIBLE);
				
 				tr22.setText("This verb does not have a passive form");  
			}

		}
		
		// Cleared after every redraw; createVerb sets it back to true when it loads a new table.
		firsttime = false;
	}

    /**
     * Fills the adjective grid inside rel for a gender code: 0 to 2 read the adj* arrays, 10 to 12
     * the tempadj* copies. The nominative uses index g and g + 4, the other cases g and g + 3,
     * matching the seven and six cells createAdjective stores; neuter (2) shows adjnom[2],
     * adjnom[6], adjgen[2] and adjgen[5]. Any other code leaves the cells as they were.
     */
    public void adjectivetable(int gender,
                               RelativeLayout rel) {
        adjtr1 = (TextView) rel.findViewById(R.id.adjtr1);
        adjtr2 = (TextView) rel.findViewById(R.id.adjtr2);
        adjtr11 = (TextView) rel.findViewById(R.id.adjtr11);
        adjtr21 = (TextView) rel.findViewById(R.id.adjtr21);
        adjtr12 = (TextView) rel.findViewById(R.id.adjtr12);
        adjtr22 = (TextView) rel.findViewById(R.id.adjtr22);
        adjtr13 = (TextView) rel.findViewById(R.id.adjtr13);
        adjtr23 = (TextView) rel.findViewById(R.id.adjtr23);
        adjtr14 = (TextView) rel.findViewById(R.id.adjtr14);
        adjtr24 = (TextView) rel.findViewById(R.id.adjtr24);
        adjtr15 = (TextView) rel.findViewById(R.id.adjtr15);
        adjtr25 = (TextView) rel.findViewById(R.id.adjtr25);
        if (gender == 0) {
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
        if (gender == 1) {
            adjtr1.setText(adjnom[1]);
            adjtr2.setText(adjnom[5]);
            adjtr11.setText(adjgen[1]);
            adjtr21.setText(adjgen[4]);
            adjtr12.setText(adjdat[1]);
            adjtr22.setText(adjdat[4]);
            adjtr13.setText(adjacc[1]);
            adjtr23.setText(adjacc[4]);
            adjtr14.setText(adjabl[1]);
            adjtr24.setText(adjabl[4]);
            adjtr15.setText(adjvoc[1]);
            adjtr25.setText(adjvoc[4]);
        }
        if (gender == 2) {
            adjtr1.setText(adjnom[2]);
            adjtr2.setText(adjnom[6]);
            adjtr11.setText(adjgen[2]);
            adjtr21.setText(adjgen[5]);
            adjtr12.setText(adjdat[2]);
            adjtr22.setText(adjdat[5]);
            adjtr13.setText(adjacc[2]);
            adjtr23.setText(adjacc[5]);
            adjtr14.setText(adjabl[2]);
            adjtr24.setText(adjabl[5]);
            adjtr15.setText(adjvoc[2]);
            adjtr25.setText(adjvoc[5]);
        }
        if (gender == 10) {
            adjtr1.setText(tempadjnom[0]);
            adjtr2.setText(tempadjnom[4]);
            adjtr11.setText(tempadjgen[0]);
            adjtr21.setText(tempadjgen[3]);
            adjtr12.setText(tempadjdat[0]);
            adjtr22.setText(tempadjdat[3]);
            adjtr13.setText(tempadjacc[0]);
            adjtr23.setText(tempadjacc[3]);
            adjtr14.setText(tempadjabl[0]);
            adjtr24.setText(tempadjabl[3]);
            adjtr15.setText(tempadjvoc[0]);
            adjtr25.setText(tempadjvoc[3]);
        }
        if (gender == 11) {
            adjtr1.setText(tempadjnom[1]);
            adjtr2.setText(tempadjnom[5]);
            adjtr11.setText(tempadjgen[1]);
            adjtr21.setText(tempadjgen[4]);
            adjtr12.setText(tempadjdat[1]);
            adjtr22.setText(tempadjdat[4]);
            adjtr13.setText(tempadjacc[1]);
            adjtr23.setText(tempadjacc[4]);
            adjtr14.setText(tempadjabl[1]);
            adjtr24.setText(tempadjabl[4]);
            adjtr15.setText(tempadjvoc[1]);
            adjtr25.setText(tempadjvoc[4]);
        }
        if (gender == 12) {
            adjtr1.setText(tempadjnom[2]);
            adjtr2.setText(tempadjnom[6]);
            adjtr11.setText(tempadjgen[2]);
            adjtr21.setText(tempadjgen[5]);
            adjtr12.setText(tempadjdat[2]);
            adjtr22.setText(tempadjdat[5]);
            adjtr13.setText(tempadjacc[2]);
            adjtr23.setText(tempadjacc[5]);
            adjtr14.setText(tempadjabl[2]);
            adjtr24.setText(tempadjabl[5]);
            adjtr15.setText(tempadjvoc[2]);
            adjtr25.setText(tempadjvoc[5]);
        }
    }

    /**
     * Same as adjectivetable, but every case uses g and g + 4 because createParticiple stores
     * seven cells for every row: feminine (1) shows partnom[1] and partnom[5], partgen[1] and
     * partgen[5].
     */
    public void participletable(int gender,
                                RelativeLayout rel) {
        parttr1 = (TextView) rel.findViewById(R.id.parttr1);
        parttr2 = (TextView) rel.findViewById(R.id.parttr2);
        parttr11 = (TextView) rel.findViewById(R.id.parttr11);
        parttr21 = (TextView) rel.findViewById(R.id.parttr21);
        parttr12 = (TextView) rel.findViewById(R.id.parttr12);
        parttr22 = (TextView) rel.findViewById(R.id.parttr22);
        parttr13 = (TextView) rel.findViewById(R.id.parttr13);
        parttr23 = (TextView) rel.findViewById(R.id.parttr23);
        parttr14 = (TextView) rel.findViewById(R.id.parttr14);
        parttr24 = (TextView) rel.findViewById(R.id.parttr24);
        parttr15 = (TextView) rel.findViewById(R.id.parttr15);
        parttr25 = (TextView) rel.findViewById(R.id.parttr25);
        if (gender == 0) {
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
        if (gender == 1) {
            parttr1.setText(partnom[1]);
            parttr2.setText(partnom[5]);
            parttr11.setText(partgen[1]);
            parttr21.setText(partgen[5]);
            parttr12.setText(partdat[1]);
            parttr22.setText(partdat[5]);
            parttr13.setText(partacc[1]);
            parttr23.setText(partacc[5]);
            parttr14.setText(partabl[1]);
            parttr24.setText(partabl[5]);
            parttr15.setText(partvoc[1]);
            parttr25.setText(partvoc[5]);
        }
        if (gender == 2) {
            parttr1.setText(partnom[2]);
            parttr2.setText(partnom[6]);
            parttr11.setText(partgen[2]);
            parttr21.setText(partgen[6]);
            parttr12.setText(partdat[2]);
            parttr22.setText(partdat[6]);
            parttr13.setText(partacc[2]);
            parttr23.setText(partacc[6]);
            parttr14.setText(partabl[2]);
            parttr24.setText(partabl[6]);
            parttr15.setText(partvoc[2]);
            parttr25.setText(partvoc[6]);
        }
        if (gender == 10) {
            parttr1.setText(temppartnom[0]);
            parttr2.setText(temppartnom[4]);
            parttr11.setText(temppartgen[0]);
            parttr21.setText(temppartgen[4]);
            parttr12.setText(temppartdat[0]);
            parttr22.setText(temppartdat[4]);
            parttr13.setText(temppartacc[0]);
            parttr23.setText(temppartacc[4]);
            parttr14.setText(temppartabl[0]);
            parttr24.setText(temppartabl[4]);
            parttr15.setText(temppartvoc[0]);
            parttr25.setText(temppartvoc[4]);
        }
        if (gender == 11) {
            parttr1.setText(temppartnom[1]);
            parttr2.setText(temppartnom[5]);
            parttr11.setText(temppartgen[1]);
            parttr21.setText(temppartgen[5]);
            parttr12.setText(temppartdat[1]);
            parttr22.setText(temppartdat[5]);
            parttr13.setText(temppartacc[1]);
            parttr23.setText(temppartacc[5]);
            parttr14.setText(temppartabl[1]);
            parttr24.setText(temppartabl[5]);
            parttr15.setText(temppartvoc[1]);
            parttr25.setText(temppartvoc[5]);
        }
        if (gender == 12) {
            parttr1.setText(temppartnom[2]);
            parttr2.setText(temppartnom[6]);
            parttr11.setText(temppartgen[2]);
            parttr21.setText(temppartgen[6]);
            parttr12.setText(temppartdat[2]);
            parttr22.setText(temppartdat[6]);
            parttr13.setText(temppartacc[2]);
            parttr23.setText(temppartacc[6]);
            parttr14.setText(temppartabl[2]);
            parttr24.setText(temppartabl[6]);
            parttr15.setText(temppartvoc[2]);
            parttr25.setText(temppartvoc[6]);
        }
    }

    /**
     * Same pattern on the num* arrays. For tables read with the dash layout, slots 0 to 3 hold
     * dashes, so codes 0 to 2 show a dash on the left and the row's first to third cell on the
     * right.
     */
    public void numeraltable(int gender,
                             RelativeLayout rel) {
        numtr1 = (TextView) rel.findViewById(R.id.numtr1);
        numtr2 = (TextView) rel.findViewById(R.id.numtr2);
        numtr11 = (TextView) rel.findViewById(R.id.numtr11);
        numtr21 = (TextView) rel.findViewById(R.id.numtr21);
        numtr12 = (TextView) rel.findViewById(R.id.numtr12);
        numtr22 = (TextView) rel.findViewById(R.id.numtr22);
        numtr13 = (TextView) rel.findViewById(R.id.numtr13);
        numtr23 = (TextView) rel.findViewById(R.id.numtr23);
        numtr14 = (TextView) rel.findViewById(R.id.numtr14);
        numtr24 = (TextView) rel.findViewById(R.id.numtr24);
        numtr15 = (TextView) rel.findViewById(R.id.numtr15);
        numtr25 = (TextView) rel.findViewById(R.id.numtr25);
        if (gender == 0) {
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
        if (gender == 1) {
            numtr1.setText(numnom[1]);
            numtr2.setText(numnom[5]);
            numtr11.setText(numgen[1]);
            numtr21.setText(numgen[5]);
            numtr12.setText(numdat[1]);
            numtr22.setText(numdat[5]);
            numtr13.setText(numacc[1]);
            numtr23.setText(numacc[5]);
            numtr14.setText(numabl[1]);
            numtr24.setText(numabl[5]);
            numtr15.setText(numvoc[1]);
            numtr25.setText(numvoc[5]);
        }
        if (gender == 2) {
            numtr1.setText(numnom[2]);
            numtr2.setText(numnom[6]);
            numtr11.setText(numgen[2]);
            numtr21.setText(numgen[6]);
            numtr12.setText(numdat[2]);
            numtr22.setText(numdat[6]);
            numtr13.setText(numacc[2]);
            numtr23.setText(numacc[6]);
            numtr14.setText(numabl[2]);
            numtr24.setText(numabl[6]);
            numtr15.setText(numvoc[2]);
            numtr25.setText(numvoc[6]);
        }
        if (gender == 10) {
            numtr1.setText(tempnumnom[0]);
            numtr2.setText(tempnumnom[4]);
            numtr11.setText(tempnumgen[0]);
            numtr21.setText(tempnumgen[4]);
            numtr12.setText(tempnumdat[0]);
            numtr22.setText(tempnumdat[4]);
            numtr13.setText(tempnumacc[0]);
            numtr23.setText(tempnumacc[4]);
            numtr14.setText(tempnumabl[0]);
            numtr24.setText(tempnumabl[4]);
            numtr15.setText(tempnumvoc[0]);
            numtr25.setText(tempnumvoc[4]);
        }
        if (gender == 11) {
            numtr1.setText(tempnumnom[1]);
            numtr2.setText(tempnumnom[5]);
            numtr11.setText(tempnumgen[1]);
            numtr21.setText(tempnumgen[5]);
            numtr12.setText(tempnumdat[1]);
            numtr22.setText(tempnumdat[5]);
            numtr13.setText(tempnumacc[1]);
            numtr23.setText(tempnumacc[5]);
            numtr14.setText(tempnumabl[1]);
            numtr24.setText(tempnumabl[5]);
            numtr15.setText(tempnumvoc[1]);
            numtr25.setText(tempnumvoc[5]);
        }
        if (gender == 12) {
            numtr1.setText(tempnumnom[2]);
            numtr2.setText(tempnumnom[6]);
            numtr11.setText(tempnumgen[2]);
            numtr21.setText(tempnumgen[6]);
            numtr12.setText(tempnumdat[2]);
            numtr22.setText(tempnumdat[6]);
            numtr13.setText(tempnumacc[2]);
            numtr23.setText(tempnumacc[6]);
            numtr14.setText(tempnumabl[2]);
            numtr24.setText(tempnumabl[6]);
            numtr15.setText(tempnumvoc[2]);
            numtr25.setText(tempnumvoc[6]);
        }
    }

    /**
     * Same pattern on the pro* arrays. After a two-cell table createPronoun writes straight into
     * the views and leaves these arrays unset.
     */
    public void pronountable(int gender,
                             RelativeLayout rel) {
        protr1 = (TextView) rel.findViewById(R.id.protr1);
        protr2 = (TextView) rel.findViewById(R.id.protr2);
        protr11 = (TextView) rel.findViewById(R.id.protr11);
        protr21 = (TextView) rel.findViewById(R.id.protr21);
        protr12 = (TextView) rel.findViewById(R.id.protr12);
        protr22 = (TextView) rel.findViewById(R.id.protr22);
        protr13 = (TextView) rel.findViewById(R.id.protr13);
        protr23 = (TextView) rel.findViewById(R.id.protr23);
        protr14 = (TextView) rel.findViewById(R.id.protr14);
        protr24 = (TextView) rel.findViewById(R.id.protr24);
        protr15 = (TextView) rel.findViewById(R.id.protr15);
        protr25 = (TextView) rel.findViewById(R.id.protr25);
        if (gender == 0) {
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
        if (gender == 1) {
            protr1.setText(pronom[1]);
            protr2.setText(pronom[5]);
            protr11.setText(progen[1]);
            protr21.setText(progen[5]);
            protr12.setText(prodat[1]);
            protr22.setText(prodat[5]);
            protr13.setText(proacc[1]);
            protr23.setText(proacc[5]);
            protr14.setText(proabl[1]);
            protr24.setText(proabl[5]);
            protr15.setText(provoc[1]);
            protr25.setText(provoc[5]);
        }
        if (gender == 2) {
            protr1.setText(pronom[2]);
            protr2.setText(pronom[6]);
            protr11.setText(progen[2]);
            protr21.setText(progen[6]);
            protr12.setText(prodat[2]);
            protr22.setText(prodat[6]);
            protr13.setText(proacc[2]);
            protr23.setText(proacc[6]);
            protr14.setText(proabl[2]);
            protr24.setText(proabl[6]);
            protr15.setText(provoc[2]);
            protr25.setText(provoc[6]);
        }
        if (gender == 10) {
            protr1.setText(temppronom[0]);
            protr2.setText(temppronom[4]);
            protr11.setText(tempprogen[0]);
            protr21.setText(tempprogen[4]);
            protr12.setText(tempprodat[0]);
            protr22.setText(tempprodat[4]);
            protr13.setText(tempproacc[0]);
            protr23.setText(tempproacc[4]);
            protr14.setText(tempproabl[0]);
            protr24.setText(tempproabl[4]);
            protr15.setText(tempprovoc[0]);
            protr25.setText(tempprovoc[4]);
        }
        if (gender == 11) {
            protr1.setText(temppronom[1]);
            protr2.setText(temppronom[5]);
            protr11.setText(tempprogen[1]);
            protr21.setText(tempprogen[5]);
            protr12.setText(tempprodat[1]);
            protr22.setText(tempprodat[5]);
            protr13.setText(tempproacc[1]);
            protr23.setText(tempproacc[5]);
            protr14.setText(tempproabl[1]);
            protr24.setText(tempproabl[5]);
            protr15.setText(tempprovoc[1]);
            protr25.setText(tempprovoc[5]);
        }
        if (gender == 12) {
            protr1.setText(temppronom[2]);
            protr2.setText(temppronom[6]);
            protr11.setText(tempprogen[2]);
            protr21.setText(tempprogen[6]);
            protr12.setText(tempprodat[2]);
            protr22.setText(tempprodat[6]);
            protr13.setText(tempproacc[2]);
            protr23.setText(tempproacc[6]);
            protr14.setText(tempproabl[2]);
            protr24.setText(tempproabl[6]);
            protr15.setText(tempprovoc[2]);
            protr25.setText(tempprovoc[6]);
        }
    }

    /**
     * Fetches and parses the entry for url and decides who renders it. It returns false only when
     * the Latin section was parsed into doc, no special word matched and the section did not start
     * at offset 0; the caller then runs partOfSpeech. Every other outcome returns true: rejected
     * URL, failed request, missing sections, the English fallback and the special words, which
     * render here.
     */
    public boolean isMatched(String ltn1){
    	if(ltn1.equals("que")){ //que is an enclitic, so it has its own page
    		url = "http://en.wiktionary.org/wiki/-que";
    	}
    	// Cleared per fetch so the passive rows of the previous word cannot make this one look as
    	// if it had passive forms.
    	ippresfirst = "";
    	boolean realword = false;
        // A random fragment from 0 to 9999 is appended to url, such as '#4821'; callers rebuild
        // url from the base address each time, so only one fragment is ever present.
        Random randomGenerator = new Random();
        int randomInt = randomGenerator.nextInt(10000);
        url = url+"#"+randomInt;
    	// A new client object is made for every lookup.
    	DefaultHttpClient httpclient = new DefaultHttpClient();
   
    	HttpGet httpGet;
    	// HttpGet parses the string as a URI and throws IllegalArgumentException for characters
    	// such as an inner space; that case shows the one-word dialog and returns true without any
    	// request.
    	try{
    		 httpGet = new HttpGet(url);
    	}
    	catch(java.lang.IllegalArgumentException e){
    		builder.setMessage("This is a dictionary, please enter one word at a time with no spaces.")
		    	.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		       		   public void onClick(DialogInterface dialog, int id) {

		       		   }
		    	});
		    	builder.create();
		    	builder.show();
		    	// page is still "" here, so the search listeners also put the not-found view
		    	// behind the dialog.
		    	return true;
    	}
    	
    	// BasicResponseHandler returns the body as a string and throws HttpResponseException, an
    	// IOException, for status codes of 300 and above, so a page that does not exist ends in
    	// the IOException branch.
    	ResponseHandler<String> resHandler = new BasicResponseHandler();
    	
    	// Cleared so a failed fetch cannot leave the previous word's tree in place.
    	doc = null;
    	
    	try {
            // The request runs synchronously on the calling thread, which for every caller here is
            // a UI listener.
            page = httpclient.execute(httpGet, resHandler);
            // indexOf gives -1 when the Latin header is missing, and substring(-1) then throws
            // StringIndexOutOfBoundsException, which switches to the English fallback. Any other
            // start marks the word as real except 0, and the kept text begins at the header marker
            // itself.
            int start = page.indexOf("id=\"Latin\">");
            if(start != 0){
            	realword = true;
            }
            page = page.substring(start);
            // The section runs up to the first '<hr />' after the header; without one the rest of
            // the page is kept.
            int stop = page.indexOf("<hr />");
            if(stop>0){
            	page = page.substring(0, stop);
            }
            
            // jsoup wraps the fragment in a full html and body tree, so selectors work on it as on
            // a whole page.
            doc = Jsoup.parse(page);
    	} catch (IOException e) {
            // page stays "" because the caller cleared it and execute threw before assigning, so
            // the caller shows the not-found view.
            return true; 
        }catch(StringIndexOutOfBoundsException nolatin){
        	// no Latin section: fall back to the English one
        	try{
        		// If the English header is also missing, substring(-1) throws again and the lookup
        		// shows the not-found view.
        		int start = page.indexOf("id=\"English\">"); 
                // The English section is cut the same way as the Latin one, then createEnglish
                // renders it and the lookup ends with true.
                page = page.substring(start);
                int stop = page.indexOf("<hr />");
                if(stop>0){
                	page = page.substring(0, stop);
                }
                doc = Jsoup.parse(page);
                createEnglish();
                return true; 
        	}catch(StringIndexOutOfBoundsException noenglish){
        		// Neither language section exists: page is emptied so the caller shows the
        		// not-found view.
        		page = "";
        		return true;
        	}
        }
        // Only reached when the Latin section parsed. The word is recorded under the static ltn,
        // which every caller sets to the same word before calling.
        previouswords.add(ltn);
        // Counted before the special words are checked, so they also advance the ad counter.
        adcounter += 1;
        
        newAd(adcounter);
        
        // The words below get fixed handling instead of the caller's partOfSpeech; each branch
        // returns true so the caller renders nothing more. For this word the numeral layout is
        // used with its title changed to Determiner.
        if (ltn.equals("ambo")){
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	createNumeral(core,true);
        	numtitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else if(ltn.equals("eiusdem") || ltn.equals("ejusdem") || ltn.equals("hisdem")){
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	// These three words use the noun layout titled Determiner.
        	createNoun(core,true);
        	nountitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else if(ltn.equals("es") ){
        	
        	// All sections are rendered first, then core is emptied, dropping the first section,
        	// and focus goes to core2.
        	partOfSpeech();
			
			core.removeAllViews();
			core2.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else if(ltn.equals("idem") || ltn.equals("ille")){
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	// Rendered with the pronoun layout titled Determiner.
        	createPronoun(core,true);
        	protitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else if(ltn.equals("nullus")){
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	// Rendered with the adjective layout titled Determiner.
        	createAdjective(core,true);
        	adjtitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
    		
        }
        else if(ltn.equals("quantum")){
        	
        	partOfSpeech();
        	// After the normal rendering, the text after the first 'id="Deter' marker is reparsed
        	// into doc and shown with the preposition layout in core2, replacing what partOfSpeech
        	// put there; pagesection[1] requires the marker to occur at least once.
        	String[] pagesection = page.split("id=\"Deter");
        	
        	doc = Jsoup.parse(pagesection[1]);
        	
        	createPreposition(core2,true);
        	preptitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        
        else if(ltn.equals("paro") ){
        	
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	// The principal-parts line createVerb built is replaced with fixed HTML.
        	createVerb(core,true);
			textview1.setText(Html.fromHtml("present active <b>par\u014d</b>, present infinitive <b>par\u0101re</b>, perfect active <b>par\u0101v\u012b</b>, supine <b>par\u0101tum</b>"));
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        
        else if(ltn.equals("quintus")){
        	// Relies on noun1, noun2, noun3 and noun5 still pointing at the views of the last noun
        	// section partOfSpeech built; a fixed definition replaces the parsed one and the link
        	// view is hidden.
        	partOfSpeech();
        	noun2.setText("(music) in a piece of vocal polyphony, the fifth voice added to the bass, cantus, tenor and alto.");
			noun2.setVisibility(View.VISIBLE);
			noun1.setText("-");
			noun5.setVisibility(View.VISIBLE);
			noun3.setVisibility(View.GONE);
			
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        	}
        
        else if(ltn.equals("summa")){
        	// Keeps only what partOfSpeech put in core, core3 and core5 by emptying core2 and
        	// core4.
        	partOfSpeech();
        	core2.removeAllViews();
        	core4.removeAllViews();
        	core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else{	
        	// realword is true for any section start other than 0, so an ordinary Latin word
        	// returns false and the caller runs partOfSpeech.
        	return !realword;
        }
        }

    /**
     * Maps a section counter to a container: 0 to 4 give core to core5 and any other value falls
     * back to core, so a sixth section (counter 5) replaces the first section's view.
     */
    public RelativeLayout getRelLayout(int section){
    	if(section == 0){
    		return core;
    	}
    	else if(section == 1){
    		return core2;
    	}
    	else if(section == 2){
    		return core3;
    	}
    	else if(section == 3){
    		return core4;
    	}
    	else if(section == 4){
    		return core5;
    	}
    	else{
    		return core;
    	}
    }

    /**
     * Detects the part-of-speech headings in doc and renders each. With at most one heading doc is
     * used whole and the result goes to core; with more, the page string is split at each kind's
     * heading id and every slice is parsed into doc in turn and rendered into the next container.
     * Kinds are handled in a fixed order, adjective first and verb last, not in page order.
     */
    public void partOfSpeech(){
    	core.removeAllViews();
    	core2.removeAllViews();
    	core3.removeAllViews();
    	core4.removeAllViews();
    	core5.removeAllViews();
    	boolean adjective = false;
    	boolean adverb = false;
    	boolean conjunction = false;
    	boolean gerund = false;
    	boolean interjection = false;
    	boolean noun = false;
    	boolean numeral = false;
    	boolean participle = false;
    	boolean preposition = false;
    	boolean pronoun = false;
    	boolean verb = false;
    	
    	// Headline spans are matched by id prefix, so numbered headings such as 'Noun_2' count as
    	// well; the count per kind decides whether one slice or several are rendered.
    	Elements parts = doc.select("span[class=mw-headline]");
    	trash = parts.select("span[id^=Adjective]");
    	int amountOfadj = trash.size();
    	if(!trash.isEmpty()){
    		adjective = true;
    	}
    	trash = parts.select("span[id^=Adverb]");
    	int amountOfadv = trash.size();
    	if(!trash.isEmpty()){
    		adverb = true;
    	}
    	trash = parts.select("span[id^=Conjunction]");
    	int amountOfconj = trash.size();
    	if(!trash.isEmpty()){
    		conjunction = true;
    	}
    	trash = parts.select("span[id^=Gerund]");
    	int amountOfger = trash.size();
    	if(!trash.isEmpty()){
    		gerund = true;
    	}
    	trash = parts.select("span[id^=Interjection]");
    	int amountOfinterj = trash.size();
    	if(!trash.isEmpty()){
    		interjection = true;
    	}
    	trash = parts.select("span[id^=Noun]");
    	int amountOfnoun = trash.size();
    	if(!trash.isEmpty()){
    		noun = true;
    	}
    	trash = parts.select("span[id^=Numeral]");
    	int amountOfnum = trash.size();
    	if(!trash.isEmpty()){
    		numeral = true;
    	}
    	trash = parts.select("span[id^=Participle]");
    	int amountOfpart = trash.size();
    	if(!trash.isEmpty()){
    		participle = true;
    	}
    	trash = parts.select("span[id^=Preposition]");
    	int amountOfprep = trash.size();
    	if(!trash.isEmpty()){
    		preposition = true;
    	}
    	trash = parts.select("span[id^=Pronoun]");
    	int amountOfpro = trash.size();
    	if(!trash.isEmpty()){
    		pronoun = true;
    	}
    	trash = parts.select("span[id^=Verb]");
    	int amountOfverb = trash.size();
    	if(!trash.isEmpty()){
    		verb = true;
    	}
    	// One Noun and one Verb heading give 2 and take the split path; a single heading takes the
    	// whole-doc path, and no heading at all leaves every container empty.
    	int amountOf = amountOfadj+amountOfadv+amountOfconj+amountOfger+
    			amountOfinterj+amountOfnoun+amountOfnum+amountOfpart+amountOfprep+
    			amountOfpro+amountOfverb;
    	
    	if(amountOf>1){
    		//several sections: split the page at each header and give every section its own layout
    		counter = 0;
    		// split() takes the marker as a regex, but the markers hold only letters, '=' and a
    		// quote, so they match literally. pagesection[0] is the text before the first marker
    		// and is skipped; each later slice runs to the next marker of the same kind or the
    		// end, so it may contain later sections of other kinds too, and the create methods
    		// mostly read the first ol.
    		String expr = "id=\"Adj";
    		String[] pagesection;
    		if(adjective){
    			expr = "id=\"Adj";
    			pagesection = page.split(expr);
    			// With several headings of one kind only the first slice is rendered with
    			// firsttimecalled true; later slices pass false, which moves the earlier view's
    			// arrays to temp* and binds the *2 radio group.
    			if(amountOfadj>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createAdjective(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				// A single heading renders only the slice after the first marker of its kind.
    				doc = Jsoup.parse(pagesection[1]);
    				createAdjective(getRelLayout(counter),true);
    				counter+=1;
    			}
    		}
    		
    		if(adverb){
    			expr = "id=\"Adv";
    			pagesection = page.split(expr);
    			if(amountOfadv>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createAdverb(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createAdverb(getRelLayout(counter),true);
    				counter+=1;
    			}
    		}
    		
    		if(conjunction){
    			expr = "id=\"Conjunc";
    			pagesection = page.split(expr);
    			if(amountOfconj>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createConjunction(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createConjunction(getRelLayout(counter),true);
    				counter+=1;
    			}
    		}
    		
    		if(gerund){
    			expr = "id=\"Geru";
    			pagesection = page.split(expr);
    			if(amountOfger>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createGerund(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createGerund(getRelLayout(counter),true);
    				counter+=1;
    			}
    		}
    		
    		if(interjection){
    			expr = "id=\"Interjec";
    			pagesection = page.split(expr);
    			if(amountOfinterj>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createInterjection(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createInterjection(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		
    		if(noun){
    			expr = "id=\"Nou";
    			pagesection = page.split(expr);
    			if(amountOfnoun>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createNoun(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createNoun(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		if(numeral){
    			expr = "id=\"Num";
    			pagesection = page.split(expr);
    			if(amountOfnum>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createNumeral(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createNumeral(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		if(participle){
    			participleline = "";
    			participleline2 = "";
    			// Reads from the whole page, since an earlier branch may already have replaced doc
    			// with its last parsed section. Matching paragraphs are stored in participleline and
    			// then removed from doc.
    			doc = Jsoup.parse(page);
    			if(!doc.select("p:contains(participle of)").isEmpty()){
		 			 participleline = doc.select("p:contains(participle of)").text();
		 			 doc.select("p:contains(participle of)").remove();
		 			 if(!doc.select("p:contains(participle of)").isEmpty()){
		 				 participleline2 = doc.select("p:contains(participle of)").text();
		 			 }
    			}
    			// The participle slices are cut from page after participleline was taken from the
    			// whole page above.
    			expr = "id=\"Particip";
    			pagesection = page.split(expr);
    			if(amountOfpart>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createParticiple(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createParticiple(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		if(preposition){ 
    			expr = "id=\"Prepo";
    			pagesection = page.split(expr);
    			if(amountOfprep>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createPreposition(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{ 
    				doc = Jsoup.parse(pagesection[1]);
    				createPreposition(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		if(pronoun){ 
    			expr = "id=\"Prono";
    			pagesection = page.split(expr);
    			if(amountOfpro>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createPronoun(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createPronoun(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		// Verbs come last, so their arrays and radio groups are the final ones built for the
    		// lookup.
    		if(verb){ 

    			expr = "id=\"Ver";
    			pagesection = page.split(expr);
    			if(amountOfverb>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					createVerb(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				doc = Jsoup.parse(pagesection[1]);
    				createVerb(getRelLayout(counter),true);
    				counter+=1;
    			}
    		} 
    		// counter is reset so the next lookup starts at core again.
    		counter = 0;
    	}
    	else{
	    	// Single-heading path: at most one kind is set, since the total count is 1 or 0, so at
	    	// most one create call runs, always into core with firsttimecalled true and doc
	    	// covering the whole section.
	    	if(adjective){ 

	    		createAdjective(core,true);
	    	}
	    	if(adverb){ 

	    		createAdverb(core,true);
	    	}
	    	if(conjunction){ 

	    		createConjunction(core,true);
	    	}
	    	if(gerund){ 

	    		createGerund(core,true);
	    	}
	    	if(interjection){ 

	    		createInterjection(core,true);
	    	}
	    	if(noun){ 

	    		createNoun(core,true);
	    	}
	    	if(numeral){ 

	    		createNumeral(core,true);
	    	}
	    	if(participle){ 
	    		// participleline gets the text of every paragraph containing 'participle of',
	    		// joined by jsoup, and createParticiple shows it.
	    		participleline = doc.select("p:contains(participle of)").text();
	    		createParticiple(core,true);
	    	}
	    	if(preposition){ 

	    		createPreposition(core,true);
	    	}
	    	if(pronoun){ 

	    		createPronoun(core,true);
	    	}
	    	if(verb){ 

	    		createVerb(core,true);
	    	}
    	}
    	
    	
    	} 

	/**
	 * Builds a verb view in place from doc. A form-of page, marked by a use-with-mention span not
	 * about a grammatical case, shows up to three mention lines, definitions and a link; a full
	 * entry shows principal parts, definitions and, with an inflection table, the conjugation grid
	 * driven by extrapolate. firsttimecalled chooses rg1/rg2/s3 or rg3/rg4/s4.
	 */
	public void createVerb(RelativeLayout place, boolean firsttimecalled) {
		inflater = getLayoutInflater();
		place.removeAllViews();
		place.addView(inflater.inflate(R.layout.verbs, null));
		firsttimecalling = firsttimecalled;
		// rg3 is cleared so that until a second verb view is built, the first view's controls take
		// the NullPointerException path and use voices 0 and 1.
		rg3 = null;
		// A new view opens on the indicative, as its radio group and spinner do.
		mood = 0;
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
		// The #2 and #3 blocks start hidden; only a form-of page with a second or third mention
		// shows them.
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
		// 'Not found' is the placeholder for fields no branch fills; textview2 and its label are
		// hidden at the end if it still holds it.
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
		// The first verb view owns rg1, rg2 and s3; the spinner starts with the indicative tense
		// list.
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
					// The spinner position is stored in the shared tense field before the voice is
					// worked out from rg1, so later radio changes in onCheckedChanged reuse it.
					tense = pos;
					try {
						// Throws while no second verb view has been set up (rg3 is null)
						rg3.getId();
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
					// Five parents up from rg1 is the container holding this verb view;
					// extrapolate looks up its grid cells there.
					temprela = (RelativeLayout) rg1.getParent().getParent()
							.getParent().getParent().getParent();
					extrapolate(voice, mood, tense, temprela);
				}

				public void onNothingSelected(AdapterView<?> av) {

				}
			});
		} else {
			// A second view only gets controls when its doc has an inflection table; without one
			// rg3 stays null and the first view keeps using voices 0 and 1.
			if (!doc.select("table[class=inflection-table]").isEmpty()) {
				rg3 = (RadioGroup) place.findViewById(R.id.radioGroup1);
				rg3.setOnCheckedChangeListener(this);
				rg4 = (RadioGroup) place.findViewById(R.id.radioGroup2);
				rg4.setOnCheckedChangeListener(this);
				// s4 starts on the indicative list; the mood field is shared with the first view's
				// controls.
				s4 = (Spinner) place.findViewById(R.id.spinner3);
				adapter = ArrayAdapter.createFromResource(this, R.array.tense,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s4.setAdapter(adapter);
				s4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> av, View v,
							int pos, long id) {
						tense = pos;
						// Voice follows rg3, as in onCheckedChanged; the mood field is reused and tense
						// comes from this spinner.
						temprela = (RelativeLayout) rg3.getParent().getParent()
								.getParent().getParent().getParent();
						extrapolate(rg3.getCheckedRadioButtonId() == R.id.radio0 ? 0 : 1, mood, tense, temprela);
					}

					public void onNothingSelected(AdapterView<?> av) {

					}
				});
			}
		}
		Elements offverb;
		// use-with-mention spans mark a form-of page. If the first span's HTML mentions any of the
		// six case names, the list is cleared and the page is handled as a full entry instead.
		offverb = doc.select("span[class=use-with-mention]");
		if (!offverb.isEmpty())
			if (offverb.first().toString().contains("dative")
					|| offverb.first().toString().contains("ablative")
					|| offverb.first().toString().contains("nominative")
					|| offverb.first().toString().contains("genitive")
					|| offverb.first().toString().contains("accusative")
					|| offverb.first().toString().contains("vocative")) {

				offverb.clear();
			}

		// textview1 first receives the text of all spans and is then overwritten with the first
		// span alone; the second and third spans fill the #2 and #3 blocks.
		if (!offverb.isEmpty()) {
			content1 = offverb.text();
			textview1.setText(content1);
			Elements offverb2 = doc.select("span[class=use-with-mention]");

			// eraser is reset here and again before each definition group is gathered.
			eraser = "";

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
				// A Latin mention link turns textview3 into a link to that word. The label uses
				// firsttimecalling and the click uses firsttimecalled, which hold the same value
				// at this point; the target word is read from vcontent1 or content2 at click time.
				if (!(doc.select("i[class=Latn mention] > a[href$=#Latin]")
						.isEmpty())
						|| !doc
								.select("i[class=Latn mention] " +
										" a").isEmpty()) {
					span = doc
							.select("i[class=Latn mention] a");

					textview3.setVisibility(View.VISIBLE);
					if (firsttimecalling) {
						vcontent1 = span.first().text();
						// Macrons are stripped so the link word matches the plain spelling used
						// for lookups, so 'amō' becomes 'amo'.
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
					// The click starts a fresh lookup like the search button, except that
					// isdeponent is not reset and no not-found view is added when isMatched
					// returns true.
					textview3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (firsttimecalled) {
								url = "http://en.wiktionary.org/wiki/" + vcontent1;
								page = "";
								ltn = vcontent1;
								edit.setText(vcontent1);
								edit.setSelection(edit.getText().length());
								if (!isMatched(vcontent1)) {
									partOfSpeech();
								}
							} else {
								url = "http://en.wiktionary.org/wiki/" + content2;
								page = "";
								ltn = content2;
								edit.setText(content2);
								edit.setSelection(edit.getText().length());
								if (!isMatched(content2)) {
									partOfSpeech();
								}
							}
						}
					});
				}
				// li is refreshed only when doc has an ol, and its items are then consumed in
				// order.
				if (!doc.select("ol").isEmpty()) {
					li = doc.select("ol>li");
				}
				// The first item is dropped when its HTML contains the text 'span', which any span
				// element inside it produces.
				if (li.first().toString().contains("span")) {
					li.remove(li.first());
				}
				{
					if (!li.isEmpty()) {
						eraser = "";

						// Items are gathered until one whose HTML contains 'span'; that item is
						// dropped and ends the group, and a trailing blank line is cut back to one
						// newline, so 'a\n\n' becomes 'a\n'. Up to three groups go to textview2,
						// textview22 and textview23.
						while (!li.isEmpty()) {
							if (!li.first().toString().contains("span")) {
								firstline = li.first().text();
								eraser += li.first().text();
								li.remove(li.first());
								if (li.size() >= 1) {
									eraser += "\n\n";
								}
								eraser = eraser.replace("\"", "");
								eraser = eraser.replace("&nbsp=;", "");
							} else {
								li.remove(li.first());
								if (eraser.endsWith("\n\n")) {
									eraser = eraser.substring(0,
											eraser.lastIndexOf("\n"));
								}
								break;
							}
						}

						if (!eraser.equals("")) {
							textview2.setText(eraser);
						}
						// A second and third group are only gathered while items remain after the
						// span item that ended the previous group.
						if (!li.isEmpty()) {
							eraser = "";

							while (!li.isEmpty()) {
								if (!li.first().toString().contains("span")) {
									firstline = li.first().text();
									eraser += li.first().text();
									li.remove(li.first());
									if (li.size() >= 1) {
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
										if (li.size() >= 1) {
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
			// Full entry: isalltheparts turns false when the principal-parts line marks a missing
			// form, and the four-part and deponent formats below are then skipped.
			boolean isalltheparts = true;

			// A present-active line containing '(no' keeps its first three bold parts and adds a
			// no-passive note.
			if (doc.select("p:contains(present active)").text().contains("(no")) {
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
						.select("i:contains(present infinitive)");
				Elements perfectactive = doc.select("i:contains(perfect active)");
				// The HTML places each italic label element, tags included, before its bold part,
				// so the labels render in italics as on the page.
				textview1.setText(Html.fromHtml(presentactive.toString() + " <b> " + first + "; </b> "
						+ presentinfinitive.toString() + " <b> " + second + "; </b> "
						+ perfectactive.toString() + " <b> " + third + "</b>" + fourth));

			}
			// A present-infinitive line containing 'forms' keeps only its first bold part with a
			// note in place of the rest.
			if (doc.select("p:contains(present infinitive)").text().contains(
					"forms")) {
				isalltheparts = false;
				par = doc.select("p:contains(present infinitive) > b");
				first = par.first().text();
				second = "  (no perfect or supine)";
				Elements presentinfinitive = doc
						.select("i:contains(present infinitive)");
				textview1.setText(Html
						.fromHtml(presentinfinitive.toString() + " <b> " + first + "</b>" + second));
			}

			// Both formats below need the present-active paragraph; its bold children are taken in
			// order as first to fourth.
			if (!doc.select("p:contains(present active)").isEmpty()) {
				if (doc.select("p:contains(deponent)").isEmpty()
						&& isalltheparts) {
					Log.d("Derp", "Root non-deponent");
					// Four bold parts are required here; fewer would leave par.first() null.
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
							.select("i:contains(present infinitive)");
					Elements perfectactive = doc
							.select("i:contains(perfect active)");
					Elements supine = doc.select("i:contains(supine)");
					Elements futureparticiple = doc
							.select("i:contains(future participle)");
					// With no supine label but a future participle label, the latter is shown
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
					// Deponent verbs show three parts and a note; isdeponent stops extrapolate
					// from merging comma entries in the active perfect-system arrays.
					isdeponent = true;
					Log.d("Derp", "It's a deponent");
					par = doc.select("p:contains(present active) > b");
					first = par.first().text();
					par.remove(par.first());
					second = par.first().text();
					par.remove(par.first());
					third = par.first().text();
					par.remove(par.first());
					// A link titled semi-deponent chooses between the two notes.
					if (!(doc.select("a[title=semi-deponent]").isEmpty())) {
						fourth = "  (semi-deponent)";
					} else {
						fourth = "  (deponent)";
					}

					Elements presentactive = doc
							.select("i:contains(present active)");
					Elements presentinfinitive = doc
							.select("i:contains(present infinitive)");
					Elements perfectactive = doc
							.select("i:contains(perfect active)");

					textview1.setText(Html.fromHtml(presentactive.toString() + " <b> " + first + "; </b> "
							+ presentinfinitive.toString() + " <b> " + second
							+ "; </b> " + perfectactive.toString()
							+ " <b> " + third + "</b>" + fourth));
				}
			}
			// ul and dl elements are removed because jsoup's text() of an li includes the text of
			// everything nested in it.
			if (doc.select("ul") != null)
				doc.select("ul").remove();
			if (doc.select("dl") != null)
				doc.select("dl").remove();
			// Reference list items are removed so they are not taken as definitions.
			if (doc.select("li[id^=cite_note]") != null)
				doc.select("li[id^=cite_note]").remove();
			// Every ol > li in doc is joined with blank lines between items and none after the
			// last: items 'a' and 'b' give 'a\n\nb'.
			if (!doc.select("ol").isEmpty()) {
				li = doc.select("ol > li");
				eraser = "";
				{
					while (li.size() > 0) {
						eraser += li.first().text();
						li.remove(li.first());
						if (li.size() >= 1) {
							eraser += "\n\n";
						}
					}
				}
				textview2.setText(eraser);
			}

			// For a second verb view the current arrays are moved to temp* before new ones are
			// allocated below, so the first view keeps its verb's forms.
			if (!doc.select("table[class=inflection-table]").isEmpty()) {
				if (firsttimecalling == false) {
					// Set the previous values to temp
					Log.d("Derp", "Rest?");
					tempippresfirst = ippresfirst;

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

				// Forces the next extrapolate call to parse the remaining rows of etable.
				hasbeenextrapolated = false;
				firsttime = true;
				table.setVisibility(View.VISIBLE);
				tablerow5.setVisibility(View.VISIBLE);
				// Colour 0 is fully transparent, hiding the corner cell's text.
				tr11.setTextColor(0);
				tr12.setText("Singular");
				tr13.setText("Plural");
				tr21.setText("First:");
				tr31.setText("Second:");
				tr41.setText("Third:");
				// Rows come from the table with this inline style; the first two are dropped, so
				// the next row is the one split below.
				etable = doc
						.select("table[style=background:#F0F0F0;width:100%]");
				etable = etable.select("tr");
				etable.remove(etable.first());
				etable.remove(etable.first());

				// All row texts are cleared, so ippresfirst only becomes non-empty again if
				// extrapolate finds passive rows.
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

				// Fresh arrays each time; the temp* copies keep the old ones. The 100-slot arrays
				// let extrapolate write compound forms at fixed indices, while the 20-slot ones
				// are normally replaced by split results.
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

				// imperatives, infinitives and participles are reallocated too, so the temp*
				// copies made above keep the earlier verb's sets.
				imperatives = new String[100];
				imperatives2 = new String[100];
				infinitives = new String[30];
				participles = new String[30];

				// A dash shows in any infinitive slot the table does not fill.
				Arrays.fill(infinitives, "-");

				{
					// The present row is split on single spaces and its tokens 2 to 7 are shown at
					// once.
					String delims = "[ ]";
					if (!etable.isEmpty()) {
						iapresfirst = etable.first().text();
						iapres = iapresfirst.split(delims);
						etable.remove(etable.first());

						tr22.setText(iapres[2]);
						tr32.setText(iapres[3]);
						tr42.setText(iapres[4]);
						tr23.setText(iapres[5]);
						tr33.setText(iapres[6]);
						tr43.setText(iapres[7]);

					} // Active Indicative Present

					// extrapolate then parses the remaining rows and redraws the same
					// present-tense cells in place.
					extrapolate(0, 0, 0, place);
				}
			}

		}
		// Hides the definition label and text when no branch wrote a definition.
		if (textview2.getText().equals("Not found")) {
			textview2.setVisibility(View.GONE);
			textview5.setVisibility(View.GONE);
		}

	}

	/**
	 * Replaces everything in relativeLayout with the noun layout. Requires doc to be non-null;
	 * both branches read the items of its first ol, if any. Both branches also mutate doc and the
	 * fields below.
	 */
	public void createNoun(RelativeLayout relativeLayout, boolean firsttimecalled) {
		
		
		inflater = getLayoutInflater();
		relativeLayout.removeAllViews();
		relativeLayout.addView(inflater.inflate(R.layout.nouns, null));

		// Stored for the shared flag; the link listener below uses the parameter itself.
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
		// The declension table stays hidden unless the page has one.
		nountable.setVisibility(View.GONE);

		// Placeholders remain if nothing on the page matches.
		nountitle.setText("Noun");
		noun1.setText("Not found");
		noun2.setText("Not found");
		
		

		noun3.setVisibility(View.GONE);
		noun2.setVisibility(View.VISIBLE);
		noun5.setVisibility(View.VISIBLE);
		
		// The first paragraph mentioning 'genitive' is taken as the forms line and decides between
		// a full entry and a form-of page.
		par = this.doc.select("p:contains(genitive)");

		// first case: the page has a line with the genitive form
		if (!par.isEmpty()) {

			// show the line with the noun's forms
			noun1.setText(par.first().text());

			// remove all bullet lists
			if (this.doc.select("ul") != null) {
				this.doc.select("ul").remove();
			}
			// remove all definition lists
			if (this.doc.select("dl") != null) {
				this.doc.select("dl").remove();
			}

			// add all usages of noun to list
			ol = this.doc.select("ol");
			eraser = "";

			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {
				do {
					// Items whose HTML mentions plural or singular, or whose text contains '[',
					// are skipped; the rest are joined with blank lines.
					if (!(li.first().toString().contains("plural")
							|| li.first().toString().contains("singular") || li
								.first().text().contains("["))) {
						eraser += li.first().text() + "\n" + "\n";
					}
					li.remove(li.first());

				} while (!li.isEmpty());

				

				// show usages, without the trailing separator
				if (!eraser.equals("")) {
				// lastIndexOf finds the final separator: 'a\n\nb\n\n' becomes 'a\n\nb'.
				eraser = eraser.substring(0, eraser.lastIndexOf("\n\n"));
				}
				noun2.setText(eraser);

			}
			
			
			// add table
			if (!this.doc
					.select("table[class=prettytable inflection-table]")
					.isEmpty()) {
				// Each of the six rows after the header gives two cells: nountr1/nountr2 first,
				// then nountr11/nountr21 through nountr15/nountr25.
				nountable.setVisibility(View.VISIBLE);
				
				etable = this.doc
						.select("table[class=prettytable inflection-table]");
				
				etable=etable.select("tr");
				
				etable.remove(etable.first());
			
				
				// next row
				Elements td = etable.first().select("td");

				// Cell cleanup: ' 1' is deleted and remaining spaces become ', ', so 'x y 1'
				// becomes 'x, y'.
				firstline = td.first().text();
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
			// Form-of layout: the usage text and its heading are hidden and the link view shown in
			// their place.
			noun5.setVisibility(View.GONE);
			noun3.setVisibility(View.VISIBLE);

			// add all usages of noun to list
			eraser = "";
			ol = this.doc.select("ol");
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {

				do {
					// Only items containing a use-with-mention span are kept.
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

				// The first Latin mention link names the word to open.
				span = this.doc.select("i[class=Latn mention] a");
		
				// nouncontent1 belongs to views built with firsttimecalled true and nouncontent2
				// to later ones; the click reads whichever field matches at click time.
				if (firsttimecalled) {
					nouncontent1 = span.first().text();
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
				// The click runs a full lookup of the linked word, as the search button does.
				this.noun3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (firsttimecalled) {
							url = "http://en.wiktionary.org/wiki/"
									+ nouncontent1;
							page = "";
							ltn = nouncontent1;
							edit.setText(nouncontent1);
							edit.setSelection(edit.getText().length());
							
						
							if (!isMatched(nouncontent1)) {
								partOfSpeech();
							}
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ nouncontent2;
							page = "";
							ltn = nouncontent2;
							edit.setText(nouncontent2);
							edit.setSelection(edit.getText().length());
						
							if (!isMatched(nouncontent2)) {
								partOfSpeech();
							}
						}

					}
				});

			}

		}

	}

	/**
	 * Rebuilds the adjective panel inside placed from doc. firsttimecalled picks which radio group
	 * and which link word (adjcontent1 or adjcontent2) this call uses. doc must already hold the
	 * page; both branches read the items of its first ol, if any.
	 */
	public void createAdjective(RelativeLayout placed, boolean firsttimecalled) {

		inflater = getLayoutInflater();

		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.adjectives, null));
		firsttimecalling=firsttimecalled;
		// adjrg2 is cleared on every build, so onCheckedChanged sends codes 0 to 2 to the first
		// view until a second adjective view sets it again.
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

		// Full-entry layout by default; the form-of branch swaps the visibilities.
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
		// The first adjective view binds adjrg, a later one adjrg2; both share the same layout id.
		if (firsttimecalled) {
			adjrg = (RadioGroup) placed.findViewById(R.id.adjradioGroup1);
			adjrg.setOnCheckedChangeListener(this);
		} else {
			adjrg2 = (RadioGroup) placed.findViewById(R.id.adjradioGroup1);
			adjrg2.setOnCheckedChangeListener(this);
		}

		// The forms line is the first paragraph mentioning declension, else comparative, else
		// superlative; none of them means a form-of page.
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
			// The italic declension label is removed after being copied into adj3, so it is no
			// longer part of the paragraph text put into adj1.
			doc.select("i:contains(declension)").remove();
			adj1.setText(par.first().text());
			if (doc.select("ul") != null) {
				doc.select("ul").remove();
			}
			if (doc.select("dl") != null) {
				doc.select("dl").remove();
			}
			ol = doc.select("ol");
			eraser = "";
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {
				// Items mentioning plural or singular, or with '[', are skipped as in createNoun.
				while (!li.isEmpty()) {
					if (!(li.first().toString().contains("plural")
							|| li.first().toString().contains("singular") || li
							.first().text().contains("["))) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				if (!eraser.equals("")) {
					// lastIndexOf finds the final newline, dropping only one: 'a\n\n' becomes
					// 'a\n'.
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}
				adj2.setText(eraser);
			}

			// For a later adjective view the current arrays move to tempadj* before new ones are
			// allocated.
			if (!doc.select("table[class=prettytable inflection-table]")
					.isEmpty()) {
				if (!firsttimecalled) {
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
				// Two header rows are dropped; the next row is the nominative.
				etable.remove(etable.first());
				etable.remove(etable.first());

				Elements td = etable.first().select("td");

				// Ten slots each, of which indices 0 to 6 are used.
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
						// Seven nominative cells are stored as they are.
						adjnom[e] = td.first().text();
						td.remove(td.first());
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					// notice from here on out, there's only 6 td's even though
					// there's 7 columns (bc 7 td's takes up an entire row!)
					for (int e = 0; e < 6; e++) {
						// The other case rows give six cells each, stored at 0 to 5.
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
					// The grid starts on masculine: index 0 on the left, 4 or 3 on the right.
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
						// Tables with shared columns: nominative slots 1 and 5 and the other rows'
						// slots 1 and 4 repeat the previous cell. Nominative cells c0..c4 give
						// c0,c0,c1,c2,c3,c3,c4 and a four-cell row c0..c3 gives c0,c0,c1,c2,c2,c3,
						// so masculine and feminine show the same forms.
						if (e != 1 && e != 5) {
							adjnom[e] = td.first().text();
							td.remove(td.first());
						} else
							adjnom[e] = adjnom[e - 1];
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e = 0; e < 6; e++) {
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
			// Form-of layout: the link is shown and the declension and definition parts hidden.
			adjlink.setVisibility(View.VISIBLE);
			adj5.setVisibility(View.GONE);
			adj6.setVisibility(View.GONE);
			adj2.setVisibility(View.GONE);
			adj3.setVisibility(View.GONE);
			eraser = "";
			ol = doc.select("ol");
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					// Only items with a use-with-mention span are kept, and the text keeps its
					// trailing blank line.
					if (li.first().toString().contains("use-with-mention")) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				adj1.setText(eraser);
			}

			// Either selector matching is enough; the link word then comes from the first mention
			// link.
			if (!doc.select("i[class=Latn mention] > a[href$=#Latin]")
					.isEmpty()
					|| !doc.select("i[class=Latn mention]  a").isEmpty()) {

				span = doc.select("i[class=Latn mention] a");

				// adjcontent1 belongs to views built with firsttimecalled true, adjcontent2 to
				// later ones.
				if (firsttimecalling) {
					adjcontent1 = span.first().text();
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
				// The click runs a full lookup of the linked word.
				adjlink.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (firsttimecalled) {
							url = "http://en.wiktionary.org/wiki/"
									+ adjcontent1;
							page = "";
							ltn = adjcontent1;
							edit.setText(adjcontent1);
							edit.setSelection(edit.getText().length());
							if (!isMatched(adjcontent1)) {
								partOfSpeech();
							}
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ adjcontent2;
							page = "";
							ltn = adjcontent2;
							edit.setText(adjcontent2);
							edit.setSelection(edit.getText().length());
							if (!isMatched(adjcontent2)) {
								partOfSpeech();
							}
						}
					}
				});

			}
		}

		// For qui the whole of core is emptied after the build.
		if (ltn.equals("qui")) {
			core.removeAllViews();
		}

	}

	/**
	 * Builds an adverb view: a paragraph mentioning 'compara' yields comparison forms and
	 * definitions; otherwise the view shows mention items and a link.
	 */
	public void createAdverb(RelativeLayout placed, boolean firsttimecalled) {

		inflater = getLayoutInflater();

		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.adverbs, null));

		// Stored for the shared flag; the link listener uses the parameter.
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
		// The substring 'compara' matches both comparable and not comparable lines.
		par = doc.select("p:contains(compara)");
		if (par.isEmpty() == false) {
			// A not comparable adverb shows that note and hides the second form and its label.
			if (par.first().text().contains("not comparable")) {
				adv6.setVisibility(View.GONE);
				adv2.setText("Not comparable");
				adv3.setVisibility(View.GONE);
			} else {
				// The first two Latin links in the paragraph go to adv2 and adv3; both must exist.
				Elements tempcomp = par.select("a[href$=#Latin]");
				adv2.setText(tempcomp.first().text());
				tempcomp.remove(tempcomp.first());
				adv3.setText(tempcomp.first().text());
			}
			// Nested lists are removed so they do not add to the li text.
			if (doc.select("ul") != null) {
				doc.select("ul").remove();
			}
			if (doc.select("dl") != null) {
				doc.select("dl").remove();
			}
			ol = doc.select("ol");

			eraser = "";
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {
				// Every item of the first ol is kept, each followed by a blank line.
				while (!li.isEmpty()) {
					eraser = eraser + li.first().text() + "\n\n";
					li.remove(li.first());
				}
				// Cuts the final newline only.
				if (!eraser.equals("")) {
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}
				adv1.setText(eraser);
			}
		} else { // hopes this is a mention page (or NO page at all!)
			// Form-of layout: comparison views hidden and the label changed to 'Form:'.
			adv5.setVisibility(View.GONE);
			adv6.setVisibility(View.GONE);
			adv2.setVisibility(View.GONE);
			adv3.setVisibility(View.GONE);
			adv4.setText("Form:");
			eraser = "";
			ol = doc.select("ol");
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {
				while (!li.isEmpty()) {
					// Only use-with-mention items are kept.
					if (li.first().toString().contains("use-with-mention")) {
						eraser = eraser + li.first().text() + "\n\n";
					}
					li.remove(li.first());
				}
				adv1.setText(eraser);
			}

			// The link is only shown when a Latin mention link exists.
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
				// The click runs a full lookup of the linked word.
				advlink.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (firsttimecalled) {
							url = "http://en.wiktionary.org/wiki/"
									+ advcontent1;
							page = "";
							ltn = advcontent1;
							edit.setText(advcontent1);
							edit.setSelection(edit.getText().length());
							if (!isMatched(advcontent1)) {
								partOfSpeech();
							}
						} else {
							url = "http://en.wiktionary.org/wiki/"
									+ advcontent2;
							page = "";
							ltn = advcontent2;
							edit.setText(advcontent2);
							edit.setSelection(edit.getText().length());
							if (!isMatched(advcontent2)) {
								partOfSpeech();
							}
						}
					}
				});

			}
		}
	}

	/**
	 * Builds a conjunction view: a paragraph containing '+' is shown only when its text contains
	 * the search term, then every item of the first ol is joined, each followed by a blank line,
	 * the last included.
	 */
	public void createConjunction(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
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
		// The usage line, if any, is the first paragraph containing '+'.
		par=doc.select("p:contains(+)");
		if(!par.isEmpty()){
			// The check uses the text of all matching paragraphs, but only the first one is
			// displayed.
			if(par.text().contains(ltn)){
				conj1.setVisibility(View.VISIBLE);
				conj4.setVisibility(View.VISIBLE);
				conj1.setText(par.first().text());
			}
		}

		// Nested lists are removed so the li text holds only the definitions.
		if(doc.select("ul")!=null){
			doc.select("ul").remove();
		}
		if(doc.select("dl")!=null){
			doc.select("dl").remove();
		}
		ol=doc.select("ol");
		eraser="";
		li=ol.eq(0).select("li");
		if(!li.isEmpty()){
			// join the text of every list item
			while(!li.isEmpty()){
				eraser+=li.first().text()+"\n\n";
				li.remove(li.first());
			}
			// The trailing blank line is kept here.
			conj2.setText(eraser);
		}
	}

	/**
	 * Builds a gerund view from a paragraph mentioning gerundive, its definitions and a four-cell
	 * table; without that paragraph only mention items are shown.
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
		// The table stays hidden unless the page has one.
		gertable.setVisibility(View.GONE);
		ger1.setText("Not found");	
		ger2.setText("Not found");
		// The gerundive paragraph decides between full entry and form-of page.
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
			li=ol.eq(0).select("li");
			if(!li.isEmpty()){
				// skip items about singular/plural forms and items with bracketed notes
				while(!li.isEmpty()){
					// Plural, singular and bracketed items are skipped as in the other parsers.
					if(!li.first().toString().contains("plural") &&
							!li.first().toString().contains("singular") &&
							!li.first().text().contains("[")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				ger2.setText(eraser);
			}	
			// Only links inside table cells are read, in document order.
			if(!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				gertable.setVisibility(View.VISIBLE);
				etable=doc.select("table[class=prettytable inflection-table]");
				// The first four links go to gertr11 to gertr14 after the same cleanup as noun
				// cells, so 'x y 1' becomes 'x, y'.
				etable=etable.select("td > a");
				firstline=etable.first().text();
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
			li=ol.eq(0).select("li");
			if(!li.isEmpty()){
				// keep only the items that refer to another entry
				while(!li.isEmpty()){
					if(li.first().toString().contains("use-with-mention")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				ger1.setText(eraser);
			}

		}
	}

	/**
	 * Builds an interjection view from every item of the first ol, each followed by a blank line.
	 */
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
		// INVISIBLE keeps the hidden views' space in the layout.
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
		li=ol.eq(0).select("li");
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
	 * Builds a participle view: participleline as the heading text, then definitions and a
	 * declension table when a paragraph mentions declension, otherwise mention items and a link.
	 */
	public void createParticiple(RelativeLayout rl, boolean firsttimecalled){
		inflater = getLayoutInflater();
		rl.removeAllViews();
		rl.addView(inflater.inflate(R.layout.participles, null));
		firsttimecalling=firsttimecalled;
		// partrg2 is cleared so the first view uses codes 0 to 2 until a second participle view
		// sets it.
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
		// The gender row appears only with a table.
		parttableRow8.setVisibility(View.GONE);
		part1.setText("Not found");
		part2.setText("Not found");
		partlink.setVisibility(View.GONE);
		part2.setVisibility(View.VISIBLE);
		part3.setVisibility(View.VISIBLE);
		part5.setVisibility(View.VISIBLE);
		part6.setVisibility(View.VISIBLE);
		// The first participle view binds partrg, a later one partrg2.
		if(firsttimecalled==true){
			partrg=(RadioGroup) rl.findViewById(R.id.partradioGroup1);	
			partrg.setOnCheckedChangeListener(this);	
		}
		else{
			partrg2=(RadioGroup) rl.findViewById(R.id.partradioGroup1);	
			partrg2.setOnCheckedChangeListener(this);	
		}
		
		// participleline is shown now. If participleline2 is set, it moves into participleline and
		// is cleared, so the next call shows what participleline2 held.
		if(!participleline.equals("")){
			part1.setText(participleline);
			if(!participleline2.equals("")){
				participleline=participleline2;
				participleline2="";

			}
		}

		// A paragraph mentioning declension marks a full entry.
		par=doc.select("p:contains(declension)");
		if(!par.isEmpty()){
			String declension=doc.select("i:contains(declension)").text();
			part3.setText(declension);
			// The label is removed after being copied into part3.
			doc.select("i:contains(declension)").remove();
			if(doc.select("ul")!=null){
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			ol=doc.select("ol");
			eraser="";
			li=ol.eq(0).select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){
					if(!li.first().toString().contains("plural") &&
							!li.first().toString().contains("singular") &&
							!li.first().text().contains("[")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());

				}
				// Cuts the final newline only: 'a\n\n' becomes 'a\n'.
				if(!eraser.equals("")){
					eraser=(String) eraser.subSequence(0,eraser.lastIndexOf("\n"));
				}
				part2.setText(eraser);
			}

			// For a later participle view the current arrays move to temppart* before new ones are
			// allocated.
			if(!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				if(firsttimecalling==false){
					temppartnom=partnom;
					temppartgen=partgen;
					temppartdat=partdat;
					temppartacc=partacc;
					temppartabl=partabl;
					temppartvoc=partvoc;
				}
				parttable.setVisibility(View.VISIBLE);
				parttableRow8.setVisibility(View.VISIBLE);
				// Two header rows are dropped; the next row is the nominative.
				etable=doc.select("table[class=prettytable inflection-table]");
				etable=etable.select("tr");
				etable.remove(etable.first());
				etable.remove(etable.first());
				Elements td=etable.first().select("td");


				// Ten slots each; indices 0 to 6 are filled.
				partnom=new String [10];
				partgen=new String [10];
				partdat=new String [10];
				partacc=new String [10];
				partabl=new String [10];
				partvoc=new String [10];

				if(td.size()==7){
					// With seven cells every case row is stored as it is.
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

					// The grid starts on masculine: slots 0 and 4.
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
						if(i==1||i==5){
							// With five cells c0..c4 each row becomes c0,c0,c1,c2,c3,c3,c4, so
							// feminine shows the masculine forms.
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
			// Form-of layout: part5 is INVISIBLE, keeping its space, while the other parts are
			// GONE.
			partlink.setVisibility(View.VISIBLE);
			part2.setVisibility(View.GONE);
			part3.setVisibility(View.GONE);
			part5.setVisibility(View.INVISIBLE);
			part6.setVisibility(View.GONE);
			eraser="";
			ol=doc.select("ol");
			li=ol.eq(0).select("li");
			if(!li.isEmpty()){
				// keep only the items that refer to another entry
				while(!li.isEmpty()){
					// Only use-with-mention items are kept.
					if(li.first().toString().contains("use-with-mention")){
						eraser+=li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				part1.setText(eraser);

			}	
			// The link is only shown when a Latin mention link exists.
			if(!doc.select("i[class=Latn mention] > a[href$=#Latin]").isEmpty()||!doc.select("i[class=Latn mention]  a").isEmpty()){
				span=doc.select("i[class=Latn mention] a");
				if(firsttimecalling==true){
	
					partcontent1=span.first().text();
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

				// The click runs a full lookup of the linked word.
				partlink.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						if(firsttimecalled==true){
							url = "http://en.wiktionary.org/wiki/"+partcontent1;
							page="";
							ltn=partcontent1;
							edit.setText(partcontent1);
							edit.setSelection(edit.getText().length());
							if (!isMatched(partcontent1)) {
								partOfSpeech();
							}
						}
						else{
							url = "http://en.wiktionary.org/wiki/"+partcontent2;
							page="";
							ltn=partcontent2;
							edit.setText(partcontent2);
							edit.setSelection(edit.getText().length());
							if (!isMatched(partcontent2)) {
								partOfSpeech();
							}
						}
					}});

			}


		}
	}

	/**
	 * Builds a numeral view: a forms paragraph gives definitions and a declension table, either
	 * the inflection table or a plain prettytable read with dashes; otherwise mention items are
	 * shown.
	 */
	public void createNumeral(RelativeLayout relativeLayout, boolean firsttimecalled) {
		inflater = getLayoutInflater();
		relativeLayout.removeAllViews();
		relativeLayout.addView(inflater.inflate(R.layout.numerals, null));
		firsttimecalling=firsttimecalled;
		// numrg2 is cleared so the first view uses codes 0 to 2 until a second numeral view sets
		// it.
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
		// INVISIBLE keeps the gender row's space until a table is found.
		numtableRow8.setVisibility(View.INVISIBLE);
		num1.setText("Not found");
		num2.setText("Not found");

		num1.setVisibility(View.GONE);
		num2.setVisibility(View.VISIBLE);
		num3.setVisibility(View.VISIBLE);
		num4.setVisibility(View.GONE);
		num5.setVisibility(View.VISIBLE);
		num6.setVisibility(View.VISIBLE);
		// The first numeral view binds numrg, a later one numrg2.
		if (firsttimecalled){			
		numrg = (RadioGroup) relativeLayout.findViewById(R.id.numradioGroup1);
		numrg.setOnCheckedChangeListener(this);}
		else{
			numrg2 = (RadioGroup) relativeLayout.findViewById(R.id.numradioGroup1);
			numrg2.setOnCheckedChangeListener(this);
		}

		// The forms line is the first paragraph mentioning declension, else indeclinable,
		// feminine, neuter or irregular.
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
			// When no declension paragraph exists, num3 and num5 are hidden even if one of the
			// fallbacks matches.
			num3.setVisibility(View.GONE);
			num5.setVisibility(View.GONE);			
		}
		if (!par.isEmpty()) {	
			//=============================HEADER (i)==============================//
			
			String declension = doc.select("i:contains(declension)").text();
			// The label is removed after being copied into num3.
			num3.setText(declension);
			doc.select("i:contains(declension)").remove();
			//=============================HEADER==============================//
			//=============================Cleaner definitions==============================//
			if(doc.select("ul")!=null){
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			//=============================Cleaner definitions==============================//
			ol = doc.select("ol");

			//=============================Usage==============================//
			eraser="";
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {	
				while (!li.isEmpty()) {
					// Every item of the first ol is kept, each followed by a blank line.
					eraser += li.first().text()+"\n\n";
					
					li.remove(li.first());
				}
				num2.setText(eraser);
			}
//=============================Usage==============================//	

			Elements td;
			//=============================Table==============================//
			if (!doc.select("table[class=prettytable inflection-table]").isEmpty()){
				// For a later numeral view the current arrays move to tempnum* before new ones are
				// allocated.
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
				// Two header rows are dropped; the next row is the nominative.
				etable.remove(etable.first());
				etable.remove(etable.first());

				td = etable.first().select("td");
				numnom = new String[10];
				numgen = new String[10];
				numdat = new String[10];
				numacc = new String[10];
				numabl = new String[10];
				numvoc = new String[10];
				if (td.size()==7){
				// Seven cells per row are stored as they are for every case.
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
						// Slots 0 to 3 get an em dash and 4 to 6 the row's first three cells, so
						// with cells c0, c1, c2 gender 0 shows a dash on the left and c0 on the
						// right.
						if (e<4)
							numnom[e] = "\u2014";
						else{
						numnom[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){
						if (e<4)
							numgen[e] = "\u2014";
						else{
						numgen[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){
						if (e<4)
							numdat[e] = "\u2014";
						else{
						numdat[e] = td.first().text();
						td.remove(td.first());}
					}								
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numacc[e] = "\u2014";
						else{
						numacc[e] = td.first().text();
						td.remove(td.first());}
					}				
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numabl[e] = "\u2014";
						else{
						numabl[e] = td.first().text();
						td.remove(td.first());}
					}
					etable.remove(etable.first());
					td = etable.first().select("td");
					for (int e=0;e<7;e++){						
						if (e<4)
							numvoc[e] = "\u2014";
						else{
						numvoc[e] = td.first().text();
						td.remove(td.first());}
					}								
		
					// The grid starts on masculine: slots 0 and 4.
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
				
			// A prettytable without the inflection-table class is read here instead.
			else if (!doc.select("table.prettytable").isEmpty()){
				// A plain prettytable is read with the same dash layout and without saving temp
				// copies; its vocative row is optional.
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
						numnom[e] = "\u2014";
					else{
					numnom[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
					if (e<4)
						numgen[e] = "\u2014";
					else{
					numgen[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){
					if (e<4)
						numdat[e] = "\u2014";
					else{
					numdat[e] = td.first().text();
					td.remove(td.first());}
				}								
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numacc[e] = "\u2014";
					else{
					numacc[e] = td.first().text();
					td.remove(td.first());}
				}				
				etable.remove(etable.first());
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numabl[e] = "\u2014";
					else{
					numabl[e] = td.first().text();
					td.remove(td.first());}
				}
				etable.remove(etable.first());
				// When the rows run out before the vocative, every numvoc slot gets a dash.
				if(!etable.isEmpty()){
				td = etable.first().select("td");
				for (int e=0;e<7;e++){						
					if (e<4)
						numvoc[e] = "\u2014";
					else{
					numvoc[e] = td.first().text();
					td.remove(td.first());}
				}}
				else{
					for (int e=0;e<7;e++)						
						numvoc[e] = "\u2014";					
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
			// Form-of layout: mention items replace the definition and table.
			num1.setVisibility(View.VISIBLE);
			num4.setVisibility(View.VISIBLE);
			num2.setVisibility(View.GONE);
			num3.setVisibility(View.GONE);
			num5.setVisibility(View.INVISIBLE);
			num6.setVisibility(View.GONE);
			numtableRow8.setVisibility(View.INVISIBLE);
			eraser="";	
			ol = doc.select("ol");
			li = ol.eq(0).select("li");
			if (!li.isEmpty()) {		
				while (!li.isEmpty()) {
					// Only use-with-mention items are kept, and the final newline is cut.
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
	 * Builds a preposition view: a usage line from the first matching paragraph, then every item
	 * of the first ol. isMatched also uses it for one Determiner section.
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

		// Placeholders stay if nothing matches; the usage line starts hidden.
		prep1.setText("Not found");
		prep2.setText("Not found");
		
		prep5.setVisibility(View.VISIBLE);
		prep2.setVisibility(View.VISIBLE);
		prep4.setVisibility(View.GONE);
		prep1.setVisibility(View.GONE);
		prep3.setVisibility(View.GONE);
		prep6.setVisibility(View.GONE);
		
		//==========================LOOKS FOR ALSO AND WITH ==================================
		
		par =doc.select("p:has(a[href$=#Latin])");
		// Paragraph search order: one with a Latin link, then 'with', 'also', 'form', and finally
		// '+'.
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

		// The usage line is shown only if its macron-free text contains the search term, so a line
		// writing 'ā' matches 'a' in the typed word.
		if (!par.isEmpty() && tempprep.contains(ltn)){
			prep1.setVisibility(View.VISIBLE);
			prep4.setVisibility(View.VISIBLE);

			// Only the first matching paragraph is displayed.
			prep1.setText(par.first().text());
		}

		
		//========================================Usage (for adverbs and such) ===================================================

		if(doc.select("ul")!=null){
			doc.select("ul").remove();
		}
		if(doc.select("dl")!=null){
			doc.select("dl").remove();
		}
		// Nested lists were removed first so each li text is only its definition.
		ol = doc.select("ol");
		eraser="";
		li = ol.eq(0).select("li");
		if (!li.isEmpty()) {	
			while (!li.isEmpty()) {				
				eraser += li.first().text()+"\n\n";				
				li.remove(li.first());
			}

			// The trailing blank line is kept.
			prep2.setText(eraser);
		}
		
		//=============================Usage==============================//	

	
	}

	//////////////////////////////////////////////////////////////
	//pronouns /////////////////////////////////////////////////
	////////////////////////////////////////////////////////////
	public void createPronoun(RelativeLayout placed, boolean firsttimecalled){

		//remove all views from viewstack 
		inflater = getLayoutInflater();
		placed.removeAllViews();
		placed.addView(inflater.inflate(R.layout.pronouns, null));
		firsttimecalling = firsttimecalled;
		// prorg2 is cleared so the first view uses codes 0 to 2 until a second pronoun view sets
		// it.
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

		// protableRow7 and protableRow8 start shown and hidden; table parsing may change both.
		protableRow8 = (TableRow) placed.findViewById(R.id.protableRow8);
		protableRow7 = (TableRow) placed.findViewById(R.id.protableRow7);
		protableRow7.setVisibility(View.VISIBLE);
		protableRow8.setVisibility(View.GONE);



		// Full-entry layout by default: usage and link hidden.
		pro1.setText("Not found");
		pro1.setVisibility(View.GONE);
		pro4.setVisibility(View.GONE);
		prolink.setVisibility(View.GONE);
		pro3.setVisibility(View.VISIBLE);
		pro6.setVisibility(View.VISIBLE);


		//set up radiogroup
		if(firsttimecalled){
			// The first pronoun view binds prorg, a later one prorg2.
			prorg = (RadioGroup) placed.findViewById(R.id.proradioGroup1);
			prorg.setOnCheckedChangeListener(this);
		}
		else{
			prorg2 = (RadioGroup) placed.findViewById(R.id.proradioGroup1);
			prorg2.setOnCheckedChangeListener(this);
		}

		// Any use-with-mention span inside a direct li of an ol marks a form-of page.
		par = doc.select("ol>li");
		par=par.select("span[class=use-with-mention]");
		if(par.isEmpty()){
			if(doc.select("ul")!=null){
				doc.select("ul").remove();
			}
			if(doc.select("dl")!=null){
				doc.select("dl").remove();
			}
			ol = doc.select("ol");
			eraser = "";
			// Only the first ol is read; a page without one gives no items.
			li = ol.eq(0).select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){


					eraser = eraser + li.first().text() + "\n\n";
					li.remove(li.first());

				}
				// Cuts the final newline only.
				if(!eraser.equals("")){
					eraser = eraser.substring(0, eraser.lastIndexOf("\n"));
				}

				pro3.setText(eraser);

			}

			//find the declension table
			par = doc.select("table[class=prettytable inflection-table]");
			// Falls back from the prettytable class to a plain inflection-table, then to any table
			// with cellpadding 5.
			if(par.isEmpty()){
				par = doc.select("table[class=inflection-table]");
				if(par.isEmpty()){
					par = doc.select("table[cellpadding=5]");
				}
			}
			if(!par.isEmpty()){

				// For a later pronoun view the current arrays move to temppro* before new ones are
				// allocated.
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

				// etable becomes the row list of the chosen table; the header row is dropped next.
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



				// Ten slots each; indices 0 to 6 are filled by the seven- and five-cell layouts.
				pronom = new String[10];
				progen = new String[10];
				prodat = new String[10];
				proacc = new String[10];
				proabl = new String[10];
				provoc = new String[10];
				// The number of td cells in the nominative row picks the layout. A count other
				// than 7, 5 or 2 leaves the table visible but unfilled.
				int protablesize = td.size();
				////////////////////////////
				////////////////////////////
				//if there are 7 columns////
				////////////////////////////
				////////////////////////////
				if(protablesize ==7){
					// Seven cells per row are stored as they are.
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
					// The vocative row is optional; without it protableRow7 is hidden and provoc
					// keeps no values.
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
				//if there are 5 columns    //////
				//////////////////////////////////
				//////////////////////////////////

				else if(protablesize ==5){

					// Five cells c0..c4 become c0,c0,c1,c2,c3,c3,c4 in every row, so feminine
					// repeats the masculine forms.
					for(int e =0;e<7;e++){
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

					// Two-cell rows are written straight into the views with ' 1' removed,
					// protableRow8 is hidden and the pro* arrays stay unset.
					protableRow8.setVisibility(View.GONE);

					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr1.setText(firstline);
					td.remove(td.first()); // remove the element we are looking at
					firstline = td.first().text();
					firstline = firstline.replace(" 1", "");
					protr2.setText(firstline);

					etable.remove(etable.first()); //then remove the first row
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

			// Form-of layout: the link and usage are shown and the table parts hidden.
			prolink.setVisibility(View.VISIBLE);
			pro3.setVisibility(View.GONE);
			pro6.setVisibility(View.GONE);
			pro1.setVisibility(View.VISIBLE);
			pro4.setVisibility(View.VISIBLE);

			//reset list
			eraser = "";
			ol=doc.select("ol");
			li = ol.eq(0).select("li");
			if(!li.isEmpty()){
				while(!li.isEmpty()){
					//pull on the uses only
					if(li.first().toString().contains("use-with-mention")){
						// Only use-with-mention items are kept, with their trailing blank line.
						eraser = eraser+ li.first().text()+"\n\n";
					}
					li.remove(li.first());
				}
				pro1.setText(eraser);
			}

			//narrows down to latin word link
			if(!doc.select("i[class=Latn mention] > a[href$=#Latin]").isEmpty() || !doc.select("i[class=Latn mention]  a").isEmpty()){

				// The first Latin mention link names the word to open.
				span = doc.select("i[class=Latn mention] a");

				//Parsing out the word and stripping macrons.
				if(firsttimecalled){
					// procontent1 belongs to views built with firsttimecalled true, procontent2 to
					// later ones.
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

				// The click runs a full lookup of the linked word.
				prolink.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {

						if(firsttimecalled){
							url = "http://en.wiktionary.org/wiki/"+procontent1;
							page = "";
							ltn = procontent1;
							edit.setText(procontent1);
							edit.setSelection(edit.getText().length());
							if (!isMatched(procontent1)) {
								partOfSpeech();
							}
						}
						else{
							url = "http://en.wiktionary.org/wiki/"+procontent2;
							page = "";
							ltn = procontent2;
							edit.setText(procontent2);
							edit.setSelection(edit.getText().length());
							if (!isMatched(procontent2)) {
								partOfSpeech();
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Shows Latin translations from the English section: for every NavFrame box containing a
	 * Latin-tagged span, its heading and the text of its list items holding such spans are
	 * appended as a block. Without any such span the not-found view is shown.
	 */
	public void createEnglish(){


		//keep on removing all views from view stack
		core.removeAllViews();
		core2.removeAllViews();
		core3.removeAllViews();
		core4.removeAllViews();
		core5.removeAllViews();
		inflater = getLayoutInflater();
		// core is the only container used for the English result.
		core.addView(inflater.inflate(R.layout.english, null));

		//Parse out english meaning
		english1 = (TextView) findViewById(R.id.english1);
		String englishbody = "";
		// Any NavFrame with a Latin-tagged span is enough to take this branch.
		if(!doc.select("div.NavFrame span[lang=la]").isEmpty()){
			Elements navframe = doc.select("div.NavFrame");
			doc.select("a.extiw");
			// Boxes are consumed from the front; those without a Latin span are dropped unread.
			while(!navframe.isEmpty()){
				if(!navframe.first().select("span[lang=la]").isEmpty()){
					// Removes external-wiki links from every remaining box, not only the first,
					// before their text is taken.
					navframe.select("a.extiw").remove();
					// Each block is the heading, a colon, a blank line and an indent, then the
					// item text, then two blank lines.
					englishbody = englishbody + navframe.first().select("div.NavHead").text() + ":\n\n\t\t\t";
					englishbody = englishbody + navframe.first().select("li:has(span[lang=la])").text();
					englishbody = englishbody + "\n\n\n";
					navframe.remove(navframe.first());
				}
				else{
					navframe.remove(navframe.first());
				}
			}
			// One pass each: non-breaking spaces become spaces, ' ,' becomes ',' and each pair of
			// spaces becomes one, so three spaces end as two.
			englishbody = englishbody.replace("\u00A0", " ").replace(" ," , ",").replace("  ", " ");
			english1.setText(englishbody);
			core.requestFocus();

			InputMethodManager imm = (InputMethodManager)getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}
		else{
			// Same not-found view as the search listeners show.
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

	/**
	 * Every menu item opens the history dialog; the item is not checked.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Let the user pick one of the previously looked up words
		CharSequence[] items = previouswords.toArray(new String[previouswords.size()]);
		// A fresh builder is made here; the shared builder field stays reserved for isMatched.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick a word");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int item) {
				// The chosen word is taken out of the list; a successful fetch appends it again,
				// so ['a','b','c'] with 'b' chosen ends as ['a','c','b']. If the fetch fails the
				// word stays out.
				String word = previouswords.get(item);
				previouswords.remove(item);
				url = "http://en.wiktionary.org/wiki/"+word;
				page = "";
				ltn = word;
				edit.setText(word);
				edit.setSelection(edit.getText().length());
				// Unlike the search listeners, no not-found view is added here when isMatched
				// returns true with an empty page.
				if (!isMatched(word)) {
					partOfSpeech();
				}
			    }
			});
		
		AlertDialog alert = builder.create();
		alert.show();
		return true;
	}

	//relaxes strict mode so that every operation is allowed on the main thread
	void strict(){
		//StrictMode is only available from API 9
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD){
			// Needed because isMatched calls execute() from UI listeners; with the platform's
			// default thread policy on releases that forbid network access on the main thread,
			// that call would throw.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

	/**
	 * Loads an ad only when the count is a multiple of 3, so on fetches 3, 6, 9 and so on.
	 */
	public void newAd(int adcounter){
		if((adcounter%3)==0){
		adView.loadAd(new AdRequest());
		}
	}
}
