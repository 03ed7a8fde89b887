/*
 * Robolectric tests of the two study screens, opened by the actions Study's buttons send: notes
 * that open and close, gender radio buttons, and declension tables chosen with the spinner. open
 * resolves each action through the manifest and checks the class it lands on. The helpers read
 * both case columns into one string, singular before the bar and plural after. Each click or
 * selection idles the main looper so posted updates are done before anything is read.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudyNounAdjTest {
	/** The screen that Study's button opens with this action, resolved through the manifest; both pager pages are attached. */
	private static <T extends Activity> T open(Class<T> screen, String action) {
		// The intent names only an action, so the manifest's intent filter picks the screen, and
		// the assertion fails if another activity takes it.
		Intent intent = new Intent(action);
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		assertEquals(screen.getName(), info.activityInfo.name);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The texts of these views, joined by spaces. */
	private static String cells(Activity a, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			// Each view is cast to TextView, so every id must name one; the first text gets no
			// leading space.
			s.append(s.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
		}
		return s.toString();
	}

	private static String nouns(Activity a) {
		// The singular reads nountr1 then nountr11 to nountr15, the plural nountr2 then nountr21
		// to nountr25, nominative to vocative as in the expected strings.
		return cells(a, R.id.nountr1, R.id.nountr11, R.id.nountr12, R.id.nountr13, R.id.nountr14, R.id.nountr15)
				+ " | " + cells(a, R.id.nountr2, R.id.nountr21, R.id.nountr22, R.id.nountr23, R.id.nountr24, R.id.nountr25);
	}

	private static String adjectives(Activity a) {
		return cells(a, R.id.adjtr1, R.id.adjtr11, R.id.adjtr12, R.id.adjtr13, R.id.adjtr14, R.id.adjtr15)
				+ " | " + cells(a, R.id.adjtr2, R.id.adjtr21, R.id.adjtr22, R.id.adjtr23, R.id.adjtr24, R.id.adjtr25);
	}

	private static void act(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void select(Activity a, int position) {
		((Spinner) a.findViewById(R.id.spinner1)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The radio buttons shown, with their labels and the checked one starred. */
	private static String genders(Activity a) {
		StringBuilder s = new StringBuilder();
		for (int id : new int[] {R.id.masc, R.id.fem, R.id.neu}) {
			RadioButton b = a.findViewById(id);
			// Only buttons that are VISIBLE are listed, so a hidden gender drops out: the first
			// declension shows just "f.*".
			if (b.getVisibility() == View.VISIBLE) {
				s.append(s.length() == 0 ? "" : " ").append(b.getText()).append(b.isChecked() ? "*" : "");
			}
		}
		return s.toString();
	}

	/** Opens and closes a notes section: its text shows with the down arrow, then hides with the up arrow. */
	private static void toggles(Activity a, int header, int text, int arrow, String start) {
		TextView notes = a.findViewById(text);
		// Notes start hidden; one header click opens them and a second closes them, and the arrow
		// is checked through the drawable resource it was created from.
		assertEquals(View.GONE, notes.getVisibility());
		act(a, header);
		assertEquals(View.VISIBLE, notes.getVisibility());
		// Only the opening words are compared, so the whole notes text need not appear in the
		// test.
		assertEquals(start, notes.getText().toString().substring(0, start.length()));
		assertEquals(R.drawable.downarrow, shadowOf(((ImageView) a.findViewById(arrow)).getDrawable()).getCreatedFromResId());
		act(a, header);
		assertEquals(View.GONE, notes.getVisibility());
		assertEquals(R.drawable.uparrow, shadowOf(((ImageView) a.findViewById(arrow)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void nounScreenOpensNotesAndShowsTheFirstDeclension() {
		Study_Noun noun = open(Study_Noun.class, "com.calmedex.latin.STUDY_NOUN");
		toggles(noun, R.id.nounparts, R.id.nounpartstext, R.id.imageView1, "A Latin noun is learnt by two forms");
		toggles(noun, R.id.nouncases, R.id.nouncasestext, R.id.imageView3, "The case of a noun");
		assertEquals("f.*", genders(noun));
		assertEquals("puella puellae puellae puellam puellā puella | puellae puellārum puellīs puellās puellīs puellae", nouns(noun));
		// 37 is the length of the expected prefix: "First declension nouns such as puella" has 32
		// letters and 5 spaces.
		assertEquals("First declension nouns such as puella", App.text(noun, R.id.textView2).substring(0, 37));
	}

	@Test
	public void adjectiveScreenOpensNotesAndShowsBonusInEachGender() {
		Study_Adj adj = open(Study_Adj.class, "com.calmedex.latin.STUDY_ADJ");
		toggles(adj, R.id.adjagreement, R.id.adjagreementtext, R.id.imageView1, "An adjective agrees");
		toggles(adj, R.id.adjcomparatives, R.id.adjcomparativestext, R.id.imageView3, "The comparative");
		assertEquals("m.* f. n.", genders(adj));
		assertEquals("bonus bonī bonō bonum bonō bone | bonī bonōrum bonīs bonōs bonīs bonī", adjectives(adj));
		act(adj, R.id.fem);
		assertEquals("bona bonae bonae bonam bonā bona | bonae bonārum bonīs bonās bonīs bonae", adjectives(adj));
	}

	@Test
	public void nounDeclensionsSwitchWithTheirGenderBlocks() {
		Study_Noun noun = open(Study_Noun.class, "com.calmedex.latin.STUDY_NOUN");
		// Positions draw their tables by index: 2 shows rēx, 3 animal, 4 frūctus, 5 rēs and 1
		// bellum.
		select(noun, 2);
		// In this declension masculine and feminine share one button labelled "m. & f.", and it is
		// checked on arrival.
		assertEquals("m. & f.* n.", genders(noun));
		assertEquals("rēx rēgis rēgī rēgem rēge rēx | rēgēs rēgum rēgibus rēgēs rēgibus rēgēs", nouns(noun));
		act(noun, R.id.neu);
		assertEquals("corpus corporis corporī corpus corpore corpus | corpora corporum corporibus corpora corporibus corpora", nouns(noun));
		// From a neuter the next declension opens on its masculine.
		select(noun, 4);
		assertEquals("m.* n.", genders(noun));
		assertEquals("frūctus frūctūs frūctuī frūctum frūctū frūctus | frūctūs frūctuum frūctibus frūctūs frūctibus frūctūs", nouns(noun));
		select(noun, 3);
		act(noun, R.id.neu);
		assertEquals("animal animālis animālī animal animālī animal | animālia animālium animālibus animālia animālibus animālia", nouns(noun));
		select(noun, 5);
		// The fifth declension shows only a feminine button.
		assertEquals("f.*", genders(noun));
		assertEquals("rēs reī reī rem rē rēs | rēs rērum rēbus rēs rēbus rēs", nouns(noun));
		select(noun, 1);
		act(noun, R.id.neu);
		assertEquals("bellum bellī bellō bellum bellō bellum | bella bellōrum bellīs bella bellīs bella", nouns(noun));
	}

	@Test
	public void adjectiveDeclensionsSwitchAndRelabelMasculine() {
		Study_Adj adj = open(Study_Adj.class, "com.calmedex.latin.STUDY_ADJ");
		act(adj, R.id.neu);
		assertEquals("bonum bonī bonō bonum bonō bonum | bona bonōrum bonīs bona bonīs bona", adjectives(adj));
		// Position 1 draws vetus with masculine relabelled "m. & f." and checked, though neuter
		// was checked before the switch.
		select(adj, 1);
		assertEquals("m. & f.* n.", genders(adj));
		assertEquals("vetus veteris veterī veterem vetere vetus | veterēs veterum veteribus veterēs veteribus veterēs", adjectives(adj));
		select(adj, 2);
		act(adj, R.id.neu);
		assertEquals("forte fortis fortī forte fortī forte | fortia fortium fortibus fortia fortibus fortia", adjectives(adj));
		// Back on the first and second declension the three genders show again under their own labels.
		select(adj, 0);
		assertEquals("m.* f. n.", genders(adj));
		assertEquals("bonus bonī bonō bonum bonō bone | bonī bonōrum bonīs bonōs bonīs bonī", adjectives(adj));
	}
}
