/*
 * Drives one banner and one interstitial ad for a host activity. Each load method attaches a
 * listener: BannerListener shows the banner and moves the bottom divider, and InterstitialListener
 * starts the stored intent when the ad closes. showInterstitialThenStart stores an intent and
 * starts it either at once or after the ad closes, then the activity finishes. The pause, resume
 * and IfOnline helpers act only when ConnectionChecker.isConnected returns true.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import shivam.tamileditor.R;

public class AdController {


	Activity activity;
	AdView bannerView;
	InterstitialAd interstitialAd;
	/**
	 * Read by InterstitialListener; stays null until showInterstitialThenStart runs, so closing an
	 * ad before then starts nothing.
	 */
	Intent pendingIntent = null;
	AdRequest adRequest;
	View bottomDivider;

	public AdController(Activity activity, AdView bannerView, View bottomDivider){
		this.activity = activity;
		this.bannerView = bannerView;
		this.bottomDivider = bottomDivider;


	}
	
	

	/**
	 * Loads interstitial ad
	 */
	public void loadInterstitial() {


		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();



		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(activity.getString(R.string.adsId_interstitial)); 
		interstitialAd.loadAd(adRequest);
		interstitialAd.loadAd(new AdRequest.Builder().build());

		interstitialAd.setAdListener(new InterstitialListener(this));


	}



	/**
	 * Show interstitial ads and start pending activities
	 */
	public void showInterstitialThenStart(Intent intent){
		
		pendingIntent = intent;
		
		// interstitialAd is null until loadInterstitial runs, so that must be called first. If no
		// ad is ready, the intent starts now and the activity finishes here instead of waiting for
		// onAdClosed.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();

		} else {
			activity.startActivity(pendingIntent);
			activity.finish();
		}

	}



	public void loadBanner(){
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
		bannerView.loadAd(new AdRequest.Builder().build());
		bannerView.setAdListener(new BannerListener(this));
		bannerView.setVisibility(View.GONE);


	}



	/**
	 * Does not finish the activity; InterstitialListener calls finish right after this.
	 */
	public void startPendingActivity(){
		activity.startActivity(pendingIntent);
	}




	public void resumeBannerAd(){
		if (ConnectionChecker.isConnected(activity)){
			bannerView.resume();
		}
	}



	public void pauseBannerAd(){
		if (ConnectionChecker.isConnected(activity)){
			bannerView.pause();
		}
	}



	public void destroyBannerAd(){
		bannerView.destroy();
	}


	public void loadInterstitialIfOnline(){
		if (ConnectionChecker.isConnected(activity)){
			interstitialAd.a();
		}
	}



	public void reloadInterstitialIfOnline(){
		if (ConnectionChecker.isConnected(activity)){
			interstitialAd.a();
		}
	}


	public void clearInterstitialListenerIfOnline(){
		if (ConnectionChecker.isConnected(activity)){
			interstitialAd.setAdListener(null);
		}
	}


	public void clearInterstitialListener(){
		interstitialAd.setAdListener(null);
	}


}
