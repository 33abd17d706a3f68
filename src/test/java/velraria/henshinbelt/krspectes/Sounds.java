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
 * Tells the host that every sound of the app lasts 200 ms, and records by raw name each sound the
 * app loads, in order.
 */
class Sounds {

	static final int LENGTH = 200;

	static List<String> record() throws IllegalAccessException {
		Context context = RuntimeEnvironment.getApplication();
		final Map<DataSource, String> names = new HashMap<DataSource, String>();
		for (Field raw : R.raw.class.getFields()) {
			names.put(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + raw.getInt(null))), raw.getName());
		}
		final List<String> played = new ArrayList<String>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(names.get(source));
			return new ShadowMediaPlayer.MediaInfo(LENGTH, 0);
		});
		return played;
	}
}
