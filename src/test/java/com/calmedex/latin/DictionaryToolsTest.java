/*
 * Robolectric tests of the dictionary screen's tools: English and unknown words, the warning for
 * input with a space, the menu of earlier words, the option buttons and the ad request. Each test
 * launches Search through App, runs searches, and checks the texts of views, the latest dialog or
 * a started screen.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DictionaryToolsTest {
	private static String shown(Search search) {
		// Reads the first child of the core layout, where these tests expect the not-found
		// message.
		RelativeLayout core = search.findViewById(R.id.core);
		return ((TextView) core.getChildAt(0)).getText().toString();
	}

	@Test
	public void englishWordShowsLatinTranslationsAndOtherPagesNotFound() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "zzxq");
		assertEquals("Word not found.", shown(search));
		App.search(search, "love");
		assertEquals("strong affection:\n\n\t\t\tLatin: cāritās f, dīlēctiō f\n\n\n"
				+ "romantic or sexual attraction:\n\n\t\t\tLatin: amor m\n\n\n"
				+ "to have a strong affection for:\n\n\t\t\tLatin: amō, dīligō\n\n\n", App.text(search, R.id.english1));
		App.search(search, "chien");
		assertEquals("Word not found.", shown(search));
	}

	@Test
	public void twoWordsAskForOneWordAtATime() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "amo amas");
		assertEquals("This is a dictionary, please enter one word at a time with no spaces.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void menuListsPreviousWordsAndLooksOneUpAgain() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "aqua");
		App.search(search, "ventus");
		assertEquals("wind", App.text(search, R.id.noun2));
		shadowOf(search).clickMenuItem(R.id.menu_previous);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertArrayEquals(new CharSequence[] {"aqua", "ventus"}, dialog.getItems());
		dialog.clickOnItem(0);
		assertEquals("aqua", App.text(search, R.id.editText1));
		assertEquals("aqua (genitive aquae); f, first declension", App.text(search, R.id.noun1));
		assertEquals("water\n\nrain", App.text(search, R.id.noun2));
		shadowOf(search).clickMenuItem(R.id.menu_previous);
		assertArrayEquals(new CharSequence[] {"ventus", "aqua"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
	}

	@Test
	public void optionButtonsClearOpenWiktionaryAndFeedback() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "love");
		search.findViewById(R.id.delete).performClick();
		assertEquals("", App.text(search, R.id.editText1));
		search.findViewById(R.id.wiktionary).performClick();
		Wiktionary wiktionary = (Wiktionary) App.follow(search);
		WebView web = wiktionary.findViewById(R.id.webView1);
		// The address ends in # and digits that vary, so only its form is matched.
		assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://en\\.wiktionary\\.org/wiki/love#\\d+"));
		// follow takes the next started intent, the feedback screen, whose word field carries the
		// last word looked up.
		search.findViewById(R.id.feedback).performClick();
		assertEquals("love", App.text(App.follow(search), R.id.wordedit));
	}

	@Test
	public void everyThirdLookupAsksForAnAd() throws Exception {
		Search search = App.launch(Search.class);
		AdView ad = search.findViewById(R.id.adView);
		App.search(search, "aqua");
		App.search(search, "love");
		App.search(search, "ventus");
		assertNull(ad.getLastRequest());
		App.search(search, "aqua");
		assertNotNull(ad.getLastRequest());
	}
}
