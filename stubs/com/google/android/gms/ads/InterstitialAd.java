// Stand-in for the ads SDK's InterstitialAd: loading completes on the main looper after loadAd
// returns, like a real load, and calls the listener's onAdLoaded; show has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The request and ad unit id are ignored, and this stub always reports success on a later
	 * main-looper turn; the SDK fetches over the network and may report failure instead.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * Does nothing here; the SDK's show displays the loaded ad full screen.
	 */
	public void show() {
	}
}
