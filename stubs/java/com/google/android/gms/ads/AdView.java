/*
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt here). It is a plain View for
 * the layouts. No ad is ever served: each load reports failure to the listener in place when the
 * main thread next runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/** The SDK's "no fill" error code. */
	static final int ERROR_CODE_NO_FILL = 3;

	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads a banner: none is served, so the listener hears of the failure. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
