/*
 * Checks under Robolectric how the Search screen draws a verb after a lookup: principal parts in
 * textView1, senses in textView2, and a conjugation grid inside a container view. That container
 * is core, with core2 added when a page holds a second verb. The helpers take the container rather
 * than the activity because View.findViewById searches only that view and its descendants. Two
 * containers with the same child ids therefore keep separate grids, spinners and radios. From the
 * expected strings, the indicative tense positions 0 to 8 are present, future, imperfect, perfect,
 * future perfect, pluperfect, imperative, infinitive and participle.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerbTest {
	/** The grid's singular column, then the plural one: "amō amās amat | amāmus amātis amant". */
	static String grid(View view) {
		// Alternative forms inside one cell keep their own ", ", as in "amāris, amāre", and a form
		// that does not exist shows as —.
		return text(view, R.id.tr22) + " " + text(view, R.id.tr32) + " " + text(view, R.id.tr42) + " | "
				+ text(view, R.id.tr23) + " " + text(view, R.id.tr33) + " " + text(view, R.id.tr43);
	}

	static String text(View view, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView, and
		// NullPointerException if no descendant has that id.
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static void click(View view, int id) {
		view.findViewById(id).performClick();
		// idle runs only the tasks already due on the paused main looper, not delayed ones.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks a tense in the view's spinner and returns the grid it draws. */
	static String tense(View view, int position) {
		((Spinner) view.findViewById(R.id.spinner3)).setSelection(position);
		// The spinner's selection listener arrives through the main looper, so the grid is read
		// only after idle.
		shadowOf(Looper.getMainLooper()).idle();
		return grid(view);
	}

	@Test
	public void lookingUpAVerbShowsItsPartsSensesAndPresent() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "amo");
		// trim drops any leading or trailing whitespace the view's text carries before comparing.
		assertEquals("present active amō; present infinitive amāre; perfect active amāvī; supine amātum", App.text(search, R.id.textView1).trim());
		assertEquals("to love, to be fond of\n\nto like\n\nto be accustomed to", App.text(search, R.id.textView2));
		assertEquals("amō amās amat | amāmus amātis amant", grid(search.findViewById(R.id.core)));

		((TextView) search.findViewById(R.id.editText1)).setText("moneo");
		// A second lookup done by hand, typing into editText1 and clicking button1, replaces the
		// first verb's grid and senses.
		click(search.getWindow().getDecorView(), R.id.button1);
		assertEquals("moneō monēs monet | monēmus monētis monent", grid(search.findViewById(R.id.core)));
		assertTrue(App.text(search, R.id.textView2).startsWith("to remind, to bring to mind"));
	}

	@Test
	public void tenseVoiceAndMoodRedrawTheGrid() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "amo");
		View core = search.findViewById(R.id.core);
		assertEquals("amābō amābis amābit | amābimus amābitis amābunt", tense(core, 1));
		assertEquals("amābam amābās amābat | amābāmus amābātis amābant", tense(core, 2));
		assertEquals("amāverō amāveris amāverit | amāverimus amāveritis amāverint", tense(core, 4));
		assertEquals("amāveram amāverās amāverat | amāverāmus amāverātis amāverant", tense(core, 5));
		// The imperative also relabels the rows, with the first row head becoming Present(you):.
		assertEquals("amā amātō amātō | amāte amātōte amantō", tense(core, 6));
		assertEquals("Present(you):", text(core, R.id.tr21));
		// The infinitive turns the columns into voices: tr12 reads Active, and the second column
		// holds the passive infinitives.
		assertEquals("amāre amāvisse amātūrus esse | amārī amātus esse amātum īrī", tense(core, 7));
		assertEquals("Active", text(core, R.id.tr12));
		assertEquals("amāns — amātūrus | — amātus amandus", tense(core, 8));

		tense(core, 3);
		// radio1 switches to the passive and keeps the perfect, giving amātus sum.
		click(core, R.id.radio1);
		assertEquals("amātus sum amātus es amātus est | amātus sumus amātus estis amātus sunt", grid(core));
		assertEquals("amātus erō amātus eris amātus erit | amātus erimus amātus eritis amātus erunt", tense(core, 4));
		assertEquals("amāre amātor amātor | amāminī — amantor", tense(core, 6));

		// The subjunctive keeps the tense the spinner showed: the perfect stays the perfect.
		tense(core, 3);
		click(core, R.id.radio3);
		// The perfect sits at position 3 in the indicative list, but the subjunctive list has no
		// futures, so kept by name it moves to position 2. That is why tense(core, 3) next reads
		// the pluperfect.
		assertEquals("Perfect", ((Spinner) core.findViewById(R.id.spinner3)).getSelectedItem());
		assertEquals("amātus sim amātus sīs amātus sit | amātus sīmus amātus sītis amātus sint", grid(core));
		assertEquals("amātus essem amātus essēs amātus esset | amātus essēmus amātus essētis amātus essent", tense(core, 3));
		click(core, R.id.radio0);
		assertEquals("amāvissem amāvissēs amāvisset | amāvissēmus amāvissētis amāvissent", grid(core));
		assertEquals("amem amēs amet | amēmus amētis ament", tense(core, 0));
		assertEquals("amārem amārēs amāret | amārēmus amārētis amārent", tense(core, 1));
		// Position 4 of the subjunctive list is the imperative, with the same forms as in the
		// indicative.
		assertEquals("amā amātō amātō | amāte amātōte amantō", tense(core, 4));

		// A new lookup opens on the indicative again.
		App.search(search, "moneo");
		assertEquals("moneō monēs monet | monēmus monētis monent", grid(search.findViewById(R.id.core)));
	}

	@Test
	public void commasJoinAlternativeFormsOnce() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "amo");
		View core = search.findViewById(R.id.core);
		// The third-person plural perfect holds two forms joined by ", ".
		assertEquals("amāvī amāvistī amāvit | amāvimus amāvistis amāvērunt, amāvēre", tense(core, 3));
		click(core, R.id.radio1);
		assertEquals("amor amāris, amāre amātur | amāmur amāminī amantur", tense(core, 0));
		// Leaving the passive and coming back redraws the same cells; the expected text shows the
		// second-person alternative joined once, not appended a second time.
		click(core, R.id.radio0);
		click(core, R.id.radio1);
		assertEquals("amor amāris, amāre amātur | amāmur amāminī amantur", grid(core));
		click(core, R.id.radio3);
		assertEquals("amer amēris, amēre amētur | amēmur amēminī amentur", grid(core));
	}

	@Test
	public void deponentAndVerbWithoutPassive() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "hortor");
		View core = search.findViewById(R.id.core);
		// A deponent's parts end with "(deponent)", and its active grid already holds the
		// passive-looking forms.
		assertEquals("present active hortor; present infinitive hortārī; perfect active hortātus sum (deponent)", App.text(search, R.id.textView1));
		assertEquals("hortor hortāris, hortāre hortātur | hortāmur hortāminī hortantur", grid(core));
		assertEquals("hortātus sum hortātus es hortātus est | hortātus sumus hortātus estis hortātus sunt", tense(core, 3));
		assertEquals("hortātus eram hortātus erās hortātus erat | hortātus erāmus hortātus erātis hortātus erant", tense(core, 5));
		click(core, R.id.radio3);
		assertEquals("horter hortēris hortētur | hortēmur hortēminī hortentur", tense(core, 0));
		assertEquals("hortātus essem hortātus essēs hortātus esset | hortātus essēmus hortātus essētis hortātus essent", tense(core, 3));
		// For a deponent the passive radio puts the notice in the first cell instead of a grid.
		click(core, R.id.radio1);
		assertEquals("This verb does not have a passive form", text(core, R.id.tr22));

		App.search(search, "pateo");
		core = search.findViewById(R.id.core);
		assertEquals("present active pateō; present infinitive patēre; perfect active patuī (no passive)", App.text(search, R.id.textView1));
		assertEquals("patuī patuistī patuit | patuimus patuistis patuērunt, patuēre", tense(core, 3));
		click(core, R.id.radio1);
		assertEquals("This verb does not have a passive form", App.text(search, R.id.tr22));
		// isShown is false when the view or any ancestor is not visible, so the notice leaves the
		// other cells and tableRow1 hidden.
		assertFalse(core.findViewById(R.id.tr32).isShown());
		assertFalse(core.findViewById(R.id.tableRow1).isShown());
		// Infinitives show both voices, so the notice leaves them be.
		assertEquals("patēre patuisse — | — — —", tense(core, 7));
		// Moving to the infinitive brings the hidden cells back, with — for each passive form.
		assertTrue(core.findViewById(R.id.tr32).isShown());
	}

	@Test
	public void aPageWithTwoVerbsGivesEachItsOwnGrid() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "lego");
		View first = search.findViewById(R.id.core);
		View second = search.findViewById(R.id.core2);
		assertEquals("legō legis legit | legimus legitis legunt", grid(first));
		assertEquals("lēgō lēgās lēgat | lēgāmus lēgātis lēgant", grid(second));
		assertEquals("present active lēgō; present infinitive lēgāre; perfect active lēgāvī; supine lēgātum", text(second, R.id.textView1).trim());

		// Voice is kept per container: the first goes passive while the second stays active, so
		// the second's position 4 is the active future perfect.
		click(first, R.id.radio1);
		assertEquals("legor legeris, legere legitur | legimur legiminī leguntur", grid(first));
		assertEquals("lēgāverō lēgāveris lēgāverit | lēgāverimus lēgāveritis lēgāverint", tense(second, 4));
		click(second, R.id.radio1);
		assertEquals("lēgātus sum lēgātus es lēgātus est | lēgātus sumus lēgātus estis lēgātus sunt", tense(second, 3));
		// The first container still has its passive set, so its perfect comes out as lēctus sum.
		assertEquals("lēctus sum lēctus es lēctus est | lēctus sumus lēctus estis lēctus sunt", tense(first, 3));

		// The first verb has a passive, the second none: each view tells of its own verb.
		App.search(search, "occido");
		first = search.findViewById(R.id.core);
		second = search.findViewById(R.id.core2);
		click(first, R.id.radio1);
		assertEquals("occīdor occīderis, occīdere occīditur | occīdimur occīdiminī occīduntur", grid(first));
		click(second, R.id.radio1);
		assertEquals("This verb does not have a passive form", text(second, R.id.tr22));
		// The notice in the second container does not stop the first from redrawing its passive
		// imperfect.
		assertEquals("occīdēbar occīdēbāris, occīdēbāre occīdēbātur | occīdēbāmur occīdēbāminī occīdēbantur", tense(first, 2));
	}

	@Test
	public void formOfPageLinksToItsVerbAndParoIsOneVerb() throws Exception {
		Search search = App.launch(Search.class);
		// For a form-of page, textView1 holds the description and textView3 a link, while the
		// conjugation table is hidden.
		App.search(search, "amas");
		assertEquals("second-person singular present active indicative of amō", App.text(search, R.id.textView1));
		assertEquals("Click here to view the page for amo", App.text(search, R.id.textView3));
		assertFalse(search.findViewById(R.id.table).isShown());
		// Clicking the link puts the base word into editText1 and draws that word's full entry.
		click(search.findViewById(R.id.core), R.id.textView3);
		assertEquals("amo", App.text(search, R.id.editText1));
		assertEquals("amō amās amat | amāmus amātis amant", grid(search.findViewById(R.id.core)));

		App.search(search, "paro");
		assertEquals("present active parō, present infinitive parāre, perfect active parāvī, supine parātum", App.text(search, R.id.textView1));
		assertEquals("parō parās parat | parāmus parātis parant", grid(search.findViewById(R.id.core)));
		// core2 has no children, so this page draws a single verb grid, and its parts come joined
		// by commas rather than semicolons.
		assertEquals(0, ((ViewGroup) search.findViewById(R.id.core2)).getChildCount());

		// A form naming a case, with no principal parts, shows its sense alone.
		App.search(search, "amando");
		assertEquals("dative/ablative of amandum", App.text(search, R.id.textView2));
	}
}
