package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the YouTube Android Player API's view (the API is not served by any registry). The
 * real player plays through the YouTube app, so initialising succeeds only when that app is
 * installed. No video is played here: a cued video is logged under "YouTubePlayer".
 */
public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

	static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		if (developerKey == null || developerKey.isEmpty()) {
			listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
			return;
		}
		try {
			getContext().getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
			return;
		}
		boolean restored = getContext() instanceof YouTubeBaseActivity && ((YouTubeBaseActivity) getContext()).restored;
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			public void cueVideo(String videoId) {
				Log.i("YouTubePlayer", "cueVideo " + videoId);
			}
		}, restored);
	}
}
