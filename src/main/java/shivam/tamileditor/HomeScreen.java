/*
 * Shows the home menu: bindButtons gives each of five buttons its own HomeClickListener that holds
 * this activity, and every onCreate resets and then clears preferences through PrefsHelper. A
 * fade-out animation is also prepared during creation.
 */
package shivam.tamileditor;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.common.PrefsHelper;

public class HomeScreen extends BaseActivity {


	LinearLayout startButton;
	LinearLayout howToButton;
	LinearLayout rateButton;
	LinearLayout moreAppsButton;
	LinearLayout disclaimerButton;

	
	Animation fadeAnimation;
	

	void bindButtons() {
		startButton = (LinearLayout) findViewById(R.id.home_ll_start);
		howToButton = (LinearLayout) findViewById(R.id.home_ll_howto);
		rateButton = (LinearLayout) findViewById(R.id.home_ll_rate);
		moreAppsButton = (LinearLayout) findViewById(R.id.home_ll_moreapp);
		disclaimerButton = (LinearLayout) findViewById(R.id.home_ll_disclaimer);

		startButton.setOnClickListener(createClickListener());
		howToButton.setOnClickListener(createClickListener());
		rateButton.setOnClickListener(createClickListener());
		moreAppsButton.setOnClickListener(createClickListener());
		disclaimerButton.setOnClickListener(createClickListener());

		

	}

	View.OnClickListener createClickListener() {
		return new HomeClickListener(this);
	}

	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);

		bindButtons();
		// Reset comes before clear, and both run each time this screen is created.
		PrefsHelper.resetPreferences(getActivity());
		PrefsHelper.clearPreferences(getActivity());
		
		// Goes from fully opaque (1) to transparent (0) over the 300 ms set below.
		fadeAnimation = new AlphaAnimation(1, 0);

		fadeAnimation.setDuration(300);
	}

}
