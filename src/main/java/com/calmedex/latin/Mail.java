/*
 * Builds one MIME text message from the fields set beforehand and sends it over SMTP with login
 * and STARTTLS. The constructor takes the login; setTo and setBody must run before send, or it
 * returns false.
 */
package com.calmedex.latin;

import java.util.Properties;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain text message from the user's address over SMTP, logging in as that user at the
 * mail server of the user's domain (smtp.<domain>, port 587).
 */
public class Mail {
	String user;
	String password;
	String[] to;
	String body;

	public Mail(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Returns false without sending when there is no recipient or no body. A failure of the server
	 * or of the login is thrown to the caller.
	 */
	public boolean send() throws MessagingException {
		if (to == null || to.length == 0 || body == null || body.equals("")) {
			return false;
		}
		Properties props = new Properties();
		props.put("mail.smtp.host", "smtp." + user.substring(user.indexOf('@') + 1));
		props.put("mail.smtp.port", "587");
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		Session session = Session.getInstance(props);
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(user));
		// Each element becomes its own To recipient; an address InternetAddress can't parse throws
		// before anything is sent.
		for (String address : to) {
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		}
		message.setText(body);
		// This call connects, logs in with user and password, sends and closes the connection.
		Transport.send(message, user, password);
		return true;
	}
}
