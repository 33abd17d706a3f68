package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial (play-services-ads is not served here).
 * With no ad network a load fails through the listener, and nothing is ever loaded to show.
 */
public class InterstitialAd {

	AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.failLater(this);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
