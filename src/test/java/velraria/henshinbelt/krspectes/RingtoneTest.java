/*
 * Robolectric tests of the ringtone board, opened through the menu's ringtone button. They cover
 * the grid's cells, previews on tap, and the long-press dialog whose Yes copies the raw sound to
 * external storage, inserts a MediaStore row and makes it the default ringtone. They also cover
 * the timed interstitial and ad requests, which back cancels.
 */
package velraria.henshinbelt.krspectes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velraria.henshinbelt.krspectes.MenuTest.idle;
import static velraria.henshinbelt.krspectes.MenuTest.screenViewSent;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import velraria.henshinbelt.krspectes.util.DataCollection;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

	/** Opens the board from the menu, as a person does. */
	static RingtoneActivity open() {
		return Robolectric.buildActivity(RingtoneActivity.class, MenuTest.click(MenuTest.launch(), R.id.rl_ringtone)).setup().get();
	}

	static AlertDialog longPress(RingtoneActivity board, int cell) {
		// Calls the long-click listener directly, with a null view and position and id both equal
		// to the cell. The message check makes every caller confirm the prompt text.
		board.gv.getOnItemLongClickListener().onItemLongClick(board.gv, null, cell, cell);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to set ringtone ?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void gridShowsEveryRingtone() {
		GridView grid = open().findViewById(R.id.lvGrid);
		assertEquals(84, grid.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh cell, so the last entry, index 83
		// of the 84, is checked without any scrolling.
		View cell = grid.getAdapter().getView(83, null, grid);
		assertEquals(DataCollection.icRingtone[83], shadowOf(((ImageView) cell.findViewById(R.id.im_item)).getDrawable()).getCreatedFromResId());
		assertEquals("Stan By", ((TextView) cell.findViewById(R.id.tv_item)).getText().toString());
	}

	@Test
	public void tapPreviewsAndStopsThePreviousPreview() throws Exception {
		// Recording starts before open, so preview sounds get their raw names.
		List<String> played = Sounds.record();
		RingtoneActivity board = open();
		board.gv.performItemClick(null, 6, 6);
		MediaPlayer first = board.mpRingtone;
		assertTrue(first.isPlaying());
		board.gv.performItemClick(null, 7, 7);
		// A second tap releases the first player (END state) before playing, so only one preview
		// is held at a time.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(board.mpRingtone.isPlaying());
		assertEquals(List.of("eyecon_01_musashi", "eyecon_01_musashi_henshin"), played);
	}

	@Test
	public void yesSetsTheRingtone() throws Exception {
		RingtoneActivity board = open();
		longPress(board, 6).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted by Yes; the copied file is named by the raw resource id plus ".mp3"
		// inside the app's folder on external storage.
		idle(0);

		File copy = new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio/Henshin Belt/" + R.raw.eyecon_01_musashi + ".mp3");
		try (InputStream raw = board.getResources().openRawResource(R.raw.eyecon_01_musashi)) {
			// The copy must match the raw resource byte for byte.
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		ShadowContentResolver resolver = shadowOf(board.getContentResolver());
		ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
		assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("Musashi", row.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals("audio/mp3", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
		// SIZE must equal the length of the copied file.
		assertEquals(copy.length(), (long) row.getAsLong(MediaStore.MediaColumns.SIZE));
		assertEquals("Henshin Belt", row.getAsString(MediaStore.Audio.Media.ARTIST));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE) && row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertFalse(row.getAsBoolean(MediaStore.Audio.Media.IS_ALARM) || row.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));

		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(board, RingtoneManager.TYPE_RINGTONE);
		// The default ringtone must point into the media store's authority, and the system
		// RINGTONE setting must hold the same URI string.
		assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.getAuthority(), ringtone.getAuthority());
		assertEquals(ringtone.toString(), Settings.System.getString(board.getContentResolver(), Settings.System.RINGTONE));
		assertEquals("Success set ringtone.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noChangesNothing() {
		RingtoneActivity board = open();
		longPress(board, 6).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		// No must write no folder, insert no row and show no toast.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio").exists());
		assertTrue(shadowOf(board.getContentResolver()).getInsertStatements().isEmpty());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStopsThePreviewAndCancelsTheAds() throws Exception {
		Sounds.record();
		RingtoneActivity board = open();
		board.gv.performItemClick(null, 6, 6);
		board.findViewById(R.id.rl_back).performClick();
		assertNull(board.mpRingtone);
		assertTrue(board.isFinishing());
		// 200000 ms with no interstitial or ad log line shows that back cancelled every pending ad
		// timer, not just the preview.
		idle(200000);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAds").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
	}

	@Test
	public void openingTracksThenAsksForAnInterstitialAndLaterAnAd() {
		RingtoneActivity board = open();
		assertTrue(screenViewSent("Specter Ringtone"));
		// Nothing is logged at 44000 ms. The interstitial request appears by 45000 ms, and the ad
		// request appears after 144000 ms but by 145000 ms in all.
		idle(44000);
		assertEquals(View.GONE, board.findViewById(R.id.adView).getVisibility());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAds").isEmpty());
		idle(1000);
		assertEquals("gatot", ShadowLog.getLogsForTag("InterstitialAds").get(0).msg);
		idle(99000);
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
		idle(1000);
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").stream().anyMatch(log -> log.msg.startsWith("showAd")));
	}
}
