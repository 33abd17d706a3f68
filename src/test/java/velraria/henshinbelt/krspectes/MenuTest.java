package velraria.henshinbelt.krspectes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static SplashActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("velraria.henshinbelt.krspectes");
		return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
	}

	@Test
	public void launcherOpensTheMenuWithFiveButtons() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("velraria.henshinbelt.krspectes");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity menu = launch();
		for (int id : new int[] { R.id.rl_play, R.id.rl_support, R.id.rl_shared, R.id.rl_ringtone, R.id.rl_youtube }) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
			assertTrue(menu.findViewById(id).hasOnClickListeners());
		}
	}
}
