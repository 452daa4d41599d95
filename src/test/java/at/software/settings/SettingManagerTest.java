/*
 * Checks that SettingManager.onLoad turns the saved cbp_status preference into the window's
 * FLAG_FULLSCREEN. A true value, or an unset one with a true default, keeps the status bar, and
 * false hides it. On a small screen the default itself is switched to false, which is why both
 * tests reset the static statusBarDefault first.
 */
package at.software.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingManagerTest {

	private static boolean fullscreen(Activity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@Test
	public void statusBarPreferenceSetsOrClearsFullscreen() {
		SettingManager.statusBarDefault = true;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new SettingManager(activity).onLoad(activity);
		assertEquals(false, fullscreen(activity));

		// commit rather than apply, so the value is written before onLoad reads it.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cbp_status", false).commit();
		new SettingManager(activity).onLoad(activity);
		assertEquals(true, fullscreen(activity));
	}

	@Test
	@Config(qualifiers = "small")
	public void smallScreenDefaultsToFullscreen() {
		SettingManager.statusBarDefault = true;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new SettingManager(activity).onLoad(activity);
		assertEquals(true, fullscreen(activity));
		// The small screen leaves the static default at false for every later reader in the same
		// process.
		assertEquals(false, SettingManager.statusBarDefault);
	}
}
