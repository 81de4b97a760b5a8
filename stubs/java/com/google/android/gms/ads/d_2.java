/*
 * Stand-in for the ad SDK's ad request (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads;

public class d_2 {

	/** Test-device id that the app adds to its requests. */
	public static final String a = "emulator";
}
