// Stand-in for the ads SDK's AdListener: the app overrides the callbacks it wants.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's AdListener also offers failure, open and close callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
