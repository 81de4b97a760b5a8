/*
 * Reacts to banner load results by showing or hiding the banner and re-anchoring the bottom
 * divider: above the ad when one loads, at the parent's bottom when loading fails.
 */
package app.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;

import shivam.tamileditor.R;

class BannerListener extends AdListener {
	
	
	final AdController adController;
	/**
	 * One params object is reused across callbacks, so each callback clears the rule that the
	 * other one adds.
	 */
	LayoutParams layoutParams;
	
	BannerListener(AdController adController){
		super();
		layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.adController = adController;
	}


	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		
		adController.bannerView.loadAd(adController.adRequest);
		adController.bannerView.setVisibility(View.VISIBLE);
		
		// A subject of 0 turns the rule off, undoing the bottom alignment that onAdFailedToLoad
		// set.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		// Only a divider with id ll_divider_bottom is placed above the adsbar view; any other
		// divider just loses its bottom alignment.
		switch(adController.bottomDivider.getId()){
		
		case R.id.ll_divider_bottom:
			layoutParams.addRule(RelativeLayout.ABOVE,R.id.adsbar);
			break;
		}
		// The new params replace the divider's own, so its size becomes WRAP_CONTENT and its
		// layout-file margins are dropped.
		adController.bottomDivider.setLayoutParams(layoutParams);


	}


	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		
		adController.bannerView.setVisibility(View.GONE);
		layoutParams.addRule(RelativeLayout.ABOVE, 0);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adController.bottomDivider.setLayoutParams(layoutParams);


	}

}
