/*
 * Static entry points that start the two Facebook share activities or open the fan page as a web
 * link.
 */
package taurus.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import at.software.vn.funnyphoto.R;

/** Opens the Facebook screens, and the maker's fan page. */
public final class FacebookShareHelper {
	/**
	 * Intent extra key under which FacebookShareCall passes the message.
	 */
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

	/** Posts message, with the app's store link, after the user logs in. */
	public static void FacebookShareCall(Activity activity, String message) {
		Intent intent = new Intent(activity, ShareMessageFacebook.class);
		intent.putExtra(EXTRA_MESSAGE, message);
		activity.startActivity(intent);
	}

	/** Posts SharePhotoFacebook.photo, which the caller sets first. */
	public static void FacebookPhotoCall(Activity activity, String imageUrl, String message) {
		activity.startActivity(new Intent(activity, SharePhotoFacebook.class));
	}

	/** The page named by the facebook_page_id string. */
	public static void openFanFageIntent(Activity activity) {
		// An https URL, so a browser or any app that claims facebook.com links handles it.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/" + activity.getString(R.string.facebook_page_id))));
	}
}
