package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker (play-services-analytics-impl is not served here). No
 * analytics server is reached: a sent hit is logged under "Tracker" with its screen name.
 */
public class Tracker {

	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", trackingId + " " + hit.get(HitBuilders.HIT_TYPE) + ": " + screenName);
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
	}
}
