/*
 * Stand-in for the ad SDK's ad listener (an ad service, not rebuilt here). Only the callbacks the
 * app overrides.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
