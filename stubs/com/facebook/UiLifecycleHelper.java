// Stand-in for the Facebook sign-in service's activity helper (com.facebook), which these machines lack.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/**
 * Follows an activity's lifecycle: while the activity is resumed, its callback hears the session's
 * state changes.
 */
public class UiLifecycleHelper {

	private final Session.StatusCallback callback;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
		this.callback = callback;
	}

	/**
	 * Empty in this stub, whereas the SDK's helper restores or creates the active session here, so
	 * no session is set up by this call.
	 */
	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
		Session.addCallback(callback);
	}

	/** Nothing to save: the session lives as long as the process. */
	public void onSaveInstanceState(Bundle outState) {
	}

	/** No sign-in or dialog screen is ever started here, so no result belongs to this helper. */
	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback dialogCallback) {
	}

	public void onPause() {
		Session.removeCallback(callback);
	}

	public void onDestroy() {
	}
}
