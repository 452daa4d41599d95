/*
 * Wraps the default SharedPreferences with typed getters and setters, opening them on the first
 * read or write. Each setter writes one key and commits synchronously, so the value is stored
 * before the call returns.
 */
package taurus.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences. They are opened on first use, so a store may be created
 * before its context is attached, as an activity's field.
 */
public final class PreferenceStore {
	private final Context context;
	private SharedPreferences preferences;

	public PreferenceStore(Context context) {
		this.context = context;
	}

	/**
	 * Caches the preferences after the first call. The context must therefore be usable by that
	 * first call, not at construction.
	 */
	private SharedPreferences get() {
		if (preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return preferences;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return get().getBoolean(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return get().getInt(key, defValue);
	}

	public String getString(String key, String defValue) {
		return get().getString(key, defValue);
	}

	public void set(String key, boolean value) {
		get().edit().putBoolean(key, value).commit();
	}

	public void set(String key, int value) {
		get().edit().putInt(key, value).commit();
	}

	public void set(String key, String value) {
		get().edit().putString(key, value).commit();
	}
}
