/*
 * Checks under Robolectric how the Search screen draws entries that are not verbs: pronouns,
 * numerals, adverbs, conjunctions, interjections, prepositions and words drawn as determiners.
 * Each class fills its own family of ids (pro, num, adv, conj, interj, prep), and after App.search
 * the tests read those ids back through texts(). Declension tables are read as singular/plural
 * pairs, row by row, and the masc, fem and neu radios redraw them in place.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordClassTest {
	/** The texts of the shown views with these ids, joined by " | ". */
	private static String texts(Search search, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			// A null from App.text is appended as the word "null", which is how the expected
			// strings mark cells the table leaves unfilled.
			s.append(s.length() == 0 ? "" : " | ").append(App.text(search, id));
		}
		return s.toString();
	}

	private static void click(Search search, int id) {
		search.findViewById(id).performClick();
		// Runs the tasks already due on the main looper so the redraw the click set off is
		// visible.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Singular then plural, row by row: for hic the first pairs are hic/hī, huius/hōrum, huic/hīs.
	 */
	private static final int[] PRONOUN_GRID = {R.id.protr1, R.id.protr2, R.id.protr11, R.id.protr21, R.id.protr12, R.id.protr22,
			R.id.protr13, R.id.protr23, R.id.protr14, R.id.protr24, R.id.protr15, R.id.protr25};

	private static final int[] NUMERAL_GRID = {R.id.numtr1, R.id.numtr2, R.id.numtr11, R.id.numtr21, R.id.numtr12, R.id.numtr22,
			R.id.numtr13, R.id.numtr23, R.id.numtr14, R.id.numtr24, R.id.numtr15, R.id.numtr25};

	@Test
	public void pronounShowsSensesAndDeclension() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "hic");
		assertEquals("Pronoun", App.text(search, R.id.protitle));
		assertEquals("this; these (near the speaker)\n\nthe latter\n\nhe, she, it\n", App.text(search, R.id.pro3));
		// hic fills five rows and its last pair reads null, unlike tu below, whose table fills all
		// six.
		assertEquals("hic | hī | huius | hōrum | huic | hīs | hunc | hōs | hōc | hīs | null | null", texts(search, PRONOUN_GRID));
	}

	@Test
	public void numeralShowsSensesAndDeclension() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "unus");
		// num3 holds the declension type and num2 the senses.
		assertEquals("Numeral | irregular first/second declension | one\n\nalone, only\n\nthe same\n\n", texts(search, R.id.numtitle, R.id.num3, R.id.num2));
		assertEquals("ūnus | ūnī | ūnīus | ūnōrum | ūnī | ūnīs | ūnum | ūnōs | ūnō | ūnīs | ūne | ūnī", texts(search, NUMERAL_GRID));
	}

	@Test
	public void adverbShowsSensesAndComparison() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "saepe");
		// adv1 holds the senses, adv2 the comparative and adv3 the superlative.
		assertEquals("Adverb | often, frequently\n\nmany times\n | saepius | saepissimē",
				texts(search, R.id.advtitle, R.id.adv1, R.id.adv2, R.id.adv3));
	}

	@Test
	public void conjunctionInterjectionAndPrepositionShowTheirSenses() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "sed");
		assertEquals("Conjunction | but\n\nhowever, yet\n\n", texts(search, R.id.conjtitle, R.id.conj2));
		App.search(search, "heu");
		assertEquals("Interjection | alas!, oh! (expressing grief or pain)\n\n", texts(search, R.id.interjtitle, R.id.interj1));
		App.search(search, "ad");
		// prep1 holds the head word with the case it takes, prep2 the senses.
		assertEquals("Preposition | ad (+ accusative) | to, toward\n\nat, near\n\nuntil, up to (of time)\n\nfor, for the purpose of\n\n",
				texts(search, R.id.preptitle, R.id.prep1, R.id.prep2));
	}

	@Test
	public void numeralAndPrepositionWithoutSensesShowTheirLine() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "centum");
		// With no senses on the page, the sense view reads "Not found".
		assertEquals("Numeral | Not found", texts(search, R.id.numtitle, R.id.num2));
		App.search(search, "penes");
		assertEquals("Preposition | penes (+ accusative) | Not found", texts(search, R.id.preptitle, R.id.prep1, R.id.prep2));
	}

	@Test
	public void formOfLinksOpenTheirBaseWord() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "tibi");
		assertEquals("dative of tū: to you, for you\n\n | Click here to view the page for tu", texts(search, R.id.pro1, R.id.prolink));
		// Clicking prolink looks up the base word: editText1 then holds tu and the table starts
		// tū/vōs.
		click(search, R.id.prolink);
		assertEquals("tu | tū | vōs", search.<EditText>findViewById(R.id.editText1).getText() + " | " + texts(search, R.id.protr1, R.id.protr2));
		App.search(search, "saepius");
		assertEquals("comparative degree of saepe: more often\n\n | Click here to view the page for saepe", texts(search, R.id.adv1, R.id.advlink));
		click(search, R.id.advlink);
		assertEquals("often, frequently\n\nmany times\n | saepius", texts(search, R.id.adv1, R.id.adv2));
	}

	@Test
	public void genderRadiosRedrawTheTables() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "hic");
		// fem redraws every cell, and the last pair stays null as in the masculine.
		click(search, R.id.fem);
		assertEquals("haec | hae | huius | hārum | huic | hīs | hanc | hās | hāc | hīs | null | null", texts(search, PRONOUN_GRID));
		click(search, R.id.neu);
		assertEquals("hoc | haec | hoc | haec", texts(search, R.id.protr1, R.id.protr2, R.id.protr13, R.id.protr23));
		click(search, R.id.masc);
		assertEquals("hic | hī", texts(search, R.id.protr1, R.id.protr2));
		App.search(search, "duo");
		click(search, R.id.fem);
		assertEquals("duae | duārum | duābus | duās | duābus | duae",
				texts(search, R.id.numtr2, R.id.numtr21, R.id.numtr22, R.id.numtr23, R.id.numtr24, R.id.numtr25));
	}

	@Test
	public void pronounTablesOfTwoAndFiveColumns() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "tu");
		// Every row is filled here, and the genitive plural cell holds two forms joined by ", ".
		assertEquals("tū | vōs | tuī | vestrum, vestrī | tibi | vōbīs | tē | vōs | tē | vōbīs | tū | vōs", texts(search, PRONOUN_GRID));
		// The expected state is GONE, so this row takes no space for tu.
		assertEquals(View.GONE, search.findViewById(R.id.protableRow8).getVisibility());
		App.search(search, "qualis");
		click(search, R.id.fem);
		assertEquals("quālis | quālēs | quālis | quālium | quālī | quālibus | quālem | quālēs | quālī | quālibus | null | null", texts(search, PRONOUN_GRID));
		click(search, R.id.neu);
		assertEquals("quāle | quālia | quālis | quālium | quālī | quālibus | quāle | quālia | quālī | quālibus | null | null", texts(search, PRONOUN_GRID));
	}

	@Test
	public void sectionsOfOnePageFillSeveralViews() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "cum");
		View core = search.findViewById(R.id.core), core2 = search.findViewById(R.id.core2);
		assertEquals("Conjunction", ((TextView) core.findViewById(R.id.conjtitle)).getText().toString());
		assertEquals("Preposition", ((TextView) core2.findViewById(R.id.preptitle)).getText().toString());
		// texts() looks ids up from the activity, so it finds the conjunction views in core and
		// the preposition views in core2 alike.
		assertEquals("cum (+ indicative or subjunctive) | when\n\nsince, because\n\nalthough\n\n | cum (+ ablative) | with\n\ntogether with, along with\n\n",
				texts(search, R.id.conj1, R.id.conj2, R.id.prep1, R.id.prep2));
	}

	@Test
	public void specialWordsAreDrawnAsDeterminers() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "ambo");
		// ambo is drawn in the numeral layout titled Determiner, with — in its first cell.
		assertEquals("Determiner | both (of two)\n\nthe two together\n\n | \u2014 | ambō | ambōrum", texts(search, R.id.numtitle, R.id.num2, R.id.numtr1, R.id.numtr2, R.id.numtr21));
		App.search(search, "ille");
		assertEquals("Determiner | ille | illī | illīus | illōrum", texts(search, R.id.protitle, R.id.protr1, R.id.protr2, R.id.protr11, R.id.protr21));
		App.search(search, "quantum");
		// quantum's adverb section fills the adverb views, and its determiner section the
		// preposition views, which the next line shows are not inside core.
		assertEquals("Adverb | Not comparable | Determiner | nominative neuter singular of quantus\n\naccusative masculine singular of quantus\n\n"
				+ "accusative neuter singular of quantus\n\nvocative neuter singular of quantus\n\n", texts(search, R.id.advtitle, R.id.adv2, R.id.preptitle, R.id.prep2));
		assertNull(search.findViewById(R.id.core).findViewById(R.id.preptitle));
		App.search(search, "que");
		assertEquals("Conjunction | -que (enclitic, joined to the word it links: A B-que = A + B)", texts(search, R.id.conjtitle, R.id.conj1));
		App.search(search, "es");
		// es fills no word-class layout at all: core is empty and only its form-of line shows.
		assertEquals(0, ((ViewGroup) search.findViewById(R.id.core)).getChildCount());
		assertEquals("second-person singular present active indicative of sum", App.text(search, R.id.textView1));
	}
}
