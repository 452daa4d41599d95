/*
 * Keeps the activity used to start intents. goTOApp tries the installed app first, then the
 * market: link, then the web store page.
 */
package taurus.appcenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens an app when it is installed, else its store page. */
public final class AppLauncher {
	private final Activity activity;

	public AppLauncher(Activity activity) {
		this.activity = activity;
	}

	/** packageId is the app's id in the store; when empty, it is the package name. */
	public void goTOApp(String packageName, String packageId) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		if (launch != null) {
			activity.startActivity(launch);
			return;
		}
		// A null or empty packageId falls back to packageName, so ("a.b", "") opens the store page
		// of a.b.
		String storeId = packageId == null || packageId.equals("") ? packageName : packageId;
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeId)));
		} catch (ActivityNotFoundException e) {
			// Reached when no app handles market: links; the same id is opened as an https page
			// instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + storeId)));
		}
	}
}
