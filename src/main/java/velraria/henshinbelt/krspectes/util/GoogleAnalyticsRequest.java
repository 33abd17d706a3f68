/*
 * Reports the current screen to Google Analytics by taking AppController's app tracker, setting
 * the screen name and sending an app-view hit.
 */
package velraria.henshinbelt.krspectes.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {
	public static void setRequestAnalytics(Activity activity, String param) {
		// Obtain the shared Tracker instance.
		AppController application = (AppController) activity.getApplication();
		Tracker mTracker = application.getTracker(AppController.TrackerName.APP_TRACKER);

		// Appending an empty string turns a null param into the text "null".
		mTracker.setScreenName(param + "");
		mTracker.send(new HitBuilders.AppViewBuilder().build());
		mTracker.enableAdvertisingIdCollection(true);
	}
}
