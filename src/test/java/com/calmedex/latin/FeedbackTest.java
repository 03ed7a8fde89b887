/*
 * Robolectric tests of the feedback screen opened from a search result: a send through a local
 * SMTP server, and a send with no server followed by cancel. report builds the same filled-in form
 * for both, and follow shows which screen, if any, each button started.
 */
package com.calmedex.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	/**
	 * Started only by the test that needs a server; stopMail skips the test that leaves it null.
	 */
	private GreenMail mail;

	@After
	public void stopMail() {
		if (mail != null) {
			mail.stop();
		}
	}

	private static Feedback report(String word) throws Exception {
		Search search = App.launch(Search.class);
		App.search(search, word);
		search.findViewById(R.id.feedback).performClick();
		Feedback feedback = (Feedback) App.follow(search);
		((Spinner) feedback.findViewById(R.id.problem)).setSelection(1);
		((EditText) feedback.findViewById(R.id.comments)).setText("Also charity.");
		return feedback;
	}

	@Test
	public void sendMailsTheReportAndReturnsToTheDictionary() throws Exception {
		// Listens on the loopback address at port 587, the port Mail sends to, with one account
		// for the login.
		mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		mail.setUser("feedback@mail.example", "PASSWORD_PLACEHOLDER");
		mail.start();
		Feedback feedback = report("love");
		feedback.findViewById(R.id.send).performClick();
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals(1, sent.length);
		assertEquals("feedback@mail.example", sent[0].getFrom()[0].toString());
		assertEquals("developer@mail.example", sent[0].getAllRecipients()[0].toString());
		// Line endings are normalized and the text trimmed, because SMTP carries CRLF line
		// endings.
		assertEquals("Word: love\n\nProblem: Wrong meaning\n\nComments: Also charity.", sent[0].getContent().toString().replace("\r\n", "\n").trim());
		assertEquals("Feedback was sent successfully.", ShadowToast.getTextOfLatestToast());
		assertTrue(App.follow(feedback) instanceof Search);
	}

	@Test
	public void failedSendStaysAndCancelReturns() throws Exception {
		// No server runs here, so the send fails: no screen opens, a failure toast shows and
		// exactly one line is logged under the MailApp tag.
		Feedback feedback = report("love");
		feedback.findViewById(R.id.send).performClick();
		assertNull(App.follow(feedback));
		assertEquals("Message could not be sent", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowLog.getLogsForTag("MailApp").size());
		feedback.findViewById(R.id.cancel).performClick();
		assertTrue(App.follow(feedback) instanceof Search);
	}
}
