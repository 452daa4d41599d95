/*
 * Checks that SettingActivity's status-bar checkbox starts from SettingManager's default, and that
 * changing it decides whether screens built afterwards get FLAG_FULLSCREEN.
 * SettingManager.statusBarDefault is static and is set back to true at the start of each test,
 * because the small-screen case sets it to false and the value would otherwise carry over into the
 * next test.
 */
package at.software.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.WindowManager;

import at.software.settings.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private static boolean fullscreen(Activity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@SuppressWarnings("deprecation")
	@Test
	public void statusBarChoiceAppliesToTheNextScreen() {
		SettingManager.statusBarDefault = true;
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Runs any work the preference screen posted before the checkbox is read.
		shadowOf(Looper.getMainLooper()).idle();
		CheckBoxPreference statusBar = (CheckBoxPreference) settings.findPreference("cbp_status");
		assertTrue(statusBar.isChecked());
		assertEquals("en", ((ListPreference) settings.findPreference("lp_language")).getValue());
		assertFalse(fullscreen(Robolectric.buildActivity(RecomandActivity.class).setup().get()));

		// Row 0 of the preference list is the status-bar checkbox; clicking it unticks it, the
		// saved value reads back false through SettingManager, and the next screen built goes
		// fullscreen.
		settings.getListView().performItemClick(null, 0, 0);
		assertFalse(statusBar.isChecked());
		assertFalse(new SettingManager(settings).getStatusBar());
		assertTrue(fullscreen(Robolectric.buildActivity(RecomandActivity.class).setup().get()));
	}

	@SuppressWarnings("deprecation")
	@Test
	@Config(qualifiers = "small")
	public void statusBarIsHiddenByDefaultOnASmallScreen() {
		SettingManager.statusBarDefault = true;
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertFalse(((CheckBoxPreference) settings.findPreference("cbp_status")).isChecked());
		assertTrue(fullscreen(settings));
	}
}
