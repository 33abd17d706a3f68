package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics hit builders (play-services-analytics-impl is not served here).
 */
public class HitBuilders {

	static final String HIT_TYPE = "hitType";

	public static class AppViewBuilder {

		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put(HIT_TYPE, "appview");
			return hit;
		}
	}
}
