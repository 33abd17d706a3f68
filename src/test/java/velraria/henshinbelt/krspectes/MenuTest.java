/*
 * Robolectric tests of the menu, the support page, the exit path and the video page, plus helpers
 * that BeltTest and RingtoneTest reuse. launch() starts the menu from the package's launcher
 * intent, click() returns whatever activity the clicked view started, idle() moves the main looper
 * in 10 ms steps, and screenViewSent() searches the "Tracker" log. Started screens are checked
 * only by the intent's component, action, data, flags and extras, never by running them, except
 * ExitActivity.
 */
package velraria.henshinbelt.krspectes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import com.google.android.youtube.player.YouTubeInitializationResult;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Lets the package manager resolve the launcher intent, so the manifest's launcher entry is
	 * part of what is tested.
	 */
	static final String PACKAGE = "velraria.henshinbelt.krspectes";

	/** Starts the app as a launcher does. */
	static SplashActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
	}

	/** Clicks the view with that id and returns what the activity started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity hands back and removes the oldest start not yet read, or null
		// when there is none, so repeated clicks each read their own intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Whether the analytics tracker sent that screen view. */
	static boolean screenViewSent(String screen) {
		// Tracker.send logs "id hitType: screenName", so matching the ": " + screen suffix finds a
		// hit for that screen whatever the id or hit type.
		return ShadowLog.getLogsForTag("Tracker").stream().anyMatch(log -> log.msg.endsWith(": " + screen));
	}

	/** Moves the clock in small steps, so that animation frames keep pace with it. */
	static void idle(long millis) {
		// This first idle runs tasks that are already due, so idle(0) still runs work that was
		// just posted.
		shadowOf(Looper.getMainLooper()).idle();
		for (long step = 0; step < millis; step += 10) {
			// The last step is shortened: idle(25) moves 10, 10, then 5 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
		}
	}

	@Test
	public void launcherOpensTheMenuWithFiveButtons() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity menu = launch();
		for (int id : new int[] { R.id.rl_play, R.id.rl_support, R.id.rl_shared, R.id.rl_ringtone, R.id.rl_youtube }) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
			assertTrue(menu.findViewById(id).hasOnClickListeners());
		}
	}

	@Test
	public void menuOpensSupportRingtonesAndVideo() {
		SplashActivity menu = launch();
		assertEquals(SupportActivity.class.getName(), click(menu, R.id.rl_support).getComponent().getClassName());
		assertEquals(RingtoneActivity.class.getName(), click(menu, R.id.rl_ringtone).getComponent().getClassName());
		assertEquals(YouTubeAPIActivity.class.getName(), click(menu, R.id.rl_youtube).getComponent().getClassName());
	}

	@Test
	public void menuSharesTheAppAsText() {
		Intent chooser = click(launch(), R.id.rl_shared);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://studio.example"));
		assertEquals("Specter Henshin Belt", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void supportPageOpensEachAddressAndGoesBack() {
		SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
		int[] buttons = { R.id.rl_website, R.id.rl_twitter, R.id.rl_gplus, R.id.rl_blog, R.id.rl_youtube };
		// urls[i] is the index into support.url that buttons[i] must open.
		int[] urls = { 0, 2, 3, 4, 5 };
		for (int i = 0; i < buttons.length; i++) {
			Intent view = click(support, buttons[i]);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse(support.url[urls[i]]), view.getData());
		}
		support.onBackPressed();
		assertTrue(support.isFinishing());
	}

	@Test
	public void supportMailsOnlyWhenAnAppHandlesIt() {
		SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
		// With no app that handles mailto, the email click starts nothing.
		assertNull(click(support, R.id.rl_email));

		ResolveInfo mailApp = new ResolveInfo();
		mailApp.activityInfo = new ActivityInfo();
		mailApp.activityInfo.packageName = "mail.app";
		mailApp.activityInfo.name = "mail.app.Compose";
		// Registers a handler for the mailto SENDTO intent, after which the same click does start
		// the mail intent.
		shadowOf(support.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
		Intent mail = click(support, R.id.rl_email);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:"), mail.getData());
		assertArrayEquals(new String[] { "contact@studio.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void backOnTheMenuExitsAndStopsTheBeltSound() throws Exception {
		// Recording starts before launch, so the menu's sounds are named in the list.
		List<String> played = Sounds.record();
		SplashActivity menu = launch();
		menu.onBackPressed();
		Intent exit = shadowOf(menu).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
				exit.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		assertTrue(menu.isFinishing());
		assertNotNull("no sound was started, none is stopped", menu.mpSplash);
		// ExitActivity must finish during create.
		assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());

		menu = launch();
		// Play starts the belt sound on the menu's own player, and back afterwards releases that
		// player and clears the field.
		click(menu, R.id.rl_play);
		assertEquals("specterbelt", played.get(0));
		assertTrue(menu.mpSplash.isPlaying());
		menu.onBackPressed();
		assertNull(menu.mpSplash);
	}

	static List<String> cued() {
		// One message per cue logged under "YouTubePlayer", in order.
		return ShadowLog.getLogsForTag("YouTubePlayer").stream().map(log -> log.msg).toList();
	}

	static void installYouTube() {
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		// Registers a package under the YouTube app's name, so the page's check for the app finds
		// it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
	}

	@Test
	public void videoPageGetsTheYouTubeAppThenCuesTheVideo() {
		YouTubeAPIActivity video = Robolectric.buildActivity(YouTubeAPIActivity.class).setup().get();
		assertTrue(screenViewSent("Specter Belt Youtube"));
		assertTrue(cued().isEmpty());
		// Without the app, the page shows a dialog. Its positive button, once idle(0) runs the
		// posted work, starts a store intent for result.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		ShadowActivity.IntentForResult store = shadowOf(video).getNextStartedActivityForResult();
		assertEquals(Uri.parse("market://details?id=com.google.android.youtube"), store.intent.getData());

		installYouTube();
		// Reporting RESULT_OK after the install makes the page cue the video named by
		// R.string.youtube_url.
		shadowOf(video).receiveResult(store.intent, Activity.RESULT_OK, null);
		assertEquals(List.of("cueVideo " + video.getString(R.string.youtube_url)), cued());
	}

	@Test
	public void videoPageCuesTheVideoUnlessRestored() {
		installYouTube();
		Robolectric.buildActivity(YouTubeAPIActivity.class).setup();
		// The second page gets a saved-state Bundle, so it counts as restored and cues nothing;
		// only the first page's cue is listed.
		Robolectric.buildActivity(YouTubeAPIActivity.class).setup(new Bundle());
		assertEquals(List.of("cueVideo VIDEO_ID_00"), cued());
	}

	@Test
	public void videoPageToastsAnUnrecoverableError() {
		YouTubeAPIActivity video = Robolectric.buildActivity(YouTubeAPIActivity.class).setup().get();
		// The player is null here; the toast names the failure result in parentheses.
		video.onInitializationFailure(null, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
		assertEquals("There was an error initializing the YouTubePlayer (DEVELOPER_KEY_INVALID)", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnTheVideoPageAsksForARewardedVideo() {
		YouTubeAPIActivity video = Robolectric.buildActivity(YouTubeAPIActivity.class).setup().get();
		video.onBackPressed();
		assertTrue(video.isFinishing());
		// Back finishes the page and first logs a rewarded-video fetch. The NO_NETWORK failure is
		// logged under its own tag only after 10 ms of idling.
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").get(0).msg.startsWith("RewardedVideo.fetch"));
		idle(10);
		assertEquals("NO_NETWORK", ShadowLog.getLogsForTag("Ads AdBuddiz.RewardedVideo").get(0).msg);
	}
}
