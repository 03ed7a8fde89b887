/*
 * Builds its screen from the wiktionary layout and loads the address only once, in onCreate, so a
 * later search does not reload an open screen.
 */
package com.calmedex.latin;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the Wiktionary page of the last searched word, read through Search.getUrl().
 */
public class Wiktionary extends Activity {
	WebView webview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wiktionary);
		webview = (WebView) findViewById(R.id.webView1);
		webview.loadUrl(Search.getUrl());
	}
}
