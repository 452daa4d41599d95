/*
 * Shows no dialog of its own; show() delegates to AppCenterManager.gotoDetailApp and turns an
 * ActivityNotFoundException into false.
 */
package taurus.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import taurus.appcenter.AppCenterManager;

/** Support: opens the app's store page. show() returns true when the page opened. */
public final class LinkAppDialog {
	private final Activity activity;

	public LinkAppDialog(Activity activity) {
		this.activity = activity;
	}

	public boolean show() {
		try {
			AppCenterManager.gotoDetailApp(activity);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
