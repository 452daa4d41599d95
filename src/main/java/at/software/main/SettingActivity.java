/*
 * Shows the settings screen from R.xml.settings after SettingManager.onLoad has run for this
 * activity. Its two controls are then set to the values SettingManager reports.
 */
package at.software.main;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import at.software.vn.funnyphoto.R;
import at.software.settings.SettingManager;

/**
 * The preferences SettingManager reads: cbp_status (status bar shown) and lp_language. The screen
 * left behind applies the status bar choice when it resumes.
 */
public class SettingActivity extends PreferenceActivity {

	/**
	 * addPreferencesFromResource and findPreference are deprecated on PreferenceActivity; the
	 * warning is suppressed here.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingManager settingManager = new SettingManager(this);
		settingManager.onLoad(this);

		// The preferences must be inflated before findPreference can find them by key.
		addPreferencesFromResource(R.xml.settings);

		// Both show what SettingManager applies. Until the user chooses, that is its default: the
		// status bar is shown except on a small screen, and the language is the device's.
		((CheckBoxPreference) findPreference("cbp_status")).setChecked(settingManager.getStatusBar());
		((ListPreference) findPreference("lp_language")).setValue(settingManager.getLanguage());
	}
}
