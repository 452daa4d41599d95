/*
 * Holds preference keys, storage folders and app-center names shared across the program.
 */
package taurus.constants;

import android.os.Environment;

public final class AppConstants {
	/**
	 * Keys into the preference store; a constant's name and its stored string may differ, as with
	 * PREF_KEY_RATED.
	 */
	public static final String KEY_RATE_COUNT = "KEY_RATE_COUNT";
	public static final String PREF_KEY_RATED = "KEY_RATED";
	public static final String KEY_OPENED_DETAIL_APP = "KEY_OPENED_DETAIL_APP";
	public static final String KEY_SHOW_ALL = "KEY_SHOW_ALL";

	/** Folders that file names are appended to, so each ends with a slash. */
	public static final String DEFAULT_DIR = Environment.getExternalStorageDirectory().toString()
			+ "/ExampleStudio/";
	/**
	 * Built on DEFAULT_DIR, so it is a subfolder of it and also ends with a slash.
	 */
	public static final String SHARE_FOLDER = DEFAULT_DIR + "Share/";

	/** The app-center document: fetched from the server's base folder, cached in the app's files. */
	public static final String BASE_JSON_PATH = "funnyphoto.json";
	public static final String CACHE_FILE_NAME = "appcenter.cache";

	public static final String DEVELOPER_ID = "Example+Studio";
}
