package com.calmedex.latin;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Fills the declension tables of four word classes (adjective, participle, numeral, pronoun) into
 * TextViews found inside a RelativeLayout the caller passes in. Each table method reads only the
 * arrays for its own class. It writes into public view fields that are re-fetched on every call.
 */
public class Search extends Activity implements RadioGroup.OnCheckedChangeListener {
    /**
     * One array per case for each word class. Participle, numeral and pronoun tables read the
     * singular from index g and the plural from index g + 4, for g from 0 to 2. Those arrays
     * therefore need at least 7 entries, and index 3 is never read from them. A null or shorter
     * array throws when its branch runs.
     */
    String[] adjnom;
    String[] adjacc;
    String[] adjvoc;
    String[] adjgen;
    String[] adjdat;
    String[] adjabl;

    String[] partnom;
    String[] partacc;
    String[] partvoc;
    String[] partgen;
    String[] partdat;
    String[] partabl;

    String[] numnom;
    String[] numacc;
    String[] numvoc;
    String[] numgen;
    String[] numdat;
    String[] numabl;

    String[] pronom;
    String[] proacc;
    String[] provoc;
    String[] progen;
    String[] prodat;
    String[] proabl;

    /**
     * Alternate set of case arrays, selected by gender codes 10 to 12 instead of 0 to 2. They use
     * the same offsets: code 10 reads indices 0 and 4, code 12 reads 2 and 6. They must be filled
     * before a table is asked for one of those codes.
     */
    String[] tempadjnom;
    String[] tempadjacc;
    String[] tempadjvoc;
    String[] tempadjgen;
    String[] tempadjdat;
    String[] tempadjabl;

    String[] temppartnom;
    String[] temppartacc;
    String[] temppartvoc;
    String[] temppartgen;
    String[] temppartdat;
    String[] temppartabl;

    String[] tempnumnom;
    String[] tempnumacc;
    String[] tempnumvoc;
    String[] tempnumgen;
    String[] tempnumdat;
    String[] tempnumabl;

    String[] temppronom;
    String[] tempproacc;
    String[] tempprovoc;
    String[] tempprogen;
    String[] tempprodat;
    String[] tempproabl;

    /**
     * Table cells. A name ending in tr1 or tr2 is the nominative pair. tr1N and tr2N hold the same
     * case in the first and second column, with N = 1 genitive, 2 dative, 3 accusative, 4 ablative
     * and 5 vocative. Each table method overwrites these fields, so they point into whichever
     * layout was passed last.
     */
    public TextView adjtr1;
    public TextView adjtr2;
    public TextView adjtr11;
    public TextView adjtr21;
    public TextView adjtr12;
    public TextView adjtr22;
    public TextView adjtr13;
    public TextView adjtr23;
    public TextView adjtr14;
    public TextView adjtr24;
    public TextView adjtr15;
    public TextView adjtr25;
    public TextView parttr1;
    public TextView parttr2;
    public TextView parttr11;
    public TextView parttr21;
    public TextView parttr12;
    public TextView parttr22;
    public TextView parttr13;
    public TextView parttr23;
    public TextView parttr14;
    public TextView parttr24;
    public TextView parttr15;
    public TextView parttr25;
    public TextView numtr1;
    public TextView numtr2;
    public TextView numtr11;
    public TextView numtr21;
    public TextView numtr12;
    public TextView numtr22;
    public TextView numtr13;
    public TextView numtr23;
    public TextView numtr14;
    public TextView numtr24;
    public TextView numtr15;
    public TextView numtr25;
    public TextView protr1;
    public TextView protr2;
    public TextView protr11;
    public TextView protr21;
    public TextView protr12;
    public TextView protr22;
    public TextView protr13;
    public TextView protr23;
    public TextView protr14;
    public TextView protr24;
    public TextView protr15;
    public TextView protr25;

    /**
     * Shows one adjective table. gender 0, 1 or 2 reads the adj arrays, and 10, 11 or 12 reads the
     * tempadj arrays at the same positions shifted down by 10. Any other value still looks the
     * views up but leaves their text as it was.
     */
    public void adjectivetable(int gender,
                               RelativeLayout rel) {
        // The lookups run before the gender check, so they happen even for an unknown code. A
        // layout without these ids yields null views, and the following setText then throws.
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
        // The branches are independent ifs on distinct values, so at most one runs. Their order
        // does not matter.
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
        // Second column: the nominative reads index 4, and every other case reads index 4 of its
        // temp array too. The same pattern continues with 5 for code 11 and 6 for code 12.
        if (gender == 10) {
            adjtr1.setText(tempadjnom[0]);
            adjtr2.setText(tempadjnom[4]);
            adjtr11.setText(tempadjgen[0]);
            adjtr21.setText(tempadjgen[4]);
            adjtr12.setText(tempadjdat[0]);
            adjtr22.setText(tempadjdat[4]);
            adjtr13.setText(tempadjacc[0]);
            adjtr23.setText(tempadjacc[4]);
            adjtr14.setText(tempadjabl[0]);
            adjtr24.setText(tempadjabl[4]);
            adjtr15.setText(tempadjvoc[0]);
            adjtr25.setText(tempadjvoc[4]);
        }
        if (gender == 11) {
            adjtr1.setText(tempadjnom[1]);
            adjtr2.setText(tempadjnom[5]);
            adjtr11.setText(tempadjgen[1]);
            adjtr21.setText(tempadjgen[5]);
            adjtr12.setText(tempadjdat[1]);
            adjtr22.setText(tempadjdat[5]);
            adjtr13.setText(tempadjacc[1]);
            adjtr23.setText(tempadjacc[5]);
            adjtr14.setText(tempadjabl[1]);
            adjtr24.setText(tempadjabl[5]);
            adjtr15.setText(tempadjvoc[1]);
            adjtr25.setText(tempadjvoc[5]);
        }
        if (gender == 12) {
            adjtr1.setText(tempadjnom[2]);
            adjtr2.setText(tempadjnom[6]);
            adjtr11.setText(tempadjgen[2]);
            adjtr21.setText(tempadjgen[6]);
            adjtr12.setText(tempadjdat[2]);
            adjtr22.setText(tempadjdat[6]);
            adjtr13.setText(tempadjacc[2]);
            adjtr23.setText(tempadjacc[6]);
            adjtr14.setText(tempadjabl[2]);
            adjtr24.setText(tempadjabl[6]);
            adjtr15.setText(tempadjvoc[2]);
            adjtr25.setText(tempadjvoc[6]);
        }
    }

    /**
     * Same scheme as adjectivetable for participles. Codes 0 to 2 read the part arrays, codes 10
     * to 12 read the temppart arrays, and any other code leaves the cells unchanged. In every
     * branch the first column takes index g and the second takes g + 4.
     */
    public void participletable(int gender,
                                RelativeLayout rel) {
        // Looked up inside the passed layout, not the activity's content view, so the caller must
        // pass the layout that holds the participle table.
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
        // For example, code 1 shows partnom[1] and partnom[5], then partgen[1] and partgen[5], and
        // so on down through the vocative.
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
        // The temppart arrays must be set before code 10, 11 or 12 is used. A null array throws on
        // the first setText of the branch.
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
     * Numeral table with the same layout as the participle table. Singular comes from index g and
     * plural from g + 4 in the num or tempnum arrays, for codes 0 to 2 and 10 to 12. Other codes
     * change nothing but the view fields.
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
        // Code 0 reads indices 0 and 4 of every num array. Codes 1 and 2 shift both by one and
        // two.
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
        // Codes 10 to 12 map to the same positions as 0 to 2, but in the tempnum arrays.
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
     * Pronoun table with the same layout. The pro arrays serve codes 0 to 2 and the temppro arrays
     * serve codes 10 to 12, at indices g and g + 4. Any other code only refreshes the view fields.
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
        // Code 0 reads indices 0 and 4. Each pro array needs at least 7 entries for code 2 to stay
        // in range.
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
        // The temppro arrays need the same length of at least 7, because code 12 reads index 6.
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
}
