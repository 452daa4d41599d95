/*
 * UiLifecycleHelper ties the Facebook session to this activity and routes session changes to
 * sessionCallback; each lifecycle override forwards to it. onActivityResult forwards login and
 * permission results. The post button either animates the login hint when no session is open,
 * requests publish_actions and marks a post pending, or uploads the photo behind a spinner. The
 * login hint is shown exactly while no session is open; it is refreshed on resume, on session
 * change and when user info is fetched. Because photo is static, it must be set before this
 * activity starts.
 */
package taurus.facebook;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

import at.software.vn.funnyphoto.R;
import taurus.customview.MessageToast;
import taurus.customview.SuccessToast;

/**
 * Posts photo to the user's Facebook timeline, as ShareMessageFacebook posts a message: the post
 * button works once the user is logged in with publish permission, and hints to log in otherwise.
 */
public class SharePhotoFacebook extends FragmentActivity {
	/** The photo to post; the caller sets it before starting this screen. */
	public static Bitmap photo;

	/**
	 * The permission checked for, and requested, before an upload.
	 */
	private static final String PERMISSION = "publish_actions";
	private UiLifecycleHelper lifecycleHelper;
	private TextView loginHint;
	private View progressView;

	/** Set while a post waits for the publish permission it asked for. */
	private boolean postPending;

	/**
	 * Runs on every session state change, including the outcome of a permission request.
	 */
	private Session.StatusCallback sessionCallback = new Session.StatusCallback() {
		public void call(Session session, SessionState state, Exception exception) {
			// A cancel or refused permission while a post waits tells the user, as
			// ShareMessageFacebook does.
			if (postPending && (exception instanceof FacebookOperationCanceledException
					|| exception instanceof FacebookAuthorizationException)) {
				new AlertDialog.Builder(SharePhotoFacebook.this)
						.setTitle(R.string.cancelled)
						.setMessage(R.string.permission_not_granted)
						.setPositiveButton(R.string.ok, null)
						.show();
			}
			// Cleared on any state change; a granted permission does not start the upload, so the
			// user presses post again.
			postPending = false;
			updateLoginState();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the layout, so session callbacks and lifecycle forwarding are in place
		// before any view uses the session.
		lifecycleHelper = new UiLifecycleHelper(this, sessionCallback);
		lifecycleHelper.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_photo_facebook);
		((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(photo);
		loginHint = (TextView) findViewById(R.id.txt_login_hint);
		progressView = findViewById(R.id.progress_share);
		((LoginButton) findViewById(R.id.login_button))
				.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
					// Fires when the login button fetches or clears the user, which happens around
					// login and logout.
					public void onUserInfoFetched(GraphUser user) {
						updateLoginState();
					}
				});
		findViewById(R.id.btn_post_photo).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Session session = Session.getActiveSession();
				// No open session: the hint animates to draw the user to the login button.
				if (session == null || !session.isOpened()) {
					loginHint.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.attention));
				} else if (!session.getPermissions().contains(PERMISSION)) {
					// Marks the request so that a cancel or refusal reaching sessionCallback shows
					// the alert.
					postPending = true;
					session.requestNewPublishPermissions(
							new Session.NewPermissionsRequest(SharePhotoFacebook.this, PERMISSION));
				} else {
					post(session);
				}
			}
		});
	}

	private void post(Session session) {
		// The spinner stays up until the upload callback, which hides it on success and failure
		// alike.
		setShown(progressView, true);
		Request.newUploadPhotoRequest(session, photo, new Request.Callback() {
			public void onCompleted(Response response) {
				setShown(progressView, false);
				// Success closes the screen; failure shows a toast and keeps the screen open for
				// another try.
				if (response.getError() == null) {
					SuccessToast.showRandom(SharePhotoFacebook.this, R.string.post_success);
					finish();
				} else {
					MessageToast.showRandom(SharePhotoFacebook.this, R.string.post_failed);
				}
			}
		}).executeAsync();
	}

	private void setShown(View view, boolean shown) {
		// GONE, not INVISIBLE, so a hidden view takes no space in the layout.
		view.setVisibility(shown ? View.VISIBLE : View.GONE);
	}

	private void updateLoginState() {
		Session session = Session.getActiveSession();
		setShown(loginHint, session == null || !session.isOpened());
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.onResume();
		// Login state may have changed while another screen was in front.
		updateLoginState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The helper needs this result to complete the login or permission flow.
		lifecycleHelper.onActivityResult(requestCode, resultCode, data, null);
	}

	@Override
	public void onPause() {
		super.onPause();
		lifecycleHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		lifecycleHelper.onDestroy();
	}
}
