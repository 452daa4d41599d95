/*
 * Both overloads end in the string form, which posts the toast onto the activity's UI thread so
 * worker threads can call it.
 */
package taurus.customview;

import android.app.Activity;
import android.widget.Toast;

/** A short message to the user, shown from any thread. */
public final class MessageToast {

	public static void showRandom(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void showRandom(Activity activity, int messageId) {
		showRandom(activity, activity.getString(messageId));
	}
}
