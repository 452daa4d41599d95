// Stand-in for the Facebook sign-in service's login button (com.facebook.widget), which these machines lack.
package com.facebook.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.model.GraphUser;

/**
 * Signs the user in. There is no sign-in service here: with nobody signed in, a click only tells
 * the {@link e} listener that a login starts, and nothing opens. With a session open (see
 * Session.openForTest), a click fetches the signed-in user and hands it to the
 * {@link UserInfoChangedCallback} later, on the main looper.
 */
public class LoginButton extends Button {

	/** Told when a click starts a login. */
	public interface e {
		void onFirstLogin();
	}

	/** Told when the user logs out. Nobody can log out here, so it is never told. */
	public interface f {
		void onLogout();
	}

	/** Told the signed-in user once fetched. */
	public interface UserInfoChangedCallback {
		void onUserInfoFetched(GraphUser user);
	}

	private e loginListener;
	private f logoutListener;
	private UserInfoChangedCallback userInfoChangedCallback;

	public LoginButton(Context context) {
		super(context);
		listenToClicks();
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		listenToClicks();
	}

	public void setReadyListener(e listener) {
		loginListener = listener;
	}

	public void setReadyListener(f listener) {
		logoutListener = listener;
	}

	public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
		userInfoChangedCallback = callback;
	}

	private void listenToClicks() {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				final Session session = Session.getActiveSession();
				// In the SDK, a click with an open session offers to log out and closes the
				// session, and the user is fetched when the session opens rather than on a click;
				// this stub only posts the user to the callback.
				if (session != null && session.isOpened()) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							if (userInfoChangedCallback != null) {
								userInfoChangedCallback.onUserInfoFetched(session.getUser());
							}
						}
					});
				} else if (loginListener != null) {
					loginListener.onFirstLogin();
				}
			}
		});
	}
}
