/*
 * Reads two preference flags: if the user has already rated or already been prompted, it skips the
 * prompt. Otherwise it marks the prompt as done and opens LoveDialog.
 */
package taurus.dialog;

import android.app.Activity;

import taurus.constants.AppConstants;
import taurus.preference.PreferenceStore;

/**
 * Asks once, on the way out, for a rating. show() returns true when nothing was asked, so the
 * caller goes on to its exit dialog.
 */
public final class ExitPrompt {
	private final Activity activity;

	public ExitPrompt(Activity activity) {
		this.activity = activity;
	}

	public boolean show() {
		PreferenceStore store = new PreferenceStore(activity);
		if (store.getBoolean(AppConstants.PREF_KEY_RATED, false) || store.getBoolean("KEY_EXIT_PROMPTED", false)) {
			return true;
		}
		// Set before showing, so the prompt never returns, however the dialog is closed.
		store.set("KEY_EXIT_PROMPTED", true);
		new LoveDialog(activity).show();
		return false;
	}
}
