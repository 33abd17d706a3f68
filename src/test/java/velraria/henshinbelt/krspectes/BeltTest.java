/*
 * Robolectric tests that drive the belt screen as a user would. They open it from the menu's Play
 * button, press only enabled buttons and pick ghosts from the grid, then move the paused
 * main-looper clock with MenuTest.idle so that timed animations and sound chains unfold step by
 * step. Before each test, Sounds.record returns the shared list of raw sound names as they load,
 * and heard() drains it so that each assertion sees only what played since the last drain. Images
 * are checked by the resource id their drawable was created from, and analytics and ads by the log
 * lines written under their tags.
 */
package velraria.henshinbelt.krspectes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velraria.henshinbelt.krspectes.MenuTest.click;
import static velraria.henshinbelt.krspectes.MenuTest.idle;
import static velraria.henshinbelt.krspectes.MenuTest.screenViewSent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import velraria.henshinbelt.krspectes.util.DataCollection;

@RunWith(RobolectricTestRunner.class)
public class BeltTest {

	/**
	 * Filled by the media info provider that Sounds.record installs, in load order; heard()
	 * empties it, so list positions such as played.get(0) count from the last drain.
	 */
	List<String> played;

	/** Hears the sounds, and lets animations run only as the test moves the clock. */
	@Before
	public void hearSounds() throws Exception {
		played = Sounds.record();
		// With frames paused, animations advance only when idle moves the looper clock, so the
		// millisecond counts passed to idle below decide which step of a chain has run.
		ShadowChoreographer.setPaused(true);
	}

	/** Opens the belt screen with Play on the menu, as a person does. */
	static SpecterHenshinBeltActivity open() {
		// The intent is the one that clicking Play on a launched menu produced, so the screen
		// starts exactly as a user's tap starts it. The menu's belt sound is also recorded first,
		// which is why heard() lists "specterbelt" before any ghost sound.
		return Robolectric.buildActivity(SpecterHenshinBeltActivity.class, click(MenuTest.launch(), R.id.rl_play)).setup().get();
	}

	static int image(Activity activity, int id) {
		// Compares by the drawable's source resource id, so tests can assert against the id arrays
		// in DataCollection.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Presses an enabled button, as a finger can. */
	static void press(Activity activity, int id) {
		// performClick runs the listener even on a disabled view, so this assertion is what makes
		// a test fail if it presses a button the screen has disabled.
		assertTrue(activity.findViewById(id).isEnabled());
		activity.findViewById(id).performClick();
	}

	/** Picks ghost k from the grid and waits until the belt has closed on it. */
	static void pick(SpecterHenshinBeltActivity belt, int k) {
		press(belt, R.id.rl_icon);
		// The view is null and both position and id are k, since AllAdapter uses the position as
		// the item id.
		belt.gvGhost.performItemClick(null, k, k);
		// Covers the sequence traced in pickingAGhostOpensAndClosesTheBelt: the lid closes after
		// 1000 ms, and after 600 more the effects show and the tunnel button is enabled again.
		idle(1600);
	}

	/** The sounds played since the last call. */
	List<String> heard() {
		// Copying before clearing keeps the returned list fixed while the shared list goes on
		// recording.
		List<String> heard = List.copyOf(played);
		played.clear();
		return heard;
	}

	@Test
	public void playOpensTheBeltAndTheBeltSoundKeepsPlaying() {
		ActivityController<SplashActivity> menu = Robolectric.buildActivity(SplashActivity.class).setup();
		Intent belt = click(menu.get(), R.id.rl_play);
		assertEquals(SpecterHenshinBeltActivity.class.getName(), belt.getComponent().getClassName());
		Robolectric.buildActivity(SpecterHenshinBeltActivity.class, belt).setup();
		// Pauses and stops the menu only after the belt screen is up, as the system does when one
		// screen covers another. The menu's player still playing afterwards shows that the belt
		// sound outlives the menu going to the background.
		menu.pause().stop();
		assertEquals("specterbelt", played.get(0));
		assertTrue(menu.get().mpSplash.isPlaying());
	}

	@Test
	public void pickingAGhostOpensAndClosesTheBelt() {
		SpecterHenshinBeltActivity belt = open();
		press(belt, R.id.rl_icon);
		assertTrue(shown(belt, R.id.lvGrid));
		assertEquals(17, belt.gvGhost.getAdapter().getCount());
		// Before any idle, the grid is hidden and the ghost icon, the open lid and the eyecon for
		// index 1 are already set, so these changes happen synchronously in the click.
		belt.gvGhost.performItemClick(null, 1, 1);
		assertFalse(shown(belt, R.id.lvGrid));
		assertEquals(DataCollection.icGhostChange[1], image(belt, R.id.ic_ghost));
		assertEquals(R.drawable.im_belt_dasar_tutup_2_open, image(belt, R.id.im_open_close));
		assertEquals(DataCollection.eyeconNumber[1], image(belt, R.id.im_ghost_eyecon));
		assertEquals(List.of("specterbelt", "ghost_02_aa", "pop_specter"), heard());

		// Sounds reports every clip as 200 ms long, so in the next 600 ms the waiting clip ends
		// and restarts several times; that is why it appears four times below.
		idle(1000);
		assertEquals(R.drawable.im_belt_dasar_tutup_2, image(belt, R.id.im_open_close));
		assertFalse(belt.findViewById(R.id.rl_tunel).isEnabled());
		idle(600);
		assertEquals(List.of("pop_hen_hen", "ghost_02_as", "ghost_02_as", "ghost_02_as", "ghost_02_as"), heard());
		assertTrue(shown(belt, R.id.im_efect_ghost) && shown(belt, R.id.im_efect_big));
		assertEquals(DataCollection.soulGhost[1], image(belt, R.id.im_efect_ghost));
		assertEquals(DataCollection.efectNumber[1], image(belt, R.id.im_efect_big));
		assertTrue(belt.findViewById(R.id.rl_tunel).isEnabled());
		// held() counts players that are not in END state. A count of 5 means every player the
		// screen replaced along the way was released.
		assertEquals("only the players that the five fields hold", 5, Sounds.held());
	}

	@Test
	public void tunnelPressedWhileTheBeltClipPlaysStillHenshins() {
		// A 3000 ms belt clip is still playing when the tunnel is pressed at 1600 ms, yet the
		// henshin chain must start anyway.
		Sounds.lengths.put("pop_hen_hen", 3000);
		SpecterHenshinBeltActivity belt = open();
		pick(belt, 0);
		// Drains the sounds of the pick, so the assertion below sees only the henshin.
		heard();
		press(belt, R.id.rl_tunel);
		idle(4000);
		assertEquals(List.of("pop_henshin", "pop_sound", "eyecon_00_specter", "eyecon_00_specter_henshin"), heard());
		assertTrue(belt.findViewById(R.id.rl_icon).isEnabled() && belt.findViewById(R.id.rl_tunel).isEnabled());
	}

	@Test
	public void theSystemEndingTheScreenMidHenshinEndsItsStepsAndSounds() {
		// Built without the menu intent. After the screen is destroyed 800 ms into the henshin,
		// 12000 more ms must bring no sound and no ad log line, so every pending timed step has to
		// end with the screen.
		ActivityController<SpecterHenshinBeltActivity> screen = Robolectric.buildActivity(SpecterHenshinBeltActivity.class).setup();
		pick(screen.get(), 0);
		press(screen.get(), R.id.rl_tunel);
		idle(800);
		heard();
		screen.pause().stop().destroy();
		idle(12000);
		assertEquals(List.of(), heard());
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
	}

	@Test
	public void aCrashStillReachesTheSystemHandler() {
		List<Throwable> reported = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
		// Whatever handler is the default after open() must still pass a crash on to the handler
		// that was installed before it.
		Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> reported.add(crash));
		try {
			open();
			RuntimeException crash = new RuntimeException();
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertEquals(List.of(crash), reported);
		} finally {
			// Restores the original handler so that later tests don't report into this list.
			Thread.setDefaultUncaughtExceptionHandler(system);
		}
	}

	@Test
	public void henshinThenALaterPickFadesTheGhostOut() {
		SpecterHenshinBeltActivity belt = open();
		pick(belt, 2);
		heard();
		press(belt, R.id.rl_tunel);
		idle(800);
		assertTrue(shown(belt, R.id.im_eye_up) && shown(belt, R.id.im_eye_down));
		List<String> waitingThenHenshin = heard();
		// Only the last three sounds are compared, because how many times the waiting clip repeats
		// depends on timing.
		assertEquals(List.of("ghost_04", "pop_henshin", "pop_sound"), waitingThenHenshin.subList(waitingThenHenshin.size() - 3, waitingThenHenshin.size()));
		idle(800);
		assertEquals(List.of("eyecon_01_musashi", "eyecon_01_musashi_henshin"), heard());
		assertTrue(belt.findViewById(R.id.rl_icon).isEnabled() && belt.findViewById(R.id.rl_tunel).isEnabled());
		// After 500 more ms the number and effect images give way to the ghost's logo images.
		idle(500);
		assertEquals(DataCollection.eyeconLogo[2], image(belt, R.id.im_ghost_eyecon));
		assertEquals(DataCollection.efectLogo[2], image(belt, R.id.im_efect_big));

		press(belt, R.id.rl_icon);
		belt.gvGhost.performItemClick(null, 3, 3);
		// Picking another ghost after the henshin keeps the old eyecon at first, while the out
		// sound plays. The new eyecon and the in sound come 1250 ms later.
		assertEquals(DataCollection.eyeconNumber[2], image(belt, R.id.im_ghost_eyecon));
		assertEquals(List.of("pop_eyecon_out", "pop_specter"), heard());
		idle(1250);
		assertEquals(DataCollection.eyeconNumber[3], image(belt, R.id.im_ghost_eyecon));
		assertEquals(List.of("pop_eyecon_in"), heard());
	}

	@Test
	public void attackPlaysItsChainThenAsksForAnAd() {
		SpecterHenshinBeltActivity belt = open();
		pick(belt, 3);
		press(belt, R.id.rl_tunel);
		// 2000 ms lets the henshin finish; the second tunnel press starts the attack.
		idle(2000);
		heard();
		press(belt, R.id.rl_tunel);
		idle(2100);
		assertEquals(DataCollection.eyeconAttack[3], image(belt, R.id.im_ghost_eyecon));
		assertEquals(DataCollection.efectAttack[3], image(belt, R.id.im_efect_big));
		idle(1200);
		assertEquals(List.of("pop_sound", "ghost_change_sound_to_ghost", "eyecon_02_edison", "pop_attack",
				"attack_omega_02_shoot", "attack_omega_02_shoot_efect"), heard());
		assertTrue(belt.findViewById(R.id.rl_icon).isEnabled() && belt.findViewById(R.id.rl_tunel).isEnabled());
		// The log is cleared at 9500 ms, so the showAd line must be written within the following
		// 1000 ms.
		idle(9500);
		ShadowLog.clear();
		idle(1000);
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").stream().anyMatch(log -> log.msg.startsWith("showAd")));
	}

	@Test
	public void openingTheGridOrBackCancelsTheAd() {
		SpecterHenshinBeltActivity belt = open();
		pick(belt, 0);
		press(belt, R.id.rl_tunel);
		idle(2000);
		press(belt, R.id.rl_icon);
		// Back while the grid is open only hides the grid; the screen must not finish.
		belt.onBackPressed();
		assertFalse(shown(belt, R.id.lvGrid));
		assertFalse(belt.isFinishing());
		// 11000 ms without an ad log line shows that opening the grid dropped the ad the henshin
		// had scheduled.
		idle(11000);
		press(belt, R.id.rl_tunel);
		idle(3500);
		// Back 3500 ms into the attack must likewise leave no ad request over the next 11000 ms.
		belt.onBackPressed();
		idle(11000);
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
	}

	@Test
	public void backStopsTheSoundsAndSaysByeBye() {
		SpecterHenshinBeltActivity fresh = open();
		// With nothing picked, back simply finishes the screen.
		fresh.onBackPressed();
		assertTrue(fresh.isFinishing());
		SpecterHenshinBeltActivity belt = open();
		pick(belt, 0);
		assertTrue(belt.mpWaiting.isPlaying());
		belt.onBackPressed();
		// Back releases the waiting player and clears the field, and plays "pop_byebye" last.
		assertNull(belt.mpWaiting);
		assertEquals("pop_byebye", played.get(played.size() - 1));
		assertTrue(belt.isFinishing());
	}

	@Test
	public void shareAndRingtoneButtons() {
		SpecterHenshinBeltActivity belt = open();
		Intent chooser = click(belt, R.id.rl_share);
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(RingtoneActivity.class.getName(), click(belt, R.id.rl_ringtone).getComponent().getClassName());
	}

	@Test
	public void finishAllClosesEveryBeltScreen() {
		SpecterHenshinBeltActivity first = open(), second = open();
		// Static call; both open instances must start finishing.
		SpecterHenshinBeltActivity.finishAll();
		assertTrue(first.isFinishing() && second.isFinishing());
	}

	@Test
	public void openingTracksTheScreenAndHidesTheBanner() {
		SpecterHenshinBeltActivity belt = open();
		// The screen view is logged once the clock has moved, and the banner view is then GONE.
		idle(1000);
		assertTrue(screenViewSent("Specter Belt\uff08\u82b1\u97f3\uff09"));
		assertEquals(View.GONE, belt.findViewById(R.id.adView).getVisibility());
	}
}
