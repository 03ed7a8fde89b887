/*
 * Robolectric tests of how a searched word's entry is drawn: noun, adjective, participle, gerund
 * and determiner sections with their lines, senses and case tables, switching genders, and links
 * from an inflected form to its base word. Results fill the layouts core, core2, core3 and core4,
 * one section each, and the same view ids repeat in every section, so the helpers search inside a
 * given core. table reads a section's twelve case cells in a fixed order, so one string compares a
 * whole declension.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NominalTest {
	/** The text of the view with this id inside the result layout core. */
	private static String text(Search search, int core, int id) {
		// findViewById on the core layout searches only its subtree, so the adj1 of the second
		// section is not confused with the first's.
		return ((TextView) search.findViewById(core).findViewById(id)).getText().toString();
	}

	/** The singular then the plural column of the table in core, nominative to vocative. */
	private static String table(Search search, int core, String prefix) {
		// Cell ids join prefix, "tr", the column (1 singular, 2 plural) and the row ("" for
		// nominative, 1 to 5 for the cases after it): with prefix noun the first cell is nountr1
		// and the last nountr25.
		StringBuilder cells = new StringBuilder();
		for (String column : new String[] {"1", "2"}) {
			for (String row : new String[] {"", "1", "2", "3", "4", "5"}) {
				int id = search.getResources().getIdentifier(prefix + "tr" + column + row, "id", search.getPackageName());
				// Cells are joined by single spaces, except that nothing comes before the first
				// and " / " opens the plural column, giving "rēx rēgis … rēx / rēgēs …".
				cells.append(column.equals("2") && row.isEmpty() ? " / " : row.isEmpty() ? "" : " ").append(text(search, core, id));
			}
		}
		return cells.toString();
	}

	/** Clicks the gender radio button with this id in core. */
	private static void check(Search search, int core, int gender) {
		((RadioButton) search.findViewById(core).findViewById(gender)).performClick();
	}

	/** Clicks the view with this id in core, as a tap on a link. */
	private static void click(Search search, int core, int id) {
		search.findViewById(core).findViewById(id).performClick();
	}

	@Test
	public void nounShowsItsLineSensesAndDeclension() throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, "rex");
		assertEquals("Noun", App.text(search, R.id.nountitle));
		assertEquals("rēx m (genitive rēgis); third declension", App.text(search, R.id.noun1));
		assertEquals("king, ruler\n\npatron", App.text(search, R.id.noun2));
		assertEquals("rēx rēgis rēgī rēgem rēge rēx / rēgēs rēgum rēgibus rēgēs rēgibus rēgēs", table(search, R.id.core, "noun"));
	}

	@Test
	public void adjectiveRedrawsItsTableForEachGender() throws Exception {
		// Each gender click redraws the same cells, so the table is read again after every click.
		Search search = App.launch(Search.class);
		App.search(search, "bonus");
		assertEquals("Adjective", App.text(search, R.id.adjtitle));
		assertEquals("first/second declension", App.text(search, R.id.adj3));
		assertEquals("good, honest\n\nbrave, noble\n\nkind, well-disposed\n", App.text(search, R.id.adj2));
		assertEquals("bonus bonī bonō bonum bonō bone / bonī bonōrum bonīs bonōs bonīs bonī", table(search, R.id.core, "adj"));
		check(search, R.id.core, R.id.fem);
		assertEquals("bona bonae bonae bonam bonā bona / bonae bonārum bonīs bonās bonīs bonae", table(search, R.id.core, "adj"));
		check(search, R.id.core, R.id.neu);
		assertEquals("bonum bonī bonō bonum bonō bonum / bona bonōrum bonīs bona bonīs bona", table(search, R.id.core, "adj"));
	}

	@Test
	public void adjectiveOfTwoEndingsSharesTheMasculineColumnWithTheFeminine() throws Exception {
		// For an adjective of two endings masculine and feminine forms are the same, so clicking
		// fem leaves the table unchanged and only neu draws the forte forms.
		Search search = App.launch(Search.class);
		App.search(search, "fortis");
		String common = "fortis fortis fortī fortem fortī fortis / fortēs fortium fortibus fortēs fortibus fortēs";
		assertEquals(common, table(search, R.id.core, "adj"));
		check(search, R.id.core, R.id.fem);
		assertEquals(common, table(search, R.id.core, "adj"));
		check(search, R.id.core, R.id.neu);
		assertEquals("forte fortis fortī forte fortī forte / fortia fortium fortibus fortia fortibus fortia", table(search, R.id.core, "adj"));
	}

	@Test
	public void participleBesideItsNounShowsItsLineAndTable() throws Exception {
		// The participle fills core2 beside the noun in core, and its own neu button redraws only
		// the participle's table.
		Search search = App.launch(Search.class);
		App.search(search, "amans");
		assertEquals("amāns m, f (genitive amantis); third declension", text(search, R.id.core, R.id.noun1));
		assertEquals("amāns amantis amantī amantem amante amāns / amantēs amantium amantibus amantēs amantibus amantēs", table(search, R.id.core, "noun"));
		assertEquals("Participle", text(search, R.id.core2, R.id.parttitle));
		assertEquals("amāns (genitive amantis); third declension; present active participle of amō", text(search, R.id.core2, R.id.part1));
		assertEquals("loving, fond\n\naffectionate, devoted\n", text(search, R.id.core2, R.id.part2));
		assertEquals("amāns amantis amantī amantem amante amāns / amantēs amantium amantibus amantēs amantibus amantēs", table(search, R.id.core2, "part"));
		check(search, R.id.core2, R.id.neu);
		assertEquals("amāns amantis amantī amāns amante amāns / amantia amantium amantibus amantia amantibus amantia", table(search, R.id.core2, "part"));

		// A page with the participle alone shows its own line, not the one read before.
		App.search(search, "amatus");
		assertEquals("amātus (feminine amāta, neuter amātum); first/second declension; perfect passive participle of amō", text(search, R.id.core, R.id.part1));
	}

	@Test
	public void gerundShowsItsLineAndCases() throws Exception {
		Search search = App.launch(Search.class);
		// The expected four cells are the genitive, dative, accusative and ablative, read from
		// gertr11 to gertr14; gertr1, the nominative cell, is not read.
		App.search(search, "amandum");
		assertEquals("Gerund", App.text(search, R.id.gertitle));
		assertEquals("amandum n (genitive amandī); gerund of amō, beside the gerundive amandus", App.text(search, R.id.ger1));
		assertEquals("loving, the act of loving\n\n", App.text(search, R.id.ger2));
		assertEquals("amandī amandō amandum amandō", App.text(search, R.id.gertr11) + " " + App.text(search, R.id.gertr12) + " "
				+ App.text(search, R.id.gertr13) + " " + App.text(search, R.id.gertr14));
	}

	@Test
	public void twoAdjectiveSectionsKeepTheirOwnTablesAndGenders() throws Exception {
		// Two adjective pages of one spelling fill core and core2, and each gender click goes
		// through the buttons of the section it is meant for.
		Search search = App.launch(Search.class);
		App.search(search, "levis");
		assertEquals("levis (neuter leve); comparative levior, superlative levissimus;", text(search, R.id.core, R.id.adj1));
		assertEquals("lēvis (neuter lēve); comparative lēvior, superlative lēvissimus;", text(search, R.id.core2, R.id.adj1));
		assertEquals("smooth, polished\n\nbeardless\n", text(search, R.id.core2, R.id.adj2));
		check(search, R.id.core, R.id.fem);
		assertEquals("levis levis levī levem levī levis / levēs levium levibus levēs levibus levēs", table(search, R.id.core, "adj"));
		check(search, R.id.core, R.id.neu);
		assertEquals("leve levis levī leve levī leve / levia levium levibus levia levibus levia", table(search, R.id.core, "adj"));
		check(search, R.id.core2, R.id.neu);
		assertEquals("lēve lēvis lēvī lēve lēvī lēve / lēvia lēvium lēvibus lēvia lēvibus lēvia", table(search, R.id.core2, "adj"));
	}

	@Test
	public void formOfLinksOpenTheirBaseWords() throws Exception {
		// Clicking a form-of link replaces the result with the base word's page and, as the bonus
		// case checks, also writes that word into the search field.
		Search search = App.launch(Search.class);
		App.search(search, "puellae");
		assertEquals("genitive singular of puella\n\ndative singular of puella\n\nnominative plural of puella\n\nvocative plural of puella", App.text(search, R.id.noun1));
		assertEquals("Click here to view the page for puella", App.text(search, R.id.noun3));
		click(search, R.id.core, R.id.noun3);
		assertEquals("puella f (genitive puellae); first declension", App.text(search, R.id.noun1));
		assertEquals("puella puellae puellae puellam puellā puella / puellae puellārum puellīs puellās puellīs puellae", table(search, R.id.core, "noun"));

		App.search(search, "bona");
		assertEquals("Click here to view the page for bonus", App.text(search, R.id.adjlink));
		click(search, R.id.core, R.id.adjlink);
		assertEquals("bonus", App.text(search, R.id.adjtr1));
		assertEquals("bonus", ((TextView) search.findViewById(R.id.editText1)).getText().toString());

		App.search(search, "amantem");
		assertEquals("masculine accusative singular of amāns\n\nfeminine accusative singular of amāns\n\n", App.text(search, R.id.part1));
		click(search, R.id.core, R.id.partlink);
		assertEquals("amāns m, f (genitive amantis); third declension", text(search, R.id.core, R.id.noun1));
		assertEquals("amantium", text(search, R.id.core2, R.id.parttr21));

		// For mali both core and core2 show a form-of link; the one in core leads to mālum.
		App.search(search, "mali");
		assertEquals("Click here to view the page for malus", text(search, R.id.core2, R.id.noun3));
		click(search, R.id.core, R.id.noun3);
		assertEquals("mālum n (genitive mālī); second declension", App.text(search, R.id.noun1));
	}

	@Test
	public void wordsThatIsMatchedDrawsApart() throws Exception {
		// Determiners reuse the noun and adjective layouts under a Determiner title, and following
		// the link from eiusdem shows a table whose cells carry the pro prefix.
		Search search = App.launch(Search.class);
		App.search(search, "eiusdem");
		assertEquals("Determiner", App.text(search, R.id.nountitle));
		assertEquals("genitive singular of īdem", App.text(search, R.id.noun1));
		assertEquals("Click here to view the page for idem", App.text(search, R.id.noun3));
		click(search, R.id.core, R.id.noun3);
		assertEquals("īdem", App.text(search, R.id.protr1));

		App.search(search, "nullus");
		assertEquals("Determiner", App.text(search, R.id.adjtitle));
		check(search, R.id.core, R.id.fem);
		assertEquals("nūlla nūllīus nūllī nūllam nūllā nūlla / nūllae nūllārum nūllīs nūllās nūllīs nūllae", table(search, R.id.core, "adj"));

		App.search(search, "quintus");
		assertEquals("quīntus quīntī quīntō quīntum quīntō quīnte / quīntī quīntōrum quīntīs quīntōs quīntīs quīntī", table(search, R.id.core, "adj"));
		// quintus also shows a noun section in core2 whose line is a single dash.
		assertEquals("-", text(search, R.id.core2, R.id.noun1));
		assertEquals("(music) in a piece of vocal polyphony, the fifth voice added to the bass, cantus, tenor and alto.", text(search, R.id.core2, R.id.noun2));

		App.search(search, "summa");
		assertEquals("Click here to view the page for summus", text(search, R.id.core, R.id.adjlink));
		assertEquals("summa f (genitive summae); first declension", text(search, R.id.core3, R.id.noun1));
		assertEquals("summa summae summae summam summā summa / summae summārum summīs summās summīs summae", table(search, R.id.core3, "noun"));
		// summa fills only core and core3, so core2 and core4 must be empty, and the sum of their
		// child counts being 0 checks both at once.
		assertEquals(0, ((ViewGroup) search.findViewById(R.id.core2)).getChildCount() + ((ViewGroup) search.findViewById(R.id.core4)).getChildCount());
	}
}
