package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the YouTube Android Player API's initialisation result (the API is not served by
 * any registry).
 */
public enum YouTubeInitializationResult {
	/**
	 * The YouTube app, which plays the video, is not installed; its dialog offers to get it.
	 */
	SERVICE_MISSING(true),
	/**
	 * The developer key is empty.
	 */
	DEVELOPER_KEY_INVALID(false);

	private final boolean recoverable;

	YouTubeInitializationResult(boolean recoverable) {
		this.recoverable = recoverable;
	}

	public boolean isUserRecoverableError() {
		return recoverable;
	}

	/**
	 * The store page of the YouTube app, opened for a result that comes back to the activity with
	 * requestCode.
	 */
	public Dialog getErrorDialog(final Activity activity, final int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("This video needs the YouTube app.")
				.setPositiveButton("Get YouTube", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + YouTubePlayerView.YOUTUBE_PACKAGE)), requestCode);
					}
				})
				.create();
	}
}
