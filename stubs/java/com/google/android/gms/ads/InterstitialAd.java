/*
 * Stand-in for the ad SDK's interstitial ad (an ad service, not rebuilt here). No ad is ever
 * served, so it never becomes loaded and never shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Loads an ad: none is served. */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * The app calls this when its screen pauses and resumes. It matches no member of the SDK's
	 * interstitial, so it keeps the name the app calls; it does nothing here.
	 */
	public void a() {
	}

	/** Whether an ad is loaded: never. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the loaded ad: there is none. */
	public void show() {
	}
}
