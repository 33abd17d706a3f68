package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the YouTube Android Player API's base activity (the API is not served by any
 * registry). It remembers whether it was restored, which its player views report to their
 * listener.
 */
public class YouTubeBaseActivity extends Activity {

	boolean restored;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restored = savedInstanceState != null;
	}
}
