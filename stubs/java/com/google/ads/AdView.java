/*
 * getLastRequest, absent from the SDK, exposes what loadAd received.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: a View that a layout can inflate. It shows no ad and
 * only remembers the last request it was asked to load.
 */
public class AdView extends View {
	private AdRequest lastRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public AdRequest getLastRequest() {
		return lastRequest;
	}
}
