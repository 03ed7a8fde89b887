/*
 * Lacks the SDK request's setters, such as addKeyword.
 */
package com.google.ads;

/**
 * Stand-in for the ad SDK's request: it carries nothing and asks for no ad.
 */
public class AdRequest {
	public AdRequest() {
	}
}
