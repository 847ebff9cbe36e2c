// Stand-in for the ads SDK's banner AdView: a plain empty View that a layout can hold; with no ad
// network to talk to, loading, pausing, resuming and destroying do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request and shows nothing, whereas the SDK's AdView fetches and displays a
	 * banner.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	/**
	 * Does nothing here, while the SDK's destroy releases the banner.
	 */
	public void destroy() {
	}
}
