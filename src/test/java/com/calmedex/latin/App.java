/*
 * Shared helpers for the Robolectric tests: they start the local Wiktionary server once per JVM,
 * open launcher screens, follow started intents to the screen the manifest chooses, and run
 * searches. The helpers idle the main looper wherever the app posts work, so the assertions that
 * follow see a settled screen. Tests call launch first, then search and follow in the order a user
 * would act.
 */
package com.calmedex.latin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import wiktionary.WiktionaryServer;

/** Starts the app's screens as a phone does: from the manifest's launcher and intent filters. */
class App {
	/**
	 * Static, so one server serves every test in the same JVM; it starts on first use and is not
	 * stopped by these helpers.
	 */
	private static WiktionaryServer wiktionary;

	static void serveWiktionary() {
		// Starting only while null keeps repeated launches from opening a second server; an I/O
		// failure is rethrown unchecked so callers need not declare it.
		if (wiktionary == null) {
			try {
				wiktionary = WiktionaryServer.start();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The launcher activity whose class is named, built and shown. */
	static <T extends Activity> T launch(Class<T> screen) throws Exception {
		serveWiktionary();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.calmedex.latin");
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			// Compares the full class name and builds the first match with the launcher intent
			// aimed at that class.
			if (info.activityInfo.name.equals(screen.getName())) {
				return screen.cast(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get());
			}
		}
		throw new AssertionError(screen.getName() + " is not a launcher activity");
	}

	/** The activity that from started last, resolved through the manifest, built and shown. */
	static Activity follow(Activity from) throws Exception {
		// Idles first, so intents started by posted work are queued before one is taken.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the next queued intent is taken; a second call takes the one after, or gets null.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			return null;
		}
		ResolveInfo info = from.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
		// An intent that no manifest filter takes fails the test, so null keeps its one meaning:
		// nothing was started.
		if (info == null) {
			throw new AssertionError("no activity takes " + next);
		}
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), next).setup().get();
	}

	/** Types word into the dictionary's field and presses the keyboard's search action. */
	static void search(Search search, String word) {
		TextView edit = search.findViewById(R.id.editText1);
		edit.setText(word);
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the first shown view with this id, or null when none shows. */
	static String text(Activity screen, int id) {
		View v = screen.findViewById(id);
		// The view is cast to TextView, so the id must name a text view.
		return v != null && v.isShown() ? ((TextView) v).getText().toString() : null;
	}
}
