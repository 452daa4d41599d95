// Stand-in for the Facebook sign-in service's requests (com.facebook), which these machines lack.
// A request posts nowhere; the last one executed stays readable for tests.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.List;

/**
 * A post to the service. It goes nowhere: executeAsync keeps it as the last request and answers its
 * callback on the main looper, with no error when the active session is open with
 * "publish_actions", else with an error.
 */
public class Request {

	/** Told the answer to a request. */
	public interface Callback {
		void onCompleted(Response response);
	}

	private static Request lastExecuted;

	private Bundle parameters;
	private final Callback callback;

	private Request(Bundle parameters, Callback callback) {
		this.parameters = parameters;
		this.callback = callback;
	}

	/** Posts the message as a status update. There is nowhere to name a place or tag people. */
	public static Request newStatusUpdateRequest(Session session, String message, Object place,
			List<GraphUser> tags, Callback callback) {
		// The session argument is ignored here, unlike the SDK, which sends the request with that
		// session's access token.
		Bundle parameters = new Bundle();
		parameters.putString("message", message);
		return new Request(parameters, callback);
	}

	/** Posts the photo, kept in the parameters as "picture". */
	public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
		Bundle parameters = new Bundle();
		parameters.putParcelable("picture", image);
		return new Request(parameters, callback);
	}

	/** For tests: the last request executed, or null. */
	public static Request getLastExecuted() {
		return lastExecuted;
	}

	static void clearLastExecuted() {
		lastExecuted = null;
	}

	/** What is posted. */
	public Bundle getParameters() {
		return parameters;
	}

	/** Replaces what is posted. */
	public void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	/**
	 * Returns nothing here; the SDK's executeAsync returns a RequestAsyncTask and sends the
	 * request over the network.
	 */
	public void executeAsync() {
		lastExecuted = this;
		Session session = Session.getActiveSession();
		final Exception error = session != null && session.isOpened()
				&& session.getPermissions().contains("publish_actions")
				? null : new FacebookAuthorizationException("publish_actions not granted");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onCompleted(new Response(error));
			}
		});
	}
}
