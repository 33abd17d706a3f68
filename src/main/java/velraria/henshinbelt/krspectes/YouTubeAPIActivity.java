/*
 * Plays one cued video with the YouTube Android Player API. onCreate reads the developer key from
 * string resources and starts initialization, and the result returns through the
 * OnInitializedListener callbacks. On success the video named by a string resource is cued, unless
 * the player was restored. A recoverable failure shows the library's error dialog, and its result
 * re-runs initialization in onActivityResult. Leaving by back first requests an AdBuddiz rewarded
 * video.
 */
package velraria.henshinbelt.krspectes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.purplebrain.adbuddiz.sdk.AdBuddizRewardedVideoDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizRewardedVideoError;

import velraria.henshinbelt.krspectes.util.GoogleAnalyticsRequest;

public class YouTubeAPIActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Set only on successful initialization and stays null until then.
     */
    private YouTubePlayer YPlayer;
    String YoutubeDeveloperKey = "";
    /**
     * Request code that ties the recovery dialog to onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    
	/**
	 * The delegate's callbacks only write log lines, so the ad's outcome never changes navigation.
	 */
	private void showAdsRewardedVideo() {
    	AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
    	AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
    	AdBuddiz.RewardedVideo.fetch(YouTubeAPIActivity.this);
    	AdBuddiz.RewardedVideo.show(YouTubeAPIActivity.this);
        
        AdBuddiz.RewardedVideo.setDelegate(new AdBuddizRewardedVideoDelegate() {
			public void didNotComplete() {
				Log.i("Ads AdBuddiz.RewardedVideo", "didNotComplete");
			}
			public void didFetch() {
				Log.i("Ads AdBuddiz.RewardedVideo", "didFetch");			}
			public void didFail(AdBuddizRewardedVideoError error) {
				Log.i("Ads AdBuddiz.RewardedVideo", error.name());
			}
			public void didComplete() {
				Log.i("Ads AdBuddiz.RewardedVideo", "didComplete");			}
		});
    }
    
	/**
	 * Returns the layout's player view as the Provider that onActivityResult initializes again.
	 */
	protected Provider getYouTubePlayerProvider() {
		return (YouTubePlayerView)findViewById(R.id.youtube_view);
	}

	// retry initialization after the user went through the recovery dialog
	@Override	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		// Only the request code is checked, so any result from the recovery dialog, including a
		// cancel, triggers another attempt.
		if (requestCode == RECOVERY_DIALOG_REQUEST) {			
			getYouTubePlayerProvider().initialize(YoutubeDeveloperKey, this);
		}
	}

	@Override
    public void onBackPressed() {
		// The rewarded video is requested before the screen finishes, so every back press makes
		// one request.
		showAdsRewardedVideo();
    	super.onBackPressed();  
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youtube);
		
		GoogleAnalyticsRequest.setRequestAnalytics(YouTubeAPIActivity.this,"Specter Belt Youtube");

		YoutubeDeveloperKey = getResources().getString(R.string.youtube_sign);
		
		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		youTubeView.initialize(YoutubeDeveloperKey, this);
	}

	@Override
	public void onInitializationFailure(Provider provider,
			YouTubeInitializationResult error) {
		if (error.isUserRecoverableError()) {			
			error.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
		} else {
			// Unrecoverable errors only show a toast naming the result, and the player stays
			// uninitialized.
			Toast.makeText(this,String.format("There was an error initializing the YouTubePlayer (%s)",error.toString()),Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onInitializationSuccess(Provider provider, final YouTubePlayer player, boolean wasRestored) {
		this.YPlayer = player;		
		// wasRestored is true when the player kept its state, for example after rotation, so
		// cueing again would reset the video; cueVideo loads it without starting playback.
		if (!wasRestored) {
			YPlayer.cueVideo(getResources().getString(R.string.youtube_url));
		}
	}
}
