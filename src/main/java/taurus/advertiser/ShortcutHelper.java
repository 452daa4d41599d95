/*
 * Walks the app-center list on each call. For each qualifying app it broadcasts a launcher
 * install-shortcut request whose target is a market: view intent for that app. It then records a
 * per-app flag in preferences, so later calls skip that app.
 */
package taurus.advertiser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import at.software.vn.funnyphoto.R;
import taurus.model.AdApp;
import taurus.model.AppCenter;
import taurus.model.AppInfo;
import taurus.preference.PreferenceStore;

/**
 * Puts a home-screen shortcut to the store page of each app-center app marked for one, once per
 * app and only while that app is not installed.
 */
public final class ShortcutHelper {

	public static void init(Activity activity, AppCenter appCenter) {
		PreferenceStore store = new PreferenceStore(activity);
		for (AdApp app : appCenter.getListAdApp()) {
			// The key embeds the app id, so id 7 gives KEY_SHORTCUT_7; it is written only after
			// the broadcast is sent.
			String key = "KEY_SHORTCUT_" + app.getId();
			if (app.isShortcut() && !store.getBoolean(key, false)
					&& !AppInfo.isInstalled(activity, app.getPackageName())) {
				Intent target = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + app.getPackageId()));
				Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target);
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, app.getName1());
				// The icon is always the more_apps drawable, whatever the app.
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
						Intent.ShortcutIconResource.fromContext(activity, R.drawable.more_apps));
				activity.sendBroadcast(shortcut);
				store.set(key, true);
			}
		}
	}
}
