/*
 * Applies and reads the app's display preferences from the default shared preferences.
 */
package at.software.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import java.util.Locale;

import taurus.util.DeviceUtils;

public final class SettingManager {
	/**
	 * Default for the status bar when no value is stored. onLoad sets it to false on small
	 * devices, and nothing here sets it back.
	 */
	public static boolean statusBarDefault = true;
	private SharedPreferences preferences;

	public SettingManager(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public final void onLoad(Activity activity) {
		if (DeviceUtils.isSmall(activity)) {
			statusBarDefault = false;
		}
		// True keeps the status bar by clearing fullscreen; false hides it.
		if (preferences.getBoolean("cbp_status", statusBarDefault)) {
			activity.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			activity.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * @return the status bar setting
	 */
	public final boolean getStatusBar() {
		return preferences.getBoolean("cbp_status", statusBarDefault);
	}

	/**
	 * @return the language
	 */
	public final String getLanguage() {
		// Falls back to the device locale's language code when none is stored.
		return preferences.getString("lp_language", Locale.getDefault()
				.getLanguage());
	}
}
