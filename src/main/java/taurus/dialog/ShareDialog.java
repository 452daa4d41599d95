/*
 * Builds a plain-text ACTION_SEND intent with the app name as subject and the name plus a store
 * URL as body, then opens it through a share_via chooser.
 */
package taurus.dialog;

import android.app.Activity;
import android.content.Intent;

import at.software.vn.funnyphoto.R;

/** Shares the app's store link through the apps the user picks. */
public final class ShareDialog {
	private final Activity activity;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
				+ " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
	}
}
