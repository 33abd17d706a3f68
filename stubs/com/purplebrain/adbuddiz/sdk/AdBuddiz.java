package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdBuddiz SDK, which no registry serves. There is no ad network here: each
 * request is logged under "AdBuddiz" and no ad is shown; a rewarded video fails through the
 * delegate.
 */
public class AdBuddiz {

	private static String publisherKey;

	private static void log(String request) {
		Log.i("AdBuddiz", request + " for " + publisherKey + ": no ad network, no ad shown");
	}

	/**
	 * Every request is logged at one level.
	 */
	public static void setLogLevel(AdBuddizLogLevel level) {
	}

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
		log("cacheAds");
	}

	public static void showAd(Activity activity) {
		log("showAd");
	}

	public static void onDestroy() {
	}

	public static class RewardedVideo {

		private static AdBuddizRewardedVideoDelegate delegate;

		/**
		 * The failure reaches the delegate on the main thread, so one set right after this call
		 * hears it.
		 */
		public static void fetch(Activity activity) {
			log("RewardedVideo.fetch");
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					if (delegate != null) {
						delegate.didFail(AdBuddizRewardedVideoError.NO_NETWORK);
					}
				}
			});
		}

		public static void show(Activity activity) {
			log("RewardedVideo.show");
		}

		public static void setDelegate(AdBuddizRewardedVideoDelegate videoDelegate) {
			delegate = videoDelegate;
		}
	}
}
