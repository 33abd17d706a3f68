/*
 * Runs a transformation-belt toy screen: the user picks an emblem from a grid, the belt opens and
 * closes with layered fade animations, and taps on the tunnel button play either a transformation
 * sequence or an attack sequence. Control passes from step to step through animation-end
 * listeners, Handler steps posted with fixed delays, and MediaPlayer completion callbacks. The
 * grid position in selectIcon indexes every DataCollection image and sound array, and changeLogo
 * decides which sequence the next tunnel tap plays. The buttons stay disabled while a sequence
 * runs, until resetAll frees them and schedules an ad ten seconds later.
 */
package velraria.henshinbelt.krspectes;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.IOException;
import java.util.ArrayList;

import velraria.henshinbelt.krspectes.adap.AllAdapter;
import velraria.henshinbelt.krspectes.util.DataCollection;
import velraria.henshinbelt.krspectes.util.GoogleAnalyticsRequest;

public class SpecterHenshinBeltActivity extends Activity {

	/**
	 * Holds every instance from onCreate until its onDestroy, so finishAll can finish each screen
	 * still alive; being static, the list keeps those instances reachable while they are listed.
	 */
	private static ArrayList<SpecterHenshinBeltActivity> activities = new ArrayList<SpecterHenshinBeltActivity>();

	/**
	 * onCreate installs this handler for the whole process. On an OutOfMemoryError it writes a
	 * heap dump to a fixed external-storage path, then prints the trace and passes the crash on.
	 */
	public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

		// The handler that was in place before, which reports the crash and ends the process.
		private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

		public void uncaughtException(Thread t, Throwable e) {
			// Only the exact OutOfMemoryError class matches, because equals is used rather than
			// instanceof, so a subclass skips the heap dump.
			if (e.getClass().equals(OutOfMemoryError.class)) {
				try {
					// A failed dump, for example one with no write access to that path, is only
					// printed, so the crash still reaches the previous handler below.
					Debug.dumpHprofData("/sdcard/dump.hprof");
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			e.printStackTrace();
			// With no previous handler the crash is only printed, and the thread ends when this
			// method returns.
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(t, e);
			}
		}

	}

	RelativeLayout btnIcon, btnTunel;
	ImageView iconGhost, imTunel, imOpenClose, imEfectOpen, imEfectBig, imEfectGhost, imGhostEyecon, imEyeUp, imEyeDown;
	GridView gvGhost;
	AllAdapter adap;
	Animation alphaShow, alphaGhostIn, alphaGhostOut, alphaEfect, moveTunel, eyeIn, eyeOut;
	ImageView btnReset;
	/**
	 * selectIcon is the grid position just picked. selectTemp is the position whose images are on
	 * screen; closeBelt copies it from selectIcon, so outAll can fade out the old choice after
	 * selectIcon already holds the new one.
	 */
	int selectIcon = 0, selectTemp = 0, selectAttack = 0;
	/**
	 * statusGridActive tells onBackPressed that back should only close the grid. firstRun makes
	 * the first openBelt skip the fade-out, because nothing is shown yet.
	 */
	Boolean statusGridActive = false, firstRun = true;
	Uri mUriGlobal;
	AdView adView;
	String LOG_TAG = "AdsHenshinBelt";

	/**
	 * Each pair holds the step most recently posted and the Handler it went to, and
	 * removeCallbacks in the click, back and destroy paths cancels the step held at that moment.
	 * Both start as empty runnables so that those calls have a target before anything has been
	 * scheduled.
	 */
	private Handler myHandlerAds;
	private Runnable myRunnableAds;
	private Handler myHandlerOther;
	private Runnable myRunnableOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Added here and removed in onDestroy, so the list holds only live instances.
		activities.add(this);
		// setDefaultUncaughtExceptionHandler is static, so this sets the handler for every thread
		// in the process, not just the current one. It is set once, so that a crash is printed once
		// before the handler it replaced ends the process.
		if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof MyUncaughtExceptionHandler)) {
			Thread.currentThread().setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
		}

		setContentView(R.layout.layout_specter);

		// Find All View
		btnIcon = (RelativeLayout) findViewById(R.id.rl_icon);
		btnTunel = (RelativeLayout) findViewById(R.id.rl_tunel);
		iconGhost = (ImageView) findViewById(R.id.ic_ghost);
		imTunel = (ImageView) findViewById(R.id.im_tunel);
		imGhostEyecon = (ImageView) findViewById(R.id.im_ghost_eyecon);
		imEyeUp = (ImageView) findViewById(R.id.im_eye_up);
		imEyeDown = (ImageView) findViewById(R.id.im_eye_down);
		imEfectOpen = (ImageView) findViewById(R.id.im_efect_open);
		imOpenClose = (ImageView) findViewById(R.id.im_open_close);
		imEfectBig = (ImageView) findViewById(R.id.im_efect_big);
		imEfectGhost = (ImageView) findViewById(R.id.im_efect_ghost);

		// At start only the belt base, the tunnel and the selector icon show; each effect layer
		// appears when its animation step reaches it.
		imGhostEyecon.setVisibility(ImageView.GONE);
		imEyeUp.setVisibility(ImageView.GONE);
		imEyeDown.setVisibility(ImageView.GONE);
		imEfectOpen.setVisibility(ImageView.GONE);
		imEfectBig.setVisibility(ImageView.GONE);
		imEfectGhost.setVisibility(ImageView.GONE);

		gvGhost = (GridView) findViewById(R.id.lvGrid);
		// The grid shows icGhostDefault, and the position it reports on a tap indexes the other
		// DataCollection arrays, so each of those arrays must cover every position the grid can
		// report.
		adap = new AllAdapter(DataCollection.icGhostDefault, this, DataCollection.nameGhost);
		gvGhost.setAdapter(adap);
		gvGhost.setVisibility(GridView.GONE);

		// Init ANim
		alphaShow = AnimationUtils.loadAnimation(this, R.anim.alpha_ghost_in);
		alphaShow.setAnimationListener(alphaInAnimList);

		moveTunel = AnimationUtils.loadAnimation(this, R.anim.move_tunel);
		// The end of this animation is what advances changeLogo and starts a sound sequence on
		// each tunnel tap.
		moveTunel.setAnimationListener(moveTunelAnimList);

		alphaGhostIn = AnimationUtils.loadAnimation(this, R.anim.alpha_ghost_in);
		alphaGhostIn.setAnimationListener(alphaGhostInAnimList);

		alphaGhostOut = AnimationUtils.loadAnimation(this, R.anim.alpha_ghost_out);
		alphaGhostOut.setAnimationListener(alphaGhostOutAnimList);

		eyeIn = AnimationUtils.loadAnimation(this, R.anim.alpha_eyecon_in);
		// The end listener of eyeIn calls closeBelt, so the belt closes only after the chosen
		// emblem has faded in.
		eyeIn.setAnimationListener(eyeInAnimList);

		eyeOut = AnimationUtils.loadAnimation(this, R.anim.alpha_eyecon_out);
		eyeOut.setAnimationListener(eyeOutAnimList);

		alphaEfect = AnimationUtils.loadAnimation(this, R.anim.alpha_efect_big);
		alphaEfect.setAnimationListener(alphaEfectAnimList);

		// GVICON
		btnIcon.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Opening the picker cancels the ad that resetAll scheduled, so it doesn't appear
				// while the user is choosing.
				statusGridActive = true;
				gvGhost.setVisibility(GridView.VISIBLE);

				myHandlerAds.removeCallbacks(myRunnableAds);
			}
		});

		// MOVE TUNEL
		btnTunel.setEnabled(false);
		btnTunel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				imTunel.startAnimation(moveTunel);
				// The button stays disabled until resetAll runs at the end of the sound sequence,
				// so a second tap can't restart the animation and advance changeLogo twice.
				btnTunel.setEnabled(false);
			}
		});

		// ON ITEM GVICON
		gvGhost.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> a, View v, int posisi, long id) {
				// Picking closes the grid and starts the open sequence. openBelt disables btnIcon,
				// so no further pick can arrive until resetAll.
				statusGridActive = false;
				selectIcon = posisi;
				iconGhost.setImageResource(DataCollection.icGhostChange[posisi]);
				gvGhost.setVisibility(GridView.GONE);
				openBelt();
			}
		});

		// These empty players give renewPlayer and clearSound an object to release before any clip
		// has played.
		mpButton = new MediaPlayer();
		mpWaiting = new MediaPlayer();
		mpIntro = new MediaPlayer();
		mpAttack = new MediaPlayer();
		mpEye = new MediaPlayer();

		// ADS
		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			public void run() {
			}
		};

		/* Initialize Handler and Runnable */
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			public void run() {
			}
		};

		RelativeLayout rlShare = (RelativeLayout) findViewById(R.id.rl_share);
		RelativeLayout rlRingtone = (RelativeLayout) findViewById(R.id.rl_ringtone);

		rlShare.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				goToShare();
			}
		});

		rlRingtone.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				goToRingtone();
			}
		});

		// Reports this screen to analytics under a fixed label.
		GoogleAnalyticsRequest.setRequestAnalytics(this, "Specter Belt\uff08\u82b1\u97f3\uff09");

		buildAds();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		activities.remove(this);

		// Rotation or the system ends the screen without back: its pending steps and sounds end with
		// it. After back, only the goodbye clip is left, and it plays out.
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerOther.removeCallbacks(myRunnableOther);
		if (!isFinishing()) {
			clearSound();
		}

		AdBuddiz.onDestroy();

		if (adView != null) {
			adView.destroy();
		}
	}

	private void buildAds() {

		// Create the adView.
		adView = (AdView) findViewById(R.id.adView);
		// The banner stays GONE, taking no space, until an ad loads.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setVisibility(View.GONE);

		// Initiate a generic request to load it with an ad
		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// Pauses the banner while the screen is not in front; onResume resumes it.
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

	/**
	 * Shows the chosen eyecon and fades it in, and the end of eyeIn then calls closeBelt.
	 * clearAnimation drops any fade-out still running on the view, so the fade-in starts from its
	 * beginning.
	 */
	private void inEyecon() {
		imGhostEyecon.clearAnimation();
		imGhostEyecon.setVisibility(ImageView.VISIBLE);
		imGhostEyecon.setImageResource(DataCollection.eyeconNumber[selectIcon]);
		imGhostEyecon.startAnimation(eyeIn);
		soundEyeInOut(true);
	}

	/**
	 * Fades in the soul image for the chosen entry. Its listener does nothing, so the image stays
	 * until outAll fades it out.
	 */
	private void inGhost() {
		imEfectGhost.clearAnimation();
		imEfectGhost.setImageResource(DataCollection.soulGhost[selectIcon]);
		imEfectGhost.setVisibility(ImageView.VISIBLE);
		imEfectGhost.startAnimation(alphaGhostIn);
	}

	Animation.AnimationListener eyeInAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {
			closeBelt();
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	Animation.AnimationListener eyeOutAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {
			imGhostEyecon.setVisibility(ImageView.GONE);
			imEfectGhost.setVisibility(ImageView.GONE);

		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	/**
	 * Locks both buttons and shows the belt open. The first pick fades the emblem straight in;
	 * later picks go through outAll to swap the old choice for the new one. The drive-open clip
	 * plays on either path.
	 */
	private void openBelt() {
		btnTunel.setEnabled(false);
		btnIcon.setEnabled(false);

		imEfectOpen.setVisibility(ImageView.VISIBLE);
		imOpenClose.setImageResource(R.drawable.im_belt_dasar_tutup_2_open);

		if (firstRun == true) {
			firstRun = false;
			inEyecon();
		} else {
			outAll();
		}

		soundDriveOpen();
	}

	/**
	 * Fades out the previous choice by selectTemp, because selectIcon already holds the new pick,
	 * then brings the new eyecon in 1250 ms later. Example: picking position 3 after position 1
	 * fades out the images for 1 at 0 ms and starts the fade-in for 3 at 1250 ms; the end of eyeIn
	 * then closes the belt.
	 */
	private void outAll() {
		imEfectGhost.clearAnimation();
		imEfectGhost.setImageResource(DataCollection.soulGhost[selectTemp]);
		imEfectGhost.startAnimation(alphaGhostOut);

		imGhostEyecon.clearAnimation();
		imGhostEyecon.setImageResource(DataCollection.eyeconNumber[selectTemp]);
		imGhostEyecon.startAnimation(eyeOut);

		// The new step replaces the fields, so a later back or destroy cancels this step.
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			public void run() {
				inEyecon();
			}
		};
		myHandlerOther.postDelayed(myRunnableOther, 1250);
		soundEyeInOut(false);
	}

	Animation.AnimationListener alphaGhostInAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {

		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	Animation.AnimationListener alphaGhostOutAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {
			imEfectGhost.setVisibility(ImageView.GONE);
			imEfectGhost.clearAnimation();
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	Animation.AnimationListener moveTunelAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {

			// On the first tap after closeBelt, 0 becomes 1 and the transformation clips start
			// here. On later taps, where resetAll has set 1, the value becomes 2 and the delayed
			// step in changeGhostLogo starts the attack clips. A value of 2 is left as it is.
			switch (changeLogo) {
			case 0:
				changeLogo = 1;
				soundHenshin(0);
				break;
			case 1:
				changeLogo = 2;
				break;
			}
			changeGhostLogo();
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	/**
	 * 0 after closeBelt, 1 after resetAll, 2 while an attack runs; efectBig chooses its images by
	 * this value.
	 */
	int changeLogo = 0;

	/**
	 * Copies the shown choice into selectTemp and sets changeLogo to 0, so the next tunnel tap
	 * transforms. 750 ms later it shows the number effect and the soul image and enables the
	 * tunnel. soundEye(true) starts the waiting loop once its clip ends.
	 */
	private void closeBelt() {
		changeLogo = 0;
		selectTemp = selectIcon;
		imEfectOpen.setVisibility(ImageView.GONE);
		imOpenClose.setImageResource(R.drawable.im_belt_dasar_tutup_2);

		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			public void run() {
				efectBig();
				inGhost();
				btnTunel.setEnabled(true);
			}
		};
		myHandlerOther.postDelayed(myRunnableOther, 750);

		soundEye(true);
	}

	/**
	 * Chooses the big-effect image by changeLogo: 0 gives the number image, and 1 and 2 give the
	 * logo or attack images and also swap the eyecon. Any other value keeps the images already set
	 * and only replays the fade.
	 */
	private void efectBig() {

		switch (changeLogo) {
		case 0:
			imEfectBig.setImageResource(DataCollection.efectNumber[selectIcon]);
			break;
		case 1:
			imGhostEyecon.setImageResource(DataCollection.eyeconLogo[selectIcon]);
			imEfectBig.setImageResource(DataCollection.efectLogo[selectIcon]);
			break;
		case 2:
			imGhostEyecon.setImageResource(DataCollection.eyeconAttack[selectIcon]);
			imEfectBig.setImageResource(DataCollection.efectAttack[selectIcon]);
			break;
		}

		imEfectBig.clearAnimation();
		imEfectBig.setVisibility(ImageView.VISIBLE);
		imEfectBig.startAnimation(alphaEfect);
	}

	Animation.AnimationListener alphaEfectAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {
			imEfectBig.setVisibility(ImageView.GONE);
			imEfectBig.clearAnimation();
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	Animation.AnimationListener alphaInAnimList = new Animation.AnimationListener() {

		public void onAnimationEnd(Animation animation) {

		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {

		}
	};

	/**
	 * One player per role, and each sound method swaps its own field through renewPlayer, so a new
	 * clip stops the earlier clip in that field. mpAttack carries both the transformation and
	 * attack sequences, and mpIntro carries the open, finisher and goodbye clips.
	 */
	MediaPlayer mpButton = null, mpWaiting = null, mpIntro = null, mpAttack = null, mpEye = null;

	/**
	 * Releases the player that a field held, before the field takes the new one returned here.
	 */
	private MediaPlayer renewPlayer(MediaPlayer old) {
		if (old != null) {
			old.release();
		}
		return new MediaPlayer();
	}

	/**
	 * Shows the eye overlays, then 1250 ms later hides them and shows the effect for the current
	 * changeLogo. Only a value of 2 starts a sequence here, because the animation listener has
	 * already started the transformation clips for 1.
	 */
	private void changeGhostLogo() {
		imEyeUp.setVisibility(ImageView.VISIBLE);
		imEyeDown.setVisibility(ImageView.VISIBLE);

		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			public void run() {
				imEyeUp.setVisibility(ImageView.GONE);
				imEyeDown.setVisibility(ImageView.GONE);
				efectBig();

				if (changeLogo == 2) {
					soundAttack(0);
				}
			}
		};
		myHandlerOther.postDelayed(myRunnableOther, 1250);
		// false plays a clip with no follow-up; only true leads into the waiting loop.
		soundEye(false);
	}

	/**
	 * Ends every sound sequence, including one cut short by a clip that fails. It frees both
	 * buttons, sets changeLogo to 1 so the next tunnel tap attacks, and posts showAds for 10000 ms
	 * later; an icon tap, back or destroy cancels that ad step.
	 */
	private void resetAll() {
		btnIcon.setEnabled(true);
		btnTunel.setEnabled(true);
		changeLogo = 1;
		imGhostEyecon.setImageResource(DataCollection.eyeconLogo[selectIcon]);

		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			public void run() {
				showAds();
			}
		};
		myHandlerAds.postDelayed(myRunnableAds, 10000);
	}

	private void soundEyeInOut(Boolean b) {
		mpButton = renewPlayer(mpButton);
		Uri mUri = null;
		if (b) {
			// Grid position 1 has its own fade-in clip; every other position shares one clip.
			if (selectIcon == 1) {
				mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ghost_02_aa);
			} else {
				mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_eyecon_in);
			}
		} else {
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_eyecon_out);
		}
		try {
			mpButton.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpButton.setDataSource(getApplicationContext(), mUri);
			mpButton.prepare();
			mpButton.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {

				}
			});
			mpButton.start();

		} catch (Exception e) {
		}
	}

	private void soundEye(final Boolean status) {
		mpEye = renewPlayer(mpEye);
		Uri mUri = null;
		if (status) {
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_hen_hen);
		} else {
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_sound);
		}
		try {
			mpEye.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpEye.setDataSource(getApplicationContext(), mUri);
			mpEye.prepare();
			mpEye.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					// Only the closing clip leads into the waiting loop.
					if (status) {
						soundWaiting();
					}
				}
			});
			mpEye.start();

		} catch (Exception e) {
		}
	}

	private void soundDriveOpen() {
		mpIntro = renewPlayer(mpIntro);
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_specter);
		try {
			mpIntro.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpIntro.setDataSource(getApplicationContext(), mUri);
			mpIntro.prepare();
			mpIntro.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {

				}
			});
			mpIntro.start();
		} catch (Exception e) {
		}

	}

	private void soundHenshin(final int id) {
		// Releasing this player ends the waiting loop, whose next round starts only from this
		// player's completion.
		if (mpWaiting != null) {
			mpWaiting.reset();
			mpWaiting.release();
			mpWaiting = null;
		}
		mpAttack = renewPlayer(mpAttack);
		Uri mUri = null;
		// Each clip's end plays the next id: 0 plays a fixed opening clip, 1 the chosen entry's
		// intro clip, and 2 its transformation clip, after which resetAll runs.
		switch (id) {
		case 0:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_henshin);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundIntro[selectIcon]);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundHenshin[selectIcon]);
			break;
		}

		// A clip that can't be played ends the chain here, and resetAll still frees the buttons.
		try {
			mpAttack.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpAttack.setDataSource(getApplicationContext(), mUri);
			mpAttack.prepare();
			mpAttack.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					switch (id) {
					case 0:
						soundHenshin(1);
						break;
					case 1:
						soundHenshin(2);
						break;
					case 2:
						resetAll();
						break;
					}
				}
			});
			mpAttack.start();

		} catch (Exception e) {
			resetAll();
		}

	}

	private void soundAttack(final int id) {
		mpAttack = renewPlayer(mpAttack);
		Uri mUri = null;
		// Sequence started only from changeGhostLogo at id 0: a fixed change clip, then the
		// entry's intro clip, a fixed attack clip and the entry's attack clip, then the finisher
		// on mpIntro.
		switch (id) {
		case 0:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ghost_change_sound_to_ghost);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundIntro[selectIcon]);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_attack);
			break;
		case 3:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundAttack[selectIcon]);
			break;
		}

		try {
			mpAttack.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpAttack.setDataSource(getApplicationContext(), mUri);
			mpAttack.prepare();
			mpAttack.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					switch (id) {
					case 0:
						soundAttack(1);
						break;
					case 1:
						soundAttack(2);
						break;
					case 2:
						soundAttack(3);
						break;
					case 3:
						soundAttactFinisher();
						break;
					}
				}
			});
			mpAttack.start();

		} catch (Exception e) {
			// As in soundHenshin, a clip that can't be played frees the buttons through resetAll,
			// so they don't stay disabled.
			resetAll();
		}

	}

	private void soundWaiting() {
		// Each completion builds a fresh player and plays the clip again. The loop ends when
		// soundHenshin or clearSound releases mpWaiting, or when a clip fails to load.
		mpWaiting = renewPlayer(mpWaiting);
		Uri mUri = null;
		if (selectIcon == 1) {
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ghost_02_as);
		} else {
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ghost_04);
		}
		try {
			mpWaiting.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpWaiting.setDataSource(getApplicationContext(), mUri);
			mpWaiting.prepare();
			mpWaiting.setOnCompletionListener(new OnCompletionListener() {

				// Replays the waiting sound until it is stopped
				public void onCompletion(MediaPlayer arg0) {
					soundWaiting();
				}
			});
			mpWaiting.start();

		} catch (Exception e) {
		}

	}

	private void soundAttactFinisher() {
		// The last attack clip; its end or its failure calls resetAll, which returns changeLogo to
		// 1.
		mpIntro = renewPlayer(mpIntro);
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundAttackFiniser[selectIcon]);
		try {
			mpIntro.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpIntro.setDataSource(getApplicationContext(), mUri);
			mpIntro.prepare();
			mpIntro.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					resetAll();
				}
			});
			mpIntro.start();

		} catch (Exception e) {
			resetAll();
		}
	}

	private void soundOutApp() {
		// Back calls this just after clearSound, so this clip is the only sound left playing.
		mpIntro = renewPlayer(mpIntro);
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pop_byebye);
		try {
			mpIntro.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpIntro.setDataSource(getApplicationContext(), mUri);
			mpIntro.prepare();
			mpIntro.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {

				}
			});
			mpIntro.start();
		} catch (Exception e) {
		}

	}

	/**
	 * Resets, releases and nulls every player, so a later renewPlayer gets null and only creates a
	 * new player. Each next step of a sequence runs from a completion callback on one of these
	 * players, so releasing them stops the sequences.
	 */
	private void clearSound() {
		if (mpButton != null) {
			mpButton.reset();
			mpButton.release();
			mpButton = null;
		}
		if (mpWaiting != null) {
			mpWaiting.reset();
			mpWaiting.release();
			mpWaiting = null;
		}

		if (mpIntro != null) {
			mpIntro.reset();
			mpIntro.release();
			mpIntro = null;
		}

		if (mpAttack != null) {
			mpAttack.reset();
			mpAttack.release();
			mpAttack = null;
		}

		if (mpEye != null) {
			mpEye.reset();
			mpEye.release();
			mpEye = null;
		}
	}

	@Override
	public void onBackPressed() {

		// Pending steps are cancelled even when back only closes the grid.
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerOther.removeCallbacks(myRunnableOther);
		// While the grid is open, back only closes it and the screen stays.
		if (statusGridActive) {
			gvGhost.setVisibility(GridView.GONE);
			statusGridActive = false;
		} else {
			clearSound();
			soundOutApp();
			super.onBackPressed();
			overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
			finish();
		}
	}

	/**
	 * Opens RingtoneActivity with a slide transition; this screen stays underneath.
	 */
	private void goToRingtone() {
		Intent intent = new Intent(this, RingtoneActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
	}

	/**
	 * Offers every app that takes plain text, with a fixed message and subject.
	 */
	private void goToShare() {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out ~ Kamen Rider Specter Henshin Belt ~  in http://beltmaker.example");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Specter Henshin Belt");
		startActivity(Intent.createChooser(sendIntent, "Share using"));
	}

	/**
	 * Sets up the interstitial library with the key from resources, caches an ad and shows it. It
	 * is reached only from the step that resetAll posts.
	 */
	private void showAds() {
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
		AdBuddiz.cacheAds(SpecterHenshinBeltActivity.this);

		AdBuddiz.showAd(SpecterHenshinBeltActivity.this);
	}

	/**
	 * Finishes each listed instance; each one leaves the list in its own onDestroy.
	 */
	public static void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}

}
