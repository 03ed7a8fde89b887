/*
 * Robolectric test that the launcher opens Search with an editable word field and a search button,
 * while the option row is gone before any lookup.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Test
	public void launcherOpensSearchWithItsFieldAndButtons() throws Exception {
		Search search = App.launch(Search.class);
		EditText edit = search.findViewById(R.id.editText1);
		edit.setText("amo");
		assertEquals("amo", edit.getText().toString());
		assertNotNull(search.findViewById(R.id.button1));
		assertEquals(View.GONE, search.findViewById(R.id.optionRow).getVisibility());
	}
}
