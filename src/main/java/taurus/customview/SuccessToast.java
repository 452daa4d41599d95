/*
 * Both overloads forward unchanged to MessageToast, so a success message looks and behaves like
 * any other toast.
 */
package taurus.customview;

import android.app.Activity;

/** A short success message, shown from any thread. */
public final class SuccessToast {

	public static void showRandom(Activity activity, String message) {
		MessageToast.showRandom(activity, message);
	}

	public static void showRandom(Activity activity, int messageId) {
		MessageToast.showRandom(activity, messageId);
	}
}
