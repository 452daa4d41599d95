// Stand-in for the Facebook sign-in service's session (com.facebook), which these machines lack.
// Nobody is signed in until a test calls Session.openForTest.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A signed-in person and the permissions they granted. There is no sign-in service here: the only
 * way a session opens is {@link #openForTest}. State changes reach the callbacks of the resumed
 * {@link UiLifecycleHelper}s later, on the main looper.
 */
public class Session {

	/** Told when the active session changes or a request on it fails. */
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	/** A request for more permissions, made from the given activity. */
	public static class NewPermissionsRequest {
		private final List<String> permissions;

		public NewPermissionsRequest(Activity activity, String... permissions) {
			this.permissions = Arrays.asList(permissions);
		}
	}

	private static Session activeSession;
	private static final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	private final GraphUser user;
	private final List<String> permissions;
	private final SessionState state;

	private Session(GraphUser user, List<String> permissions, SessionState state) {
		this.user = user;
		this.permissions = permissions;
		this.state = state;
	}

	/** The open session, or null when nobody is signed in. */
	public static Session getActiveSession() {
		return activeSession;
	}

	/**
	 * For tests: signs in the person with the given id and names, who granted the given
	 * permissions (e.g. "publish_actions"), as the active session. Called again while a session is
	 * open, it stands for the same sign-in with updated permissions: the callbacks hear
	 * OPENED_TOKEN_UPDATED instead of OPENED.
	 */
	public static Session openForTest(final String id, final String firstName, final String lastName,
			String... permissions) {
		GraphUser user = new GraphUser() {
			public String getId() {
				return id;
			}

			public String getFirstName() {
				return firstName;
			}

			public String getLastName() {
				return lastName;
			}
		};
		SessionState state = activeSession != null ? SessionState.OPENED_TOKEN_UPDATED : SessionState.OPENED;
		activeSession = new Session(user, Arrays.asList(permissions), state);
		activeSession.postStateChange(null);
		return activeSession;
	}

	/**
	 * For tests: back to how a process starts, with nobody signed in, no callbacks listening and no
	 * request kept.
	 */
	public static void resetForTest() {
		activeSession = null;
		callbacks.clear();
		Request.clearLastExecuted();
	}

	public boolean isOpened() {
		return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
	}

	/** The permissions the person granted. */
	public List<String> getPermissions() {
		return permissions;
	}

	/** The signed-in person, as the service would answer a question about "me". */
	public GraphUser getUser() {
		return user;
	}

	/**
	 * Nobody can be asked for more permissions without a sign-in service, so the request is refused:
	 * the callbacks get a FacebookAuthorizationException and the permissions stay as they were.
	 */
	public void requestNewPublishPermissions(NewPermissionsRequest request) {
		postStateChange(new FacebookAuthorizationException("Not granted: " + request.permissions));
	}

	static void addCallback(StatusCallback callback) {
		// Static and package-private here, with one list shared by every session; in the SDK
		// addCallback is a public method of each Session instance.
		callbacks.add(callback);
	}

	static void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	/** Tells the callbacks registered now about this session's state, on the main looper. */
	private void postStateChange(final Exception exception) {
		final List<StatusCallback> targets = new ArrayList<StatusCallback>(callbacks);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (StatusCallback callback : targets) {
					callback.call(Session.this, state, exception);
				}
			}
		});
	}
}
