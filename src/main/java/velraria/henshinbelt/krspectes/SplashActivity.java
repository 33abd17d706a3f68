/*
 * Main menu. Each navigation button stores a destination code in selectTo and calls goTo, which
 * maps 0 to support, 1 to ringtones, 2 to the video page and any other value to the belt screen.
 * Play also starts the belt sound before navigating, and statusSound records that, so back clears
 * the player only after Play. Share opens a chooser for a plain-text message. Back launches
 * ExitActivity in a new, cleared task and finishes this one.
 */
package velraria.henshinbelt.krspectes;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

public class SplashActivity extends Activity	{

	RelativeLayout btnPlay, btnSupport, btnRingtone, btnShared, btnTutorial;
	/**
	 * Created eagerly so insertBelt and onDestroy find a player even if Play is never pressed.
	 */
	MediaPlayer mpSplash = new MediaPlayer();
	int selectTo = 0;
	Boolean statusSound = false;
	
	/**
	 * Nulls the field after release, so a later clearSound, insertBelt or onDestroy skips the
	 * released player.
	 */
	private void clearSound() {
		if(mpSplash != null){
			mpSplash.stop();
			mpSplash.reset();
			mpSplash.release();
			mpSplash = null;
		}
	}
	
	private void goTo() {
		// Play sets 3, which none of the numbered branches match, so it falls through to the final
		// branch.
		if(selectTo == 0){
			startActivity(new Intent(SplashActivity.this, SupportActivity.class));    	
		}else if(selectTo == 1){
			startActivity(new Intent(SplashActivity.this, RingtoneActivity.class));    	
		}else if(selectTo == 2){
			startActivity(new Intent(SplashActivity.this, YouTubeAPIActivity.class));    	
		}else{
			startActivity(new Intent(SplashActivity.this, SpecterHenshinBeltActivity.class));  
		}
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
	}
	
	private void goToShare() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Check out ~ Kamen Rider Specter Henshin Belt ~  in http://studio.example";
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Specter Henshin Belt");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}
	
	private void insertBelt() {
		
		// A new player on every Play tap; the previous one is released first, so it stops.
		if(mpSplash != null){
			mpSplash.release();
		}
		mpSplash = new MediaPlayer();
		Uri mUriSplash = Uri.parse("android.resource://" + getPackageName()+ "/"+ R.raw.specterbelt);
		
		try{

			mpSplash.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpSplash.setDataSource(getApplicationContext(), mUriSplash);
			mpSplash.prepare();
			mpSplash.setOnCompletionListener(new OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					// When the sound ends, the player is released and nulled here, so a later back
					// or destroy leaves it alone.
					clearSound();
				}
			});
			// goTo does not finish this activity, so the sound keeps playing while the belt screen
			// opens.
			mpSplash.start();
		}catch(Exception e){
		}
	}

	@Override
    public void onBackPressed() {
    	super.onBackPressed();  

		// NEW_TASK together with CLEAR_TASK starts ExitActivity as the only activity of a fresh
		// task, which then moves itself to the back and finishes.
		Intent intent = new Intent(SplashActivity.this, ExitActivity.class);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NO_ANIMATION|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		
		// Only Play sets the flag; after the other buttons the player is left for onDestroy to
		// release.
		if(statusSound){
			clearSound();
		}
		
		finish();
 
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_splass);
		
		btnPlay = (RelativeLayout)findViewById(R.id.rl_play);
		btnSupport = (RelativeLayout)findViewById(R.id.rl_support);
		btnShared = (RelativeLayout)findViewById(R.id.rl_shared);
		btnRingtone = (RelativeLayout)findViewById(R.id.rl_ringtone);
		btnTutorial = (RelativeLayout)findViewById(R.id.rl_youtube);
		
		btnPlay.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound = true;
				selectTo = 3;
				insertBelt();
				goTo();
			}
		});
		
		btnSupport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound = false;
				selectTo = 0;
				goTo();
			}
		});
		
		btnShared.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToShare();
			}
		});
		
		btnRingtone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound = false;
				selectTo = 1;
				goTo();
			}
		});
		
		btnTutorial.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound = false;
				selectTo = 2;
				goTo();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The menu's player ends with it, whether Play started it or not.
		if(mpSplash != null){
			mpSplash.release();
		}
	}

}
