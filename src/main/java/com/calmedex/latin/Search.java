package com.calmedex.latin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.google.ads.AdView;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Activity that looks up a typed Latin word. Each search stores the word and its Wiktionary
 * address in static fields, which getUrl and getltn expose without needing a reference to this
 * activity.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {

	private AdView adView;
	String[] infinitives;
	String[] imperatives;
	String[] imperatives2;
	String[] participles;
	public TextView tr43 = null;
	/**
	 * Shared by every instance and overwritten on each search. It holds "" until the first search
	 * in the process.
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
	RelativeLayout temprela;

	TableRow optionRow;

	RadioButton indicative;
	RadioButton subjunctive;
	RadioButton passive;
	RadioButton active;
	RadioButton f;
	RadioButton m;
	RadioButton n;


	Document doc = null;
	String page = "";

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

	RadioGroup rg1;
	RadioGroup rg2;
	RadioGroup rg3;
	RadioGroup rg4;
	RadioGroup prorg;
	RadioGroup prorg2;
	RadioGroup numrg;
	RadioGroup numrg2;
	RadioGroup adjrg2;
	RadioGroup partrg2;
	RadioGroup adjrg;
	RadioGroup partrg;
	LinearLayout spinnerrow;

	Spinner s3;
	Spinner s4;

	LayoutInflater inflater;
	EditText edit;
	/**
	 * The last searched word after trimming trailing whitespace and lower-casing. getltn returns
	 * it.
	 */
	static String ltn = "";
	String iapressgfirst = "";
	String iapressgsecond = "";
	String iapressgthird = "";
	String iapresplfirst = "";
	String iapresplsecond = "";
	String iapresplthird = "";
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
	int counter = 0;
	int adcounter = 0;

	boolean isdeponent = false;
	boolean hasbeenextrapolated = false;
	boolean firsttime = true;
	boolean firsttimecalling = true;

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
	AlertDialog.Builder builder;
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

	String eraser = "";
	String derp = "";
	String derp2 = "";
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
	String firstline = "";
	String first = "";
	String second = "";
	String third = "";
	String fourth = "";
	ArrayList<String> previouswords = new ArrayList<String>(); 
	Elements span = null;
	Elements remove = null;
	Elements dl = null;
	Elements li = null;
	Elements ol = null;
	Elements par = null;
	Elements trash = null;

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


	/**
	 * Always uses the long duration.
	 */
	void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		strict();
		core = (RelativeLayout) findViewById(R.id.core);
		core2 = (RelativeLayout) findViewById(R.id.core2);
		core3 = (RelativeLayout) findViewById(R.id.core3);
		core4 = (RelativeLayout) findViewById(R.id.core4);
		core5 = (RelativeLayout) findViewById(R.id.core5);
		edit = (EditText) findViewById(R.id.editText1);
		// Puts the cursor after any text already present in the field.
		edit.setSelection(edit.getText().length());
		optionRow = (TableRow) findViewById(R.id.optionRow);
		// The options row stays hidden until the first search makes it visible.
		optionRow.setVisibility(View.GONE);
		feedback = (Button) findViewById(R.id.feedback);
		wiktionary = (Button) findViewById(R.id.wiktionary);
		delete = (Button) findViewById(R.id.delete);
		button1 = (ImageButton) findViewById(R.id.button1);
		adView = (AdView) findViewById(R.id.adView);
		builder = new AlertDialog.Builder(this);

		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					scrollview = (ScrollView) findViewById(R.id.scrollView1);
					ltn = edit.getText().toString();
					// Only trailing whitespace is removed, so "Amo  " becomes "Amo" and then
					// "amo". Leading spaces are kept.
					ltn = ltn.replaceAll("\\s+$", "");
					ltn = ltn.toLowerCase();
					url = "http://en.wiktionary.org/wiki/";
					url = url + ltn;
					optionRow.setVisibility(View.VISIBLE);
					// Both resets must come before isMatched. The else-if branch below tests page
					// after the call, so a page left over from the previous word would suppress
					// the not-found view.
					isdeponent = false;
					page = "";
					// isMatched returns true when the word was not recognised
					if (!isMatched(ltn)) {
						// doc starts as null, so this branch depends on isMatched having loaded
						// doc for the current word.
						span = doc.select("span");
						remove = doc.select("ul");
						dl = doc.select("dl");
						par = doc.select("p");
						ol = doc.select("ol");
						// The span, ul, dl, p and ol selections are taken from the new doc before
						// partOfSpeech runs. li is not refreshed on this path, so it keeps
						// whatever the last button search left in it.
						partOfSpeech();
						// Focus moves off the text field before the keyboard is hidden, so the
						// results are not covered.
						core.requestFocus();
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
					} else if (page.equals("")) {
						// All five result containers are cleared so that no views from an earlier
						// word remain beside the not-found layout.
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
					// Returning true consumes the search action. Any other action returns false so
					// that the default editor handling still applies.
					return true;
				}
				return false;
			}
		});

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same steps as the keyboard search action, except that li is also selected from
				// doc here.
				scrollview = (ScrollView) findViewById(R.id.scrollView1);
				ltn = edit.getText().toString();
				ltn = ltn.replaceAll("\\s+$", "");
				ltn = ltn.toLowerCase();
				url = "http://en.wiktionary.org/wiki/";
				url = url + ltn;
				optionRow.setVisibility(View.VISIBLE);
				isdeponent = false;
				page = "";
				// Same meaning as above: a false result from isMatched leads to rendering from
				// doc.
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

		feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resolved by action string, so this must match an intent filter declared for the
				// feedback screen.
				startActivity(new Intent("com.calmedex.latin.FEEDBACK"));
			}
		});

		wiktionary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resolved by action string. The target can read the current address through
				// getUrl.
				startActivity(new Intent("com.calmedex.latin.WIKTIONARY"));
			}
		});

		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
				edit.requestFocus();
				InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggleSoftInput flips the keyboard state, so if the keyboard is already open
				// when delete is pressed, this closes it.
				inputMgr.toggleSoftInput(0, 0);
			}
		});
	}

	
	/**
	 * Returns "" until a search has run in this process.
	 */
	public static String getUrl(){
	    return url;
	}
	/**
	 * Returns "" until a search has run in this process.
	 */
	public static String getltn(){
	    return ltn;
	}
}
