package com.calmedex.latin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Search extends Activity implements android.widget.RadioGroup.OnCheckedChangeListener {

    RelativeLayout core;
    public TextView textview1;
    
    RelativeLayout core2;
    public TextView noun1;
    public TextView noun2;
    public TextView noun3;
    public TextView noun5;
    
    RelativeLayout core3;
    public TextView adjtitle;
    
    RelativeLayout core4;
    public TextView preptitle;

    RelativeLayout core5;
    public TextView protitle;

    public TextView numtitle;
    public TextView nountitle;
    
    String ippresfirst = "";
    String derp = "";
    String derp2 = "";
    
    EditText edit;
    ArrayList<String> previouswords = new ArrayList<String>();
    
    AlertDialog.Builder builder;
    static String url = "";
    static String ltn = "";

    Document doc = null;
    String page = "";
    Elements trash = null;
    
    /**
     * Fetches the page at the static url, keeps only its Latin section and renders it. Every early
     * exit returns true; only the final branch returns !realword.
     */
    public boolean isMatched(String ltn1){
    	// The url is replaced rather than built from ltn1, so this must run before the fragment is
    	// appended below.
    	if(ltn1.equals("que")){ //que is an enclitic, so it has its own page
    		url = "http://en.wiktionary.org/wiki/-que";
    	}
    	ippresfirst = "";
    	boolean realword = false;
        Random randomGenerator = new Random();
        // Appends "#" plus a number from 0 to 9999 to the static url itself, so the fragment stays
        // in url after this call.
        int randomInt = randomGenerator.nextInt(10000);
        url = url+"#"+randomInt;
    	DefaultHttpClient httpclient = new DefaultHttpClient();
   
    	HttpGet httpGet;
    	try{
    		 // HttpGet throws IllegalArgumentException for a string that is not a valid URI, such
    		 // as one with a space in it, which is why the dialog asks for a single word.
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
		    	return true;
    	}
    	
    	ResponseHandler<String> resHandler = new BasicResponseHandler();
    	
    	// Cleared first so that a failed fetch leaves no document from the previous word.
    	doc = null;
    	
    	try {
            // BasicResponseHandler throws an IOException subclass for status codes of 300 and
            // above, so those exit through the IOException branch, as network errors do.
            page = httpclient.execute(httpGet, resHandler);
            // With no Latin header, indexOf gives -1. The check below still sets realword, but
            // substring(-1) then throws and control goes to the English fallback.
            int start = page.indexOf("id=\"Latin\">");
            if(start != 0){
            	realword = true;
            }
            page = page.substring(start);
            // Cuts the page at the first "<hr />" after the header. With none, or one at index 0,
            // the rest of the page is kept.
            int stop = page.indexOf("<hr />");
            if(stop>0){
            	page = page.substring(0, stop);
            }
            
            doc = Jsoup.parse(page);
    	} catch (IOException e) {
            return true; 
        }catch(StringIndexOutOfBoundsException throwback){
        	// no Latin section: fall back to the English one
        	try{
        		// If the English header is also missing, substring(-1) throws again and the lookup
        		// ends silently.
        		int start = page.indexOf("id=\"English\">"); 
                page = page.substring(start);
                int stop = page.indexOf("<hr />");
                if(stop>0){
                	page = page.substring(0, stop);
                }
                doc = Jsoup.parse(page);
                createEnglish();
                return true; 
        	}catch(StringIndexOutOfBoundsException real){
        		return true;
        	}
        }
        // Only pages with a Latin section reach here, so the history and the ad counter skip
        // failed and English-only lookups.
        previouswords.add(ltn);
        adcounter += 1;
        
        newAd(adcounter);
        
        // The words below bypass the generic flow. Each clears the layouts and draws a fixed part
        // of speech whose title reads "Determiner".
        if (ltn.equals("ambo")){
        	core.removeAllViews();
        	core2.removeAllViews();
        	core3.removeAllViews();
        	core4.removeAllViews();
        	core5.removeAllViews();
        	createNumeral(core,true);
        	numtitle.setText("Determiner");
			// Focus moves off the input field before the keyboard is hidden for its window token.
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
        	createNoun(core,true);
        	nountitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else if(ltn.equals("es") ){
        	
        	// partOfSpeech renders every section. Clearing core afterwards drops whatever landed
        	// in the first layout.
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
        	createAdjective(core,true);
        	adjtitle.setText("Determiner");
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
    		
        }
        else if(ltn.equals("quantum")){
        	
        	partOfSpeech();
        	String quantumexpr = "id=\"Deter";
        	// pagesection[1] is the text after the first "id=\"Deter" match, so the page must
        	// contain that header. It is drawn into core2 on top of what partOfSpeech already
        	// placed.
        	String[] pagesection = page.split(quantumexpr);
        	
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
        	createVerb(core,true);
			// Replaces the header text that createVerb produced with fixed HTML.
			textview1.setText(Html.fromHtml("present active <b>par\u014d</b>, present infinitive <b>par\u0101re</b>, perfect active <b>par\u0101v\u012b</b>, supine <b>par\u0101tum</b>"));
			core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        
        else if(ltn.equals("quintus")){
        	partOfSpeech();
        	// Overrides the noun fields that partOfSpeech filled in.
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
        	partOfSpeech();
        	core2.removeAllViews();
        	core4.removeAllViews();
        	core.requestFocus();
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    		return true;
        }
        else{	
        	// realword is false only when the Latin header sat at index 0 of the page.
        	return !realword;
        }
        }
    /**
     * Maps a section index to one of the five layouts, 0 to 4. Any other index falls back to core,
     * so a sixth section and later ones share core with the first.
     */
    public RelativeLayout getRelLayout(int asd){
    	if(asd == 0){
    		return core;
    	}
    	else if(asd == 1){
    		return core2;
    	}
    	else if(asd == 2){
    		return core3;
    	}
    	else if(asd == 3){
    		return core4;
    	}
    	else if(asd == 4){
    		return core5;
    	}
    	else{
    		return core;
    	}
    }
    int counter = 0;
    int adcounter = 0;
    /**
     * Counts the part-of-speech headlines in doc by id prefix and draws each one. All five layouts
     * are cleared first, so with no match nothing is shown.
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
    	
    	// The "^=" prefix match also counts numbered headers; "Noun" and "Noun_2" give
    	// amountOfnoun = 2.
    	Elements parts = doc.select("span[class=mw-headline]");
    	trash = null;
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
    	int amountOf = amountOfadj+amountOfadv+amountOfconj+amountOfger+
    			amountOfinterj+amountOfnoun+amountOfnum+amountOfpart+amountOfprep+
    			amountOfpro+amountOfverb;
    	
    	// With two or more headers in total, the raw page is split at each header's id prefix.
    	// pagesection[0] is the text before the first header, so sections start at index 1.
    	if(amountOf>1){
    		//several sections: split the page at each header and give every section its own layout
    		counter = 0;
    		String expr = "id=\"Adj";
    		String[] pagesection;
    		if(adjective){
    			expr = "id=\"Adj";
    			pagesection = page.split(expr);
    			if(amountOfadj>1){
    				for(int d = 1; d<pagesection.length;d++){
    					doc = Jsoup.parse(pagesection[d]);
    					// Only the first section of a repeated part of speech gets true (d < 2).
    					createAdjective(getRelLayout(counter),d<2);
    					counter+=1;
    				}
    			}
    			else{
    				// A single header of this kind still needs at least one match of expr in page,
    				// or index 1 does not exist.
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
    			derp = "";
    			derp2 = "";
    			// Reads from doc as it stands here, which an earlier branch may already have
    			// replaced with its last parsed section. Matching paragraphs are stored in derp
    			// and then removed from doc.
    			if(!doc.select("p:contains(participle of)").isEmpty()){
		 			 derp = doc.select("p:contains(participle of)").text();
		 			 doc.select("p:contains(participle of)").remove();
		 			 if(!doc.select("p:contains(participle of)").isEmpty()){
		 				 derp2 = doc.select("p:contains(participle of)").text();
		 			 }
    			}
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
    		// Reset so that the next lookup starts again at core.
    		counter = 0;
    	}
    	else{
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
}
