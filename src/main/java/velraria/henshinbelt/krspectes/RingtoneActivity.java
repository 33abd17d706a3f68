/*
 * Shows a grid of ringtones taken from DataCollection's parallel arrays. A tap previews the sound
 * from app resources, and a long press asks for confirmation before copying it to external
 * storage, registering it with MediaStore and making it the default ringtone. Both click listeners
 * write the chosen position into selectRingtone before learnRingtone or showDialog read it. A
 * banner loads on creation and appears once it has loaded. Forty-five seconds later a delayed task
 * requests an interstitial, shown as soon as it loads, and schedules an AdBuddiz ad 100 seconds
 * after that. Back and destroy both remove the pending posts.
 */
package velraria.henshinbelt.krspectes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import velraria.henshinbelt.krspectes.adap.AllAdapter;
import velraria.henshinbelt.krspectes.util.DataCollection;
import velraria.henshinbelt.krspectes.util.GoogleAnalyticsRequest;

public class RingtoneActivity extends Activity	{

	GridView gv;
	ListView lv;
	/**
	 * Holds the one preview player; onCreate creates an unprepared player, and each tap then
	 * replaces it through clearSound and learnRingtone.
	 */
	MediaPlayer mpRingtone = null;
	Uri mUri = null;
	/**
	 * The grid position last tapped or long-pressed; it indexes soundRingtone and nameRingtone, so
	 * those arrays need an entry for every grid position.
	 */
	int selectRingtone = 0;
	RelativeLayout btnBack;
	AdView adView;
	InterstitialAd interstitial;
	private static final String LOG_TAG = "InterstitialAds";
	/**
	 * Two handler/runnable pairs: the first fires once to start both ad paths, and the second is
	 * swapped out by showAdsBuddiz, so removeCallbacks always acts on whichever pair is current.
	 */
	private Handler myHandlerAdsBuddiz;
	private Runnable myRunnableAdsBuddiz;
	private Handler myHandlerAds;
	private Runnable myRunnableAds;
	
	int countAds=0;

	private void buildAds() {
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// The banner starts GONE so an unloaded slot takes no layout space; the listener below
		// makes it visible on load or open.
		adView.setVisibility(View.GONE);
		adView.loadAd(adRequest);
		
		adView.setAdListener(new AdListener() {
			
			@Override
			public void onAdOpened() {
				adView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Nulling the player after release makes a second call a no-op; learnRingtone builds a fresh
	 * player on every tap. reset, not stop, so that the unprepared player from onCreate is safe too.
	 */
	private void clearSound() {
		if(mpRingtone != null){
			mpRingtone.reset();
			mpRingtone.release();
			mpRingtone = null;
		}
	}

	private void learnRingtone() {
		try{

			mpRingtone = new MediaPlayer();
			// The URI is built from the current soundRingtone entry, so selectRingtone must
			// already hold the tapped position before this runs.
			mUri = Uri.parse("android.resource://" + getPackageName()+ "/"+ DataCollection.soundRingtone[selectRingtone]);

			mpRingtone.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpRingtone.setDataSource(getApplicationContext(), mUri);
			// prepare() is synchronous, so the sound is loaded on the UI thread before start. Any
			// failure, such as an unresolvable URI, is caught and ignored, and nothing plays.
			mpRingtone.prepare();
			mpRingtone.setOnCompletionListener(new OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
				}
			});
			mpRingtone.start();
		}catch(Exception e){
		}
	}
	
	private void setRingtone() {
		
		// Creates the app-named folder under external storage first; the copy below writes the
		// file into it, and the MediaStore row points at that file path.
		File sd = new File(Environment.getExternalStorageDirectory(), "/Kamen Rider Audio/"+ getString(R.string.app_name)+"/");
		if (!sd.exists()) {
			sd.mkdirs();
		}
		
		String ourPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Kamen Rider Audio/"+ getString(R.string.app_name)+"/";
		
		File f = new File(ourPath + "/" + DataCollection.soundRingtone[selectRingtone] + ".mp3");
		
		// Unlike the preview URI, this one puts a /raw/ segment before the array entry, and the
		// same entry names the copied file, e.g. entry x becomes x.mp3.
		Uri ringUri = Uri.parse("android.resource://" + getPackageName()+ "/raw/"+ DataCollection.soundRingtone[selectRingtone]);
		ContentResolver resolver = getContentResolver();
		AssetFileDescriptor soundFile = null;
		try {
			soundFile = resolver.openAssetFileDescriptor(ringUri, "r");
		} catch (FileNotFoundException e) {
		}
		// Copies in 1024-byte chunks until read returns -1; try-with-resources closes both streams
		// even when a write throws.
		try (FileInputStream fis = soundFile.createInputStream(); FileOutputStream fos = new FileOutputStream(f)) {
			byte[] readData = new byte[1024];
			int i = fis.read(readData);

			while (i != -1) {
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}
		} catch (IOException io) {
			// A failed copy is neither registered nor set; the success toast never appears.
			return;
		}
		
		// The row flags the sound as a ringtone and a notification but not an alarm or music. SIZE
		// is read after the copy has finished, so it matches the written file.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, DataCollection.nameRingtone[selectRingtone]);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, f.length());
		values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// getContentUriForPath chooses the internal or external audio table from the path. insert
		// returns the new row's URI, which then becomes the default ringtone through both
		// RingtoneManager and the system setting.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
		Uri newUri = resolver.insert(uri, values);
		
		// Any failure while setting the default is caught and ignored; the success toast then does
		// not appear.
		try {
			RingtoneManager.setActualDefaultRingtoneUri( getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
			Settings.System.putString(resolver, Settings.System.RINGTONE,newUri.toString());
		 	Toast.makeText(getApplicationContext(), "Success set ringtone.", Toast.LENGTH_SHORT).show();
		} catch (Throwable t) {
		}
			
	}
	

	/**
	 * Replaces the placeholder pair built in onCreate, so later removeCallbacks calls cancel this
	 * post rather than the empty runnable.
	 */
	private void showAdsBuddiz() {
		myHandlerAdsBuddiz = new Handler();
		myRunnableAdsBuddiz = new Runnable() {
			public void run() {
				AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
				AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
				AdBuddiz.cacheAds(RingtoneActivity.this);
				AdBuddiz.showAd(RingtoneActivity.this);
			}
		};
		// 100000 ms is 100 s after the 45-second task ran, or 145 s after onCreate.
		myHandlerAdsBuddiz.postDelayed(myRunnableAdsBuddiz, 100000);
	}
	
	/**
	 * Builds a fresh interstitial on each call. It is shown from onAdLoaded as soon as loading
	 * completes, while a load failure only writes a log line.
	 */
	private void showAdsNative() {
		interstitial = new InterstitialAd(RingtoneActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));
		AdRequest adRequestnative = new AdRequest.Builder().build();
		interstitial.setAdListener(new AdListener() {
		
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d(LOG_TAG, "gatot");
			}
		
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
				displayInterstitial();
			}
		});
		
		interstitial.loadAd(adRequestnative);
	}
	
	/**
	 * Only Yes calls setRingtone, which reads the selectRingtone set by the long press that opened
	 * this dialog.
	 */
	private void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirmation");
		builder.setMessage("Are you sure to set ringtone ?");
		
		String positiveText = "Yes";
		builder.setPositiveButton(positiveText,
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				setRingtone();
				
				dialog.dismiss();
			}
		});
		
		String negativeText = "No";
		builder.setNegativeButton(negativeText,
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});
		
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}
	
	public void displayInterstitial() {
		// Guards against showing before load; since the only caller is onAdLoaded, the check
		// normally passes.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
    public void onBackPressed() {
		// Stops the preview and cancels both pending ad posts before leaving, so neither delayed
		// ad task runs after this screen closes.
		this.clearSound();
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerAdsBuddiz.removeCallbacks(myRunnableAdsBuddiz);
    	super.onBackPressed();    	
		// Slides out to the right, the reverse of the left-in transition SplashActivity uses when
		// it opens this screen.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ringtone_grid);
		btnBack = (RelativeLayout)findViewById(R.id.rl_back);
		gv = (GridView)findViewById(R.id.lvGrid);
		// An unprepared placeholder, so the first tap's clearSound has a player to reset and
		// release.
		mpRingtone = new MediaPlayer();
		
		AllAdapter adapters = new AllAdapter(DataCollection.icRingtone, RingtoneActivity.this, DataCollection.nameRingtone);
		gv.setAdapter(adapters);
		
		// Logs the three array lengths; they are expected to line up, since one grid position
		// indexes all of them.
		Log.i("Jumlah DATA",DataCollection.icRingtone.length+"_"+DataCollection.nameRingtone.length+"_"+DataCollection.soundRingtone.length);
		
		btnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		// tap previews the ringtone, long press offers to set it
		gv.setOnItemClickListener(new OnItemClickListener() {

			@Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectRingtone = position;
				// Releases the previous preview before a new player is built, so two sounds never
				// overlap.
				clearSound();
				learnRingtone();
            }
		});
		
		gv.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
				selectRingtone = position;
				showDialog();
				
				// Returning true consumes the long press, so the normal click listener does not
				// also start a preview.
				return true;
            }
		});
		
		GoogleAnalyticsRequest.setRequestAnalytics(RingtoneActivity.this, "Specter Ringtone");
		
		buildAds();
		
		// Placeholder pair, so back and destroy can remove callbacks even before the 45-second
		// task has run showAdsBuddiz.
		myHandlerAdsBuddiz = new Handler();
		myRunnableAdsBuddiz = new Runnable() {
			public void run() {
				
			}
		};
		
		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			public void run() {
				showAdsNative();
				showAdsBuddiz();
			}
		};
		
		// 45000 ms is 45 s after creation.
		myHandlerAds.postDelayed(myRunnableAds, 45000);
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Leaving without back, e.g. on rotation, drops the pending ad posts too.
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerAdsBuddiz.removeCallbacks(myRunnableAdsBuddiz);
		AdBuddiz.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, following
		// the lifecycle order.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
