package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (play-services-ads is not served here). There
 * is no ad network on this host, so every load fails through the listener.
 */
public class AdRequest {

	/**
	 * The error code a failed load reports: no network to fetch an ad from.
	 */
	static final int NO_NETWORK = 2;

	/**
	 * Reports the failure on the main thread, after the caller has had the chance to set its
	 * listener.
	 */
	static void failLater(final Object ad) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				AdListener listener = ad instanceof AdView ? ((AdView) ad).adListener : ((InterstitialAd) ad).adListener;
				if (listener != null) {
					listener.onAdFailedToLoad(NO_NETWORK);
				}
			}
		});
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
