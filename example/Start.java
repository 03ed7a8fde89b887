/*
 * Runs the app's launcher screen inside Robolectric as one JUnit test and drives it from standard
 * input. main passes the screen name to the test through a system property, because JUnitCore
 * creates Phone itself and the test reads the name back from there. Phone keeps a stack of
 * activity controllers, and the one on top receives every command. After each line, command idles
 * the main looper, pops a finished screen and pushes a newly started one, and print dumps what is
 * shown. A local SMTP server and the Wiktionary server run for the whole session, and any mail
 * received is printed at the end.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.ads.AdView;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import wiktionary.WiktionaryServer;

/**
 * Starts the app as a phone does, from the manifest's launcher activity (Search, or the one named
 * as the first argument), and works its screens with commands read from standard input, one a
 * line. After each command it prints the screen on top.
 */
public class Start {
	/**
	 * Without an argument Search is opened; the exit status is 0 only when the test passed, and
	 * the stack trace of every failure is printed before exiting.
	 */
	public static void main(String[] args) {
		System.setProperty("start.activity", args.length > 0 ? args[0] : "Search");
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Phone {
		/**
		 * Back stack of running screens, newest first: push and peek both work at the head, so
		 * peek always gives the screen that receives commands.
		 */
		final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
		/**
		 * Text of the toast last printed, so print reports a toast only when the latest toast's
		 * text changes; an identical toast shown again is not reported a second time.
		 */
		String lastToast;

		@Test
		public void run() throws Exception {
			WiktionaryServer wiktionary = WiktionaryServer.start();
			// The SMTP server listens on the loopback address at port 587, the port Mail sends to,
			// and holds one account for the login.
			GreenMail mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
			mail.setUser("feedback@mail.example", "feedback@mail.example", "PASSWORD_PLACEHOLDER");
			mail.start();
			try {
				// With checkActivities on, Robolectric makes starting an activity that the
				// manifest doesn't declare throw, as on a device.
				shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
				Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.calmedex.latin");
				for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
					// Matches on the simple class name after the last dot, so "Search" selects a
					// class ending in .Search; every match is opened, each pushed above the one
					// before.
					if (info.activityInfo.name.endsWith("." + System.getProperty("start.activity"))) {
						open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name), info);
					}
				}
				// No match leaves the stack empty, so the session ends at once; the finally block
				// still stops both servers.
				if (screens.isEmpty()) {
					System.out.println("no launcher activity " + System.getProperty("start.activity"));
					return;
				}
				print();
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				// Reading stops at end of input or once the last screen has finished, since an
				// empty stack has no top to command.
				for (String line; (line = in.readLine()) != null && !screens.isEmpty();) {
					if (line.isBlank()) {
						continue;
					}
					System.out.println("> " + line);
					try {
						// Split into at most three parts so the text of a type command keeps its
						// spaces: "type editText1 amo amas" gives type, editText1 and "amo amas".
						command(line.trim().split(" ", 3));
					} catch (Exception e) {
						// A failing command is reported and the session goes on; the screen is
						// still printed below.
						System.out.println("error: " + e);
					}
					if (!screens.isEmpty()) {
						print();
					}
				}
				// Received mail is printed only after input ends, once every command has run.
				for (MimeMessage m : mail.getReceivedMessages()) {
					System.out.println("mail from " + m.getFrom()[0] + " to " + m.getAllRecipients()[0] + ":\n" + m.getContent());
				}
			} finally {
				mail.stop();
				wiktionary.stop();
			}
		}

		/**
		 * Callers must keep the stack non-empty: peek on an empty ArrayDeque returns null and
		 * get() would then throw.
		 */
		Activity top() {
			return screens.peek().get();
		}

		View view(String name) {
			// getIdentifier returns 0 for a name with no id in the app's package, which is treated
			// like a view that is absent.
			int id = top().getResources().getIdentifier(name, "id", "com.calmedex.latin");
			View v = id == 0 ? null : top().findViewById(id);
			// Hidden views are refused too, so commands act only on views that print lists.
			if (v == null || !v.isShown()) {
				throw new IllegalArgumentException("no view " + name + " shown on this screen");
			}
			return v;
		}

		void command(String[] c) throws Exception {
			// The screen is captured before the command runs, so the finishing check below looks
			// at the screen that received it.
			Activity top = top();
			switch (c[0]) {
			case "type":
				((TextView) view(c[1])).setText(c.length > 2 ? c[2] : "");
				break;
			case "search":
				((TextView) view("editText1")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
				break;
			case "click":
				view(c[1]).performClick();
				break;
			case "check":
				((CompoundButton) view(c[1])).setChecked(true);
				break;
			case "select":
				((Spinner) view(c[1])).setSelection(Integer.parseInt(c[2]));
				break;
			case "menu":
				// A fresh menu is built from the top screen and its first item is selected, so
				// only the first item is reachable this way.
				Menu menu = new RoboMenu(top);
				top.onCreateOptionsMenu(menu);
				top.onOptionsItemSelected(menu.getItem(0));
				break;
			case "choose":
				// Items count from 0, as numbered in the dialog listing that print shows.
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Integer.parseInt(c[1]));
				break;
			case "back":
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// A showing dialog takes the back press first, as on a device; only without one
				// does the screen get onBackPressed.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				} else {
					top.onBackPressed();
				}
				break;
			default:
				// An unknown word prints the command list; the settling steps below still run.
				System.out.println("commands: type <id> <text>, search, click <id>, check <id>, select <id> <position>, menu, choose <n>, back");
			}
			// Runs everything the command posted to the main thread, so finishing and started
			// activities are visible to the checks below.
			shadowOf(Looper.getMainLooper()).idle();
			if (top.isFinishing()) {
				// A finished screen is taken through pause, stop and destroy and removed; the one
				// beneath is restarted and resumed, the calls a device makes when returning to it.
				screens.pop().pause().stop().destroy();
				if (!screens.isEmpty()) {
					screens.peek().restart().resume();
				}
			}
			// getNextStartedActivity removes the intent from Robolectric's queue, so at most one
			// started screen is opened per command.
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				// Resolved through the manifest's intent filters, so implicit intents reach the
				// declared screen; the current top is paused and stopped before the new one is
				// pushed.
				ResolveInfo info = top.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
				screens.peek().pause().stop();
				open(next, info);
			}
		}

		void open(Intent intent, ResolveInfo info) throws Exception {
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// setup takes the new screen through create, start and resume with the given intent;
			// idling afterwards finishes its startup work before anything is printed.
			screens.push(Robolectric.buildActivity(screen, intent).setup());
			shadowOf(Looper.getMainLooper()).idle();
		}

		void print() {
			Activity top = top();
			System.out.println("[" + top.getClass().getSimpleName() + "]");
			print(top.getWindow().getDecorView(), top);
			// Dialogs live outside the activity's view tree, so the latest one is printed on its
			// own, with its list items numbered for choose.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				ShadowAlertDialog d = shadowOf(dialog);
				System.out.println("dialog: " + (d.getTitle() != null ? d.getTitle() : "") + (d.getMessage() != null ? d.getMessage() : ""));
				// Items are read only when the dialog has a list view; a plain message dialog
				// prints no items.
				CharSequence[] items = dialog.getListView() != null ? d.getItems() : null;
				for (int i = 0; items != null && i < items.length; i++) {
					System.out.println("  " + i + ": " + items[i]);
				}
			}
			String toast = ShadowToast.getTextOfLatestToast();
			// A toast stays the latest until another appears, so comparing with lastToast keeps it
			// from being printed after every command.
			if (toast != null && !toast.equals(lastToast)) {
				System.out.println("toast: " + toast);
			}
			lastToast = toast;
		}

		void print(View v, Activity top) {
			// isShown also requires every ancestor to be visible, so a hidden view ends the
			// descent for its whole subtree.
			if (!v.isShown()) {
				return;
			}
			String name = null;
			// Only ids from the app's package get a name; views with other ids print as "-" when
			// they show text and are skipped otherwise.
			if (v.getId() != View.NO_ID && top.getResources().getResourcePackageName(v.getId()).equals("com.calmedex.latin")) {
				name = top.getResources().getResourceEntryName(v.getId());
			}
			String shown = "";
			// CompoundButton is tested before TextView because it extends TextView, so a check box
			// prints its checked state as well as its label.
			if (v instanceof CompoundButton) {
				shown = ((CompoundButton) v).getText() + (((CompoundButton) v).isChecked() ? " (checked)" : "");
			} else if (v instanceof TextView) {
				shown = ((TextView) v).getText().toString();
			} else if (v instanceof Spinner) {
				shown = "selected " + ((Spinner) v).getSelectedItemPosition() + ": " + ((Spinner) v).getSelectedItem();
			} else if (v instanceof WebView) {
				shown = "loading " + shadowOf((WebView) v).getLastLoadedUrl();
			} else if (v instanceof AdView) {
				shown = ((AdView) v).getLastRequest() != null ? "ad requested" : "no ad requested";
			}
			// A view with neither an app id nor text prints nothing, but its children are still
			// visited; newlines become " / " so each view stays on one line.
			if (name != null || !shown.isEmpty()) {
				System.out.println("  " + (name != null ? name : "-") + ": " + shown.replace("\n", " / "));
			}
			// A spinner's children are its drawn item views, already covered by the selection
			// printed above, so they aren't visited.
			if (v instanceof ViewGroup && !(v instanceof Spinner)) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					print(((ViewGroup) v).getChildAt(i), top);
				}
			}
		}
	}
}
