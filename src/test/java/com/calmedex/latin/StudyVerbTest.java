/*
 * Drives the Study_Verb conjugation screen under Robolectric, reaching it the way a user does:
 * Study is launched, its verbs button is clicked, and App.follow brings up the activity that click
 * started. Each test changes the verb spinner (spinner1), the tense spinner (spinner3) and the
 * voice and mood radios. It then lets the main looper run and compares the six grid cells and
 * their labels with expected text. The expected strings show that a mood change keeps the tense by
 * its name, not its position.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyVerbTest {
	/** Study_Verb opened from the Study launcher's verbs button, both pages laid out. */
	private static Activity openVerbs() throws Exception {
		Study study = App.launch(Study.class);
		study.findViewById(R.id.verbs).performClick();
		Activity verbs = App.follow(study);
		// Lets the new screen's first layout and initial spinner selections run before any grid is
		// read.
		idle();
		return verbs;
	}

	private static void idle() {
		// idleFor runs every task due within the next 100 ms of the paused looper's clock, so
		// callbacks posted with a short delay run too, not only those due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	private static void select(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		// setSelection only records the position; the selection listener is delivered through the
		// main looper, so the idle is needed before the grid changes.
		idle();
	}

	/** The grid's cells: the first column top to bottom, then the second. */
	private static String grid(Activity screen) {
		StringBuilder cells = new StringBuilder();
		// Rows 2 to 4 and columns 2 to 3 are the cells, so this order runs down the first column
		// and then the second; for amō in the present that gives amō / amās / amat / amāmus /
		// amātis / amant.
		for (int id : new int[] {R.id.tr22, R.id.tr32, R.id.tr42, R.id.tr23, R.id.tr33, R.id.tr43}) {
			cells.append(cells.length() > 0 ? " / " : "").append(App.text(screen, id));
		}
		return cells.toString();
	}

	/** The grid's labels: the column heads, then the row heads. */
	private static String labels(Activity screen) {
		// The row heads are joined with no separator because each carries its own colon (and
		// sometimes a space), as in "First: Second: Third: ".
		return App.text(screen, R.id.tr12) + " " + App.text(screen, R.id.tr13) + " | " + App.text(screen, R.id.tr21)
				+ App.text(screen, R.id.tr31) + App.text(screen, R.id.tr41);
	}

	/** The activity class that the manifest gives the intent this button starts. */
	private static String opened(Activity screen, int button) {
		screen.findViewById(button).performClick();
		// Nothing is launched: the intent the click queued is taken off the shadow's list and
		// resolved against the manifest. If nothing matches, resolveActivity gives null and the
		// call fails with a NullPointerException.
		return screen.getPackageManager().resolveActivity(shadowOf(screen).getNextStartedActivity(), PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
	}

	private static String spinner(Activity screen, int id) {
		return ((Spinner) screen.findViewById(id)).getSelectedItem().toString();
	}

	@Test
	public void studyButtonsOpenTheThreeStudyScreens() throws Exception {
		Study study = App.launch(Study.class);
		study.findViewById(R.id.verbs).performClick();
		Activity verbs = App.follow(study);
		idle();
		assertTrue(verbs instanceof Study_Verb);
		// The screen opens on the first conjugation in the present, so the grid holds amō's
		// present active indicative.
		assertEquals("First (amō)", spinner(verbs, R.id.spinner1));
		assertEquals("Present", spinner(verbs, R.id.spinner3));
		assertEquals("amō / amās / amat / amāmus / amātis / amant", grid(verbs));
		assertEquals("Singular Plural | First: Second: Third: ", labels(verbs));
		assertTrue(App.text(verbs, R.id.textView2).startsWith("First conjugation: amō, amāre, amāvī, amātum"));
		// The same Study launcher is reused; each opened call takes only the next queued intent,
		// so the nouns and adjectives checks each see their own.
		assertEquals(Study_Noun.class.getName(), opened(study, R.id.nouns));
		assertEquals(Study_Adj.class.getName(), opened(study, R.id.adjectives));
	}

	@Test
	public void notesSectionOpensWithItsTextAndClosesAgain() throws Exception {
		Activity verbs = openVerbs();
		ImageView arrow = verbs.findViewById(R.id.imageView4);
		// The expected null is what App.text gives for the notes while the section is closed.
		assertNull(App.text(verbs, R.id.tensestext));
		click(verbs, R.id.tenses);
		assertTrue(App.text(verbs, R.id.tensestext).startsWith("The indicative has six tenses."));
		// getCreatedFromResId names the resource the arrow was loaded from: downarrow while open,
		// uparrow once closed again.
		assertEquals(R.drawable.downarrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		assertNull(App.text(verbs, R.id.moodstext));
		click(verbs, R.id.tenses);
		assertNull(App.text(verbs, R.id.tensestext));
		assertEquals(R.drawable.uparrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void conjugationSpinnerRedrawsTheGridFromTheChosenVerb() throws Exception {
		Activity verbs = openVerbs();
		// Position 1 of this screen's tense list is the future, so switching to the -io verb
		// afterwards gives capiam; the tense survives the verb change.
		select(verbs, R.id.spinner3, 1);
		select(verbs, R.id.spinner1, 3);
		assertEquals("capiam / capiēs / capiet / capiēmus / capiētis / capient", grid(verbs));
		assertTrue(App.text(verbs, R.id.textView2).startsWith("Third conjugation -io: capiō, capere, cēpī, captum"));
		select(verbs, R.id.spinner1, 1);
		assertEquals("monēbō / monēbis / monēbit / monēbimus / monēbitis / monēbunt", grid(verbs));
	}

	@Test
	public void moodAndVoiceKeepTheTenseAndReadTheirBlocks() throws Exception {
		Activity verbs = openVerbs();
		select(verbs, R.id.spinner3, 5);
		assertEquals("amāveram / amāverās / amāverat / amāverāmus / amāverātis / amāverant", grid(verbs));
		// radio3 is the subjunctive; the spinner still shows Pluperfect, kept by name although the
		// subjunctive list orders its tenses differently.
		click(verbs, R.id.radio3);
		assertEquals("Pluperfect", spinner(verbs, R.id.spinner3));
		assertEquals("amāvissem / amāvissēs / amāvisset / amāvissēmus / amāvissētis / amāvissent", grid(verbs));
		click(verbs, R.id.radio1);
		assertEquals("amātus essem / amātus essēs / amātus esset / amātī essēmus / amātī essētis / amātī essent", grid(verbs));
		// In the subjunctive list position 1 is the imperfect, where in the indicative it is the
		// future.
		select(verbs, R.id.spinner3, 1);
		assertEquals("amārer / amārēris / amārētur / amārēmur / amārēminī / amārentur", grid(verbs));
		// radio2 returns to the indicative and keeps Imperfect, which sits at position 2 there;
		// the voice stays passive.
		click(verbs, R.id.radio2);
		assertEquals("Imperfect", spinner(verbs, R.id.spinner3));
		assertEquals("amābar / amābāris / amābātur / amābāmur / amābāminī / amābantur", grid(verbs));
		click(verbs, R.id.radio0);
		assertEquals("amābam / amābās / amābat / amābāmus / amābātis / amābant", grid(verbs));
	}

	@Test
	public void imperativeInfinitiveAndParticipleRelabelTheGrid() throws Exception {
		Activity verbs = openVerbs();
		// spinner1 position 4 picks audiō; spinner3 position 6 is the imperative, whose row heads
		// are Present(You) and two Future heads.
		select(verbs, R.id.spinner1, 4);
		select(verbs, R.id.spinner3, 6);
		assertEquals("Singular Plural | Present(You):Future(You):Future(He/She):", labels(verbs));
		assertEquals("audī / audītō / audītō / audīte / audītōte / audiuntō", grid(verbs));
		click(verbs, R.id.radio3);
		// Imperative is kept by name through the subjunctive; in the passive the plural future
		// second person has no form and shows —.
		click(verbs, R.id.radio1);
		assertEquals("Imperative", spinner(verbs, R.id.spinner3));
		assertEquals("audīre / audītor / audītor / audīminī / — / audiuntor", grid(verbs));
		// Position 5 of the subjunctive list is the infinitive, drawn with one column per voice
		// and one row per tense.
		select(verbs, R.id.spinner3, 5);
		assertEquals("Active Passive | Present:Perfect:Future:", labels(verbs));
		assertEquals("audīre / audīvisse / audītūrus esse / audīrī / audītus esse / audītum īrī", grid(verbs));
		click(verbs, R.id.radio2);
		assertEquals("Infinitive", spinner(verbs, R.id.spinner3));
		select(verbs, R.id.spinner3, 8);
		assertEquals("audiēns / — / audītūrus / — / audītus / audiendus", grid(verbs));
		// Back at the present, the person heads return; the voice is still passive from radio1, so
		// the grid reads audior.
		select(verbs, R.id.spinner3, 0);
		assertEquals("Singular Plural | First: Second: Third: ", labels(verbs));
		assertEquals("audior / audīris / audītur / audīmur / audīminī / audiuntur", grid(verbs));
	}
}
