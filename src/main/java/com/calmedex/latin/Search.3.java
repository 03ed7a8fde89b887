package com.calmedex.latin;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import org.jsoup.select.Elements;

public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Static, so it is shared by every instance. It is compared with "volo" and "pervolo" to keep
	 * the passive grid visible for those verbs.
	 */
	static String ltn = "";
	
	String[] iafuture;
	String[] iafutureperf;
	String[] iaimp;
	String[] iapluperf;
	String[] iapres;
	String[] imperatives;
	String[] imperatives2;
	String[] infinitives;
	String[] ipfuture;
	String[] ipfutureperf;
	String[] ipimp;
	String[] ippluperf;
	String[] participles;
	String[] saimp;
	String[] sapluperf;
	String[] sapres;
	String[] spimp;
	String[] sppluperf;
	String[] sppres;
	
	String[] tempiafuture;
	String[] tempiafutureperf;
	String[] tempiaimp;
	String[] tempiaperf;
	String[] tempiapluperf;
	String[] tempiapres;
	String[] tempimperatives;
	String[] tempimperatives2;
	String[] tempinfinitives;
	String[] tempipfuture;
	String[] tempipfutureperf;
	String[] tempipimp;
	String[] tempipperf;
	String[] tempippluperf;
	String[] tempippres;
	String[] tempparticiples;
	String[] tempsaimp;
	String[] tempsaperf;
	String[] tempsapluperf;
	String[] tempsapres;
	String[] tempspimp;
	String[] tempspperf;
	String[] tempsppluperf;
	String[] tempsppres;

	/**
	 * Grid cells named trRC, where R is the row and C the column. Row 1 and column 1 hold the
	 * labels.
	 */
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
	public TextView tr43 = null;
	TableRow tablerow1;
	/**
	 * Holds the conjugation table rows. The first call consumes it from the front, row by row.
	 */
	Elements etable = null;

	boolean isdeponent = false;
	boolean hasbeenextrapolated = false;
	boolean firsttime = true;
	String[] iaperf = null;
	String[] ippres = null;
	String[] ipperf = null;
	String[] saperf = null;
	String[] spperf = null;
	/**
	 * Raw text of each parsed row. ippresfirst staying empty is the signal that no passive rows
	 * were found.
	 */
	String iafuturefirst = "";
	String iaimpfirst = "";
	String iaperffirst = "";
	String iafutureperffirst = "";
	String iapluperffirst = "";
	String ippresfirst = "";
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

	/**
	 * Fills the 4x3 grid for one voice, mood and tense. Rows 2 to 4 are first, second and third
	 * person; column 2 is singular and column 3 is plural. Voice 1 is the view that shows the
	 * no-passive notice; voices 10 and 11 use the same layout but read the temp* arrays. Mood 0
	 * has six-form tables at tenses 0 to 5, then imperatives at 6, infinitives at 7 and
	 * participles at 8. Mood 1 has tables at 0 to 3, then imperatives, infinitives and participles
	 * at 4 to 6. Any other combination leaves the data cells holding their previous text. etable
	 * must hold the table rows before the first call.
	 */
	public void extrapolate(int voice, int mood, int tense, RelativeLayout rel) {

		// Labels, headers and visibility are reset on every call. Earlier calls may have hidden
		// cells for the no-passive notice, relabelled rows for imperatives or infinitives, or set
		// the columns to Active/Passive.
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

		// Set by the infinitive and participle views of voices 1 and 11. Those views show active
		// and passive forms together, so the no-passive notice must not hide them.
		boolean notrightnow = false;
		// Parsing runs only on the first call of an instance, whatever voice is asked for. Each
		// read removes the row it used from etable, so a second pass would start on the wrong
		// rows. Later calls only render from the arrays filled here.
		if (!hasbeenextrapolated) {
			hasbeenextrapolated = true;
			// Splits on runs of whitespace, so each word of a row becomes its own token. The
			// display code picks fixed token indices, so a row with an extra word moves every form
			// along by one.
			final String delims = "\\s+";
			
			// Every block reads the first remaining row, splits it and removes it. The reads must
			// follow the row order of the source table exactly: one row too many or too few shifts
			// every later array.
			iafuturefirst = etable.first().text();
			iafuture = iafuturefirst.split(delims);
			etable.remove(etable.first());

			iaimpfirst = etable.first().text();
			iaimp = iaimpfirst.split(delims);
			etable.remove(etable.first());
			
			// A row mentioning "indicative" is expanded here instead of split. Its second token is
			// joined with each form of sum. For example, if erp[1] is "X", iaperf[1] becomes "X
			// sum" and iaperf[6] becomes "X sunt". Slots 1 to 6 match the indices the tense 3
			// display reads.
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

			// Unlike the perfect rows, this row's base word is at token 2, not 1. It is stored in
			// slots 2 to 7 because the active pluperfect display reads iapluperf[2] to [7].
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

				ippresfirst = etable.first().text();
				ippres = ippresfirst.split(delims);
				etable.remove(etable.first());
				 
				ipfuturefirst = etable.first().text();
				ipfuture = ipfuturefirst.split(delims);
				etable.remove(etable.first());
				
				ipimpfirst = etable.first().text();
				ipimp = ipimpfirst.split(delims);
				etable.remove(etable.first());
				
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
				
				
				// The passive pluperfect also takes token 2 but stores into slots 1 to 6, because
				// its display reads ippluperf[1] to [6].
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

			// Two rows are dropped unread between the indicative and subjunctive blocks. Any
			// change to the source layout here shifts the subjunctive reads.
			etable.remove(etable.first());
			etable.remove(etable.first());

			sapresfirst = etable.first().text();
			sapres = sapresfirst.split(delims);
			etable.remove(etable.first());
			
			saimpfirst = etable.first().text();
			saimp = saimpfirst.split(delims);
			etable.remove(etable.first());

			// A row mentioning "subjunctive" is built from its second token plus forms of sum,
			// like the indicative perfect above.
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

			// If the next row already mentions "imperative", the passive subjunctive rows are
			// absent. In that case sppres, spimp, spperf and sppluperf are not assigned here.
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

			// Two more rows are dropped unread before the two imperative rows.
			etable.remove(etable.first());
			etable.remove(etable.first());

			
			imperativesfirst = etable.first().text();
			imperatives = imperativesfirst.split(delims);
			etable.remove(etable.first());

			
		
			imperativessecond = etable.first().text();
			imperatives2 = imperativessecond.split(delims);
			etable.remove(etable.first());
			
			
			// The td list is taken from all remaining rows, and its first six cells are read in
			// order. The display treats 0 to 2 as the Active column (present, perfect, future) and
			// 3 to 5 as the Passive column.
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

			// Three rows are removed before the td cells are selected again. Reusing the old temp
			// list would keep cells from rows already passed.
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
			// Each participle is cut at its first "-" and then at its first space. For example,
			// "abc def-ghi" becomes "abc def" and then "abc". A cell with neither character is
			// kept whole, and one starting with "-" becomes empty.
			for (int z = 0; z < 6; z++) {
				if (participles[z].contains("-"))
					participles[z] = participles[z].substring(0,
							participles[z].indexOf("-"));
				if (participles[z].contains(" "))
					participles[z] = participles[z].substring(0,
							participles[z].indexOf(" "));
			}
			
		
		}
		if (voice == 0) {
			if (mood == 0) {
				if (tense == 0) {
					// Present rows are read from index 2 to 7, while most other tables start at 1.
					// The code assumes the present row text has one more leading token.
					commas(iapres);

					tr22.setText(iapres[2]);
					tr32.setText(iapres[3]);
					tr42.setText(iapres[4]);
					tr23.setText(iapres[5]);
					tr33.setText(iapres[6]);
					tr43.setText(iapres[7]);

				}
				if (tense == 1) {

					commas(iafuture);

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

					// For deponent verbs the perfect-system array is shown without passing through
					// commas.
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
				if (tense == 6) {

					tr21.setText("Present(you):");
					tr31.setText("Future(you):");
					tr41.setText("Future(he/she):");

					tr22.setText(imperatives[3]);
					tr32.setText(imperatives2[2]);
					tr42.setText(imperatives2[3]);
					tr23.setText(imperatives[6]);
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

					// These column headers stay until the next call resets them to Singular and
					// Plural.
					tr12.setText("Active");
					tr13.setText("Passive");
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
				}

			}

			// In this mood, only the perfect and pluperfect tables go through commas.
			if (mood == 1) {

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
			if (mood == 0) {
				if (tense == 0) {
					// The passive tables go through commas only when passive rows were actually
					// parsed.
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
				// Reached only when no passive rows were parsed, the view is not infinitives or
				// participles, and ltn is neither "volo" nor "pervolo".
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
 				
 				// tr22 is the only data cell never hidden, so it carries the notice.
 				tr22.setText("This verb does not have a passive form");
			}  

		}

		else if (voice == 10) {

			// This method never assigns the temp* arrays; voices 10 and 11 display them as they
			// stand. Their row and token layout matches the arrays of voices 0 and 1.
			if (mood == 0) {
				if (tense == 0) {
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
			if (mood == 0) {

				// The no-passive test and the commas guards here use ippresfirst, which is set by
				// the parse above, not by any temp* array.
				if (tense == 0) {
					if (!ippresfirst.equals(""))
						commas(ippres);
					tr22.setText(tempippres[2]);
					tr32.setText(tempippres[3]);
					tr42.setText(tempippres[4]);
					tr23.setText(tempippres[5]);
					tr33.setText(tempippres[6]);
					tr43.setText(tempippres[7]);
				}
				if (tense == 1) {
					if (!ippresfirst.equals(""))
						commas(tempipfuture);

					tr22.setText(tempipfuture[1]);
					tr32.setText(tempipfuture[2]);
					tr42.setText(tempipfuture[3]);
					tr23.setText(tempipfuture[4]);
					tr33.setText(tempipfuture[5]);
					tr43.setText(tempipfuture[6]);
				}
				if (tense == 2) {
					if (!ippresfirst.equals(""))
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
					if (!ippresfirst.equals(""))
						commas(tempsppres);

					tr22.setText(tempsppres[2]);
					tr32.setText(tempsppres[3]);
					tr42.setText(tempsppres[4]);
					tr23.setText(tempsppres[5]);
					tr33.setText(tempsppres[6]);
					tr43.setText(tempsppres[7]);
				}
				if (tense == 1) {
					if (!ippresfirst.equals(""))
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

			// The same no-passive test as for voice 1. The table stays visible when passive rows
			// were parsed, for the infinitive and participle views, and when ltn is "volo" or
			// "pervolo".
			if (!ippresfirst.equals("")||notrightnow || ltn.equals("volo") || ltn.equals("pervolo"))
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
		
		firsttime = false;
	}
	
}
