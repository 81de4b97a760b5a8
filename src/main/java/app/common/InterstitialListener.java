/*
 * Once the interstitial closes, starts the intent stored by AdController.showInterstitialThenStart
 * and finishes its activity; with no stored intent, closing does nothing.
 */
package app.common;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
	
	
	final AdController adController;
	
	
	InterstitialListener(AdController adController){
		this.adController = adController;
	}
	
	@Override
	public void onAdClosed(){
		super.onAdClosed();
		
		if (adController.pendingIntent != null){
			adController.startPendingActivity();
	        adController.activity.finish();
		}
	}

}
