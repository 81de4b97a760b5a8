/*
 * Stand-in for the ad SDK's ad request and its builder (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads;

public class AdRequest {

	/** Test-device id that the app adds to its requests. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/** Adds a test-device id; the stand-in serves no ads, so it is not kept. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
