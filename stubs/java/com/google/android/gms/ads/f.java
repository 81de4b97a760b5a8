/*
 * Stand-in for the ad SDK's ad request builder (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads;

public class f {

	/** Adds a test-device id; the stand-in serves no ads, so it is not kept. */
	public f b(String testDevice) {
		return this;
	}

	public d_2 a() {
		return new d_2();
	}
}
