/*
 * Stand-in for the ad SDK's interstitial ad (an ad service, not rebuilt here). No ad is ever
 * served, so it never becomes loaded and never shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {

	public j(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad: none is served. */
	public void a(d_2 request) {
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
	}

	public void a() {
	}

	/** Whether an ad is loaded: never. */
	public boolean b() {
		return false;
	}

	/** Shows the loaded ad: there is none. */
	public void c() {
	}
}
