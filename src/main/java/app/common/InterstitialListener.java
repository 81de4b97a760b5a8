package app.common;

import com.google.android.gms.ads.a_2;

class InterstitialListener extends a_2 {
	
	
	final AdController adController;
	
	
	InterstitialListener(AdController adController){
		this.adController = adController;
	}
	
	@Override
	public void c(){
		super.c();
		
		// This is null unless showInterstitialThenStart ran, so earlier callbacks start nothing
		// and leave the activity open.
		if (adController.pendingIntent != null){
			adController.startPendingActivity();
	        adController.activity.finish();
		}
	}

}
