package velraria.henshinbelt.krspectes;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells the host that every sound of the app lasts 200 ms, unless lengths says otherwise, and
 * records by raw name each sound the app loads, in order. As on a device, a player fails a call
 * that its state doesn't allow.
 */
class Sounds {

	static final int LENGTH = 200;

	/** Other lengths by raw name, set after record(). */
	static final Map<String, Integer> lengths = new HashMap<String, Integer>();

	/** Each player made since record(). */
	static final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** How many of those players are not released. */
	static long held() {
		return players.stream().filter(player -> player.getState() != ShadowMediaPlayer.State.END).count();
	}

	static List<String> record() throws IllegalAccessException {
		Context context = RuntimeEnvironment.getApplication();
		final Map<DataSource, String> names = new HashMap<DataSource, String>();
		for (Field raw : R.raw.class.getFields()) {
			names.put(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + raw.getInt(null))), raw.getName());
		}
		final List<String> played = new ArrayList<String>();
		lengths.clear();
		players.clear();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
			players.add(shadow);
		});
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(names.get(source));
			return new ShadowMediaPlayer.MediaInfo(lengths.getOrDefault(names.get(source), LENGTH), 0);
		});
		return played;
	}
}
