/*
 * Shows either usage instructions or a disclaimer, chosen by AppConstants.currentPage, with a
 * banner managed by AdController. onCreate fills the views and starts the banner load. The pause,
 * resume and destroy callbacks forward to that same controller, which onCreate creates before any
 * of them can run.
 */
package shivam.tamileditor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.common.AdController;
import app.common.AppConstants;

public class DescScreen extends BaseActivity{

	TextView howToUseText;
	TextView titleText;
	ImageView topImage;
	LinearLayout mainLayout;

	LinearLayout bottomDivider;

	AdController adController;

	private AdView bannerAd;


	@Override
	public void onBackPressed(){
		// Back always opens HomeScreen and finishes this screen rather than returning to whatever
		// screen came before.
		Intent intent = new Intent(DescScreen.this, HomeScreen.class);
		startActivity(intent);
		finish();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.desc_screen);

		howToUseText = (TextView) findViewById(R.id.txt_howtouse);
		topImage = (ImageView) findViewById(R.id.desc_img_top);
		titleText = (TextView) findViewById(R.id.txt_title);
		mainLayout = (LinearLayout) findViewById(R.id.lin_main_howtouse);

		// The comparison ignores case, so "HowToUse" also matches; any other value leaves the
		// texts and image from the layout file unchanged.
		if(AppConstants.currentPage.equalsIgnoreCase("howtouse")){
			howToUseText.setText(getResources().getString(R.string.how_to_use_instruction));
			topImage.setImageDrawable(getResources().getDrawable(R.drawable.home_howto));
			titleText.setText(getResources().getString(R.string.how_to));

		}else if(AppConstants.currentPage.equalsIgnoreCase("disclaimer")){
			howToUseText.setText(getResources().getString(R.string.disclaimer_text));
			topImage.setImageDrawable(getResources().getDrawable(R.drawable.home_disclaimer));
			titleText.setText(getResources().getString(R.string.disclaimer));
		}

		//banner_ad
		bannerAd = (AdView) findViewById(R.id.adsbar);
		// The divider's id must be ll_divider_bottom for BannerListener to place it above the ad.
		bottomDivider = (LinearLayout) findViewById(R.id.ll_divider_bottom);

		adController = new AdController(getActivity(), bannerAd, bottomDivider);
		adController.loadBanner();

	}



	@Override
	protected void onDestroy(){
		super.onDestroy();
		// AdController skips the pause and resume calls, not this one, while the device is offline.
		adController.destroyBannerAd();
	}



	@Override
	protected void onPause(){
		super.onPause();
		adController.pauseBannerAd();
	}



	@Override
	protected void onResume(){
		super.onResume();
		adController.resumeBannerAd();
	}
}
