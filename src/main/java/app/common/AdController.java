package app.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

import shivam.tamileditor.R;

/**
 * Handles the banner and interstitial for one activity. The listener classes read its
 * package-visible fields directly, so renaming or hiding them breaks InterstitialListener and
 * BannerListener.
 */
public class AdController {


	Activity activity;
	AdView bannerView;
	j interstitialAd;
	/**
	 * Stays null until showInterstitialThenStart runs. InterstitialListener starts an activity and
	 * finishes this one only when this is set.
	 */
	Intent pendingIntent = null;
	d_2 adRequest;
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


		adRequest = new f().b(d_2.a).b("").a();



		interstitialAd = new j(activity);
		interstitialAd.a(activity.getString(R.string.adsId_interstitial)); 
		interstitialAd.a(adRequest);
		interstitialAd.a(new f().a());

		interstitialAd.a(new InterstitialListener(this));


	}



	/**
	 * Show interstitial ads and start pending activities
	 */
	public void showInterstitialThenStart(Intent intent){
		
		// Stored before the branch so that InterstitialListener can start it later from its
		// callback.
		pendingIntent = intent;
		
		// Needs loadInterstitial to have run first. Otherwise interstitialAd is still null and
		// this throws NullPointerException.
		if (interstitialAd.b()) {
			interstitialAd.c();

		} else {
			activity.startActivity(pendingIntent);
			activity.finish();
		}

	}



	public void loadBanner(){
		adRequest = new f().b(d_2.a).b("").a();
		bannerView.a(new f().a());
		bannerView.setAdListener(new BannerListener(this));
		// The banner starts hidden. BannerListener makes it visible from one callback and keeps it
		// hidden in the other.
		bannerView.setVisibility(View.GONE);


	}



	public void startPendingActivity(){
		activity.startActivity(pendingIntent);
	}




	public void resumeBannerAd(){
		if (ConnectionChecker.isConnected(activity)){
			bannerView.a();
		}
	}



	public void pauseBannerAd(){
		if (ConnectionChecker.isConnected(activity)){
			bannerView.b();
		}
	}



	public void destroyBannerAd(){
		bannerView.c();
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
			interstitialAd.a((a_2) null);
		}
	}


	/**
	 * Unlike clearInterstitialListenerIfOnline, this runs whether or not the device is connected.
	 */
	public void clearInterstitialListener(){
		interstitialAd.a((a_2) null);
	}


}
