/*
 * An activity that logs the user in through the Facebook SDK LoginButton and posts either a status
 * message or a bundled photo. A post button records the wanted action in pendingAction. If the
 * session already has publish permission, performPendingAction runs at once; otherwise new publish
 * permissions are requested. sessionCallback runs the action again when the session reports
 * OPENED_TOKEN_UPDATED. pendingStatusPost carries a post tap made before login through to
 * onUserInfoFetched, which resumes the post. Every lifecycle callback is forwarded to
 * lifecycleHelper so the SDK session follows the activity.
 */
package taurus.facebook;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AuthorizationClient;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;
import com.facebook.widget.ProfilePictureView;

import org.json.JSONException;
import org.json.JSONObject;

import taurus.appcenter.AppCenterManager;
import taurus.customview.MessageToast;
import taurus.customview.SuccessToast;
import taurus.model.AppInfo;
import at.software.vn.funnyphoto.R;

public class ShareMessageFacebook extends FragmentActivity {

  private enum ShareAction {
    NONE,
    POST_PHOTO,
    POST_STATUS_UPDATE
  }

  /**
   * Owns the SDK session lifecycle for this activity and calls sessionCallback on session changes.
   */
  private UiLifecycleHelper lifecycleHelper;
  private String initialMessage;

  Button postButton;
  private Button photoButton;
  private Button webLoginButton;
  /**
   * The action still waiting for login or permission. performPendingAction reads it and clears it,
   * and sets it again if permission is still missing.
   */
  private ShareAction pendingAction = ShareAction.NONE;
  private ProfilePictureView profilePictureView;
  private TextView greetingText;
  private TextView loginHint;
  /**
   * Only refreshed by updateLoginState, so it can lag behind a login that has just started.
   */
  private boolean loggedIn = false;
  private LoginButton loginButton;
  private GraphUser currentUser;
  private EditText messageInput;
  private AppInfo appInfo;
  View progressView;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // sessionCallback is a field initializer and is already set by the time it is passed here.
    lifecycleHelper = new UiLifecycleHelper(this, sessionCallback);
    lifecycleHelper.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_facebook);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // Without extras the message box starts empty.
      initialMessage = extras.getString(FacebookShareHelper.EXTRA_MESSAGE);
    } else {
      initialMessage = "";
    }
    // appInfo supplies the picture and package name used in the status post.
    appInfo = new AppCenterManager().getMenuAppCenter(this).getThisApp(this);
    loginHint = (TextView) findViewById(R.id.txt_login_hint);
    progressView = findViewById(R.id.progress_share);
    // message
    messageInput = (EditText) findViewById(R.id.edt_message);
    messageInput.setText(initialMessage);

    loginButton = (LoginButton) findViewById(R.id.login_button);
    // The listener given here makes webLoginButton visible again in its onLogout.
    loginButton.setReadyListener(new LoginButton.f() {
      public void onLogout() {
        webLoginButton.setVisibility(View.VISIBLE);
      }
    });
    // The listener given here sets AuthorizationClient.isWeb to false in its onFirstLogin.
    // webLoginButton swaps this listener around its own click.
    loginButton.setReadyListener(new LoginButton.e() {
      public void onFirstLogin() {
        AuthorizationClient.isWeb = false;
      }
    });
    loginButton.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
      // Runs when the login button finishes fetching the user. It refreshes the UI and retries any
      // pending action.
      public void onUserInfoFetched(final GraphUser user) {
        currentUser = user;
        updateLoginState();
        performPendingAction();
        if (currentUser != null) {
          SuccessToast.showRandom(ShareMessageFacebook.this, "Wellcome! " + user.getFirstName() + " "
              + user.getLastName());
          webLoginButton.setVisibility(View.GONE);
          // Resumes a post tapped before login, using the same permission steps as the post
          // button.
          if(pendingStatusPost) {
            Session session = Session.getActiveSession();
            if (session != null) {
              pendingAction = ShareAction.POST_STATUS_UPDATE;
              if (hasPublishPermission()) {
                // We can do the action right away.
                performPendingAction();
              } else if (session.isOpened()) {
                // We need to get new permissions, then complete the action when we get called back.
                session.requestNewPublishPermissions(
                  new Session.NewPermissionsRequest(ShareMessageFacebook.this, PERMISSION));
              }
            }
          }
        }
      }
    });
    profilePictureView = (ProfilePictureView) findViewById(R.id.profile_picture);
    greetingText = (TextView) findViewById(R.id.txt_greeting);
    postButton = (Button) findViewById(R.id.btn_post_status);
    postButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Set before any login click so the post can continue from onUserInfoFetched once the user
        // arrives.
        pendingStatusPost = true;
        if (currentUser == null) {
          loginButton.performClick();
        }

        // loggedIn reflects the last updateLoginState, not the login click just above. A tap with
        // no open session therefore only animates the hint, and the post is resumed later through
        // pendingStatusPost.
        if(loggedIn) {
          Session session = Session.getActiveSession();
          if (session != null) {
            pendingAction = ShareAction.POST_STATUS_UPDATE;
            if (hasPublishPermission()) {
              // We can do the action right away.
              performPendingAction();
            } else if (session.isOpened()) {
              // We need to get new permissions, then complete the action when we get called back.
              session.requestNewPublishPermissions(
                new Session.NewPermissionsRequest(ShareMessageFacebook.this, PERMISSION));
            }
          }
        } else {
          loginHint.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.attention));
        }
      }
    });

    photoButton = (Button) findViewById(R.id.btn_post_photo);
    photoButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // The photo action has no flag like pendingStatusPost, so a tap while logged out only
        // animates the hint.
        if(loggedIn) {
          Session session = Session.getActiveSession();
          if (session != null) {
            pendingAction = ShareAction.POST_PHOTO;
            if (hasPublishPermission()) {
              // We can do the action right away.
              performPendingAction();
            } else if (session.isOpened()) {
              // We need to get new permissions, then complete the action when we get called back.
              session.requestNewPublishPermissions(
                new Session.NewPermissionsRequest(ShareMessageFacebook.this, PERMISSION));
            }
          }
        } else {
          loginHint.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.attention));
        }
      }
    });
    
    webLoginButton = (Button) findViewById(R.id.btn_web_login);
    webLoginButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        // log in through the web dialog once, then switch back
        loginButton.setReadyListener(new LoginButton.e() {
          public void onFirstLogin() {
            AuthorizationClient.isWeb = true;
          }
        });
        loginButton.performClick();  
        // After the click, this puts back a listener that sets isWeb to false, so later logins do
        // not use the web path.
        loginButton.setReadyListener(new LoginButton.e() {
          public void onFirstLogin() {
            AuthorizationClient.isWeb = false;
          }
        });
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleHelper.onResume();
    // The login state is refreshed on every resume because the session may have changed while the
    // activity was in the background.
    updateLoginState();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    lifecycleHelper.onSaveInstanceState(outState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded so the helper can process the results of the login and permission activities.
    lifecycleHelper.onActivityResult(requestCode, resultCode, data, dialogCallback);
  }

  public void onPause() {
    super.onPause();
    lifecycleHelper.onPause();
  }

  public void onDestroy() {
    super.onDestroy();
    lifecycleHelper.onDestroy();
  }

  /**
   * loggedIn is true only for an active, open session, and the greeting needs the fetched user
   * too. For example, an open session before onUserInfoFetched still shows the hint and no profile
   * picture.
   */
  private void updateLoginState() {
    Session session = Session.getActiveSession();
    loggedIn = session != null && session.isOpened();
    if(loggedIn && currentUser != null) {
      profilePictureView.setProfileId(currentUser.getId());
      greetingText.setText("Hi! " + currentUser.getFirstName() + " " + currentUser.getLastName());
      loginHint.setVisibility(View.GONE);
    } else {
      profilePictureView.setProfileId(null);
      greetingText.setText(null);
      loginHint.setVisibility(View.VISIBLE);
    }
  }

  /**
   * If an action is pending and the session reports cancellation or an authorization error, the
   * action is dropped and an explanation dialog is shown. A token update, such as newly granted
   * publish permission, retries the pending action. The login UI is refreshed in every case.
   */
  private Session.StatusCallback sessionCallback = new Session.StatusCallback() {
    public void call(final Session session, SessionState state, Exception exception) {
      if (pendingAction != ShareAction.NONE &&
        (exception instanceof FacebookOperationCanceledException ||
          exception instanceof FacebookAuthorizationException)) {
            new AlertDialog.Builder(ShareMessageFacebook.this)
                .setTitle(R.string.cancelled)
                .setMessage(R.string.permission_not_granted)
                .setPositiveButton(R.string.ok, null)
                .show();
        pendingAction = ShareAction.NONE;
      } else if (state == SessionState.OPENED_TOKEN_UPDATED) {
        performPendingAction();
      }
      updateLoginState();
    }
  };

  private void performPendingAction() {
    // The action is captured and cleared first, so a NONE value matches no case and does nothing.
    final ShareAction previouslyPendingAction = pendingAction;
    // These actions may re-set pendingAction if they are still pending, but we assume they
    // will succeed.
    pendingAction = ShareAction.NONE;

    switch (previouslyPendingAction) {
      case POST_PHOTO:
        if (hasPublishPermission()) {
          // The uploaded image is always the bundled share_photo drawable, not the typed message.
          Bitmap image =
            BitmapFactory.decodeResource(this.getResources(), R.drawable.share_photo);
          Request.newUploadPhotoRequest(Session.getActiveSession(), image, new Request.Callback() {
            public void onCompleted(Response response) {
              if (response.getError() == null) {
                SuccessToast.showRandom(ShareMessageFacebook.this, R.string.post_success);
                // The activity closes only on success, and a failure leaves it open for another
                // try.
                ShareMessageFacebook.this.finish();
              } else {
                MessageToast.showRandom(ShareMessageFacebook.this, R.string.post_failed);
              }
            }
          }).executeAsync();
        } else {
          // We don't have the proper permissions.
          pendingAction = ShareAction.POST_PHOTO;
        }
        break;
      case POST_STATUS_UPDATE:
        // Needs both the fetched user and publish permission. Otherwise the action is parked in
        // pendingAction.
        if ((currentUser != null) && hasPublishPermission()) {
          // Disabled until the request callback re-enables it, which stops a second post while one
          // is in flight.
          postButton.setEnabled(false);
          // progress
          progressView.setVisibility(View.VISIBLE);
          progressView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading));
          // No status text is passed here. The message and the other fields are supplied through
          // setParameters below.
          Request request =
            Request.newStatusUpdateRequest(Session.getActiveSession(),
              null/* statusUpdate */, null/* place */, null/* tags */,
              new Request.Callback() {
                public void onCompleted(Response response) {
                  if (response.getError() == null) {
                    SuccessToast.showRandom(ShareMessageFacebook.this, R.string.post_success);
                    ShareMessageFacebook.this.finish();
                  } else {
                    MessageToast.showRandom(ShareMessageFacebook.this, R.string.post_failed);
                  }
                  postButton.setEnabled(true);
                  progressView.clearAnimation();
                  progressView.setVisibility(View.GONE);
                }
              });
          // Read when the post is sent, so edits made after the activity opened are included.
          String message = messageInput.getText().toString();
          String picture = appInfo.getIcon();
          String link = "https://play.google.com/store/apps/details?id=" + appInfo.getPackageName();
          String name = getString(R.string.app_name);
          Bundle params = new Bundle();
          params.putString("message", message);
          params.putString("link", link);
          params.putString("name", name);
          params.putString("picture", picture);
          // The actions parameter is a hand-built JSON string with a fixed name and link.
          params.putString( "actions","{\"name\": \"" + "Example Studio" + "\", "
              + "\"link\": \"" + "https://play.google.com/store/apps/developer?id=Example+Studio" + "\"}");
          JSONObject privacy = new JSONObject();
          try {
            privacy.put("value", "EVERYONE");
          } catch (JSONException e) {
          }
          // The privacy parameter is sent as the JSON text of an object whose value is EVERYONE.
          params.putString("privacy", privacy.toString());
          request.setParameters(params);
          request.executeAsync();
        } else {
          pendingAction = ShareAction.POST_STATUS_UPDATE;
        }
        // Cleared whether the post was sent or deferred. A deferred post is then resumed only
        // through pendingAction and sessionCallback.
        pendingStatusPost = false;
    }
  }

  private static final String PERMISSION = "publish_actions";
  boolean pendingStatusPost = false;  

  /**
   * True only when an active session exists and its permission list contains publish_actions.
   */
  private boolean hasPublishPermission() {
    Session session = Session.getActiveSession();
    return session != null && session.getPermissions().contains(PERMISSION);
  }

  /**
   * Passed to lifecycleHelper.onActivityResult. Its callbacks only write debug logs.
   */
  private FacebookDialog.Callback dialogCallback = new FacebookDialog.Callback() {
    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
      Log.d("HelloFacebook", "Success!");
    }

    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
      Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
    }
  };
}
