/*
 * Checks the screen that posts a text status: with nobody signed in the post button only animates
 * the login hint, and with a session holding publish_actions it posts the typed message with a
 * store link and finishes. Posting is seen through Request.getLastExecuted, and the request's
 * callback is queued on the main looper, so each test idles the looper before it reads the result.
 */
package taurus.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.facebook.Request;
import com.facebook.Session;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import at.software.vn.funnyphoto.R;
import standin.StandInServer;
import taurus.appcenter.AppCenterManager;

@RunWith(RobolectricTestRunner.class)
public class ShareMessageFacebookTest {

	@BeforeClass
	public static void server() {
		StandInServer.start();
	}

	@Before
	public void nobodySignedIn() {
		// Session state, the kept request and the cached app center are static, so they are
		// cleared before each test or a sign-in from one test would carry into the next.
		Session.resetForTest();
		AppCenterManager.cachedAppCenter = null;
	}

	private ShareMessageFacebook open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareMessageFacebook.class);
		// The screen opens with this text already in its message box, which the signed-in test
		// then extends.
		intent.putExtra(FacebookShareHelper.EXTRA_MESSAGE, "Look at this");
		return Robolectric.buildActivity(ShareMessageFacebook.class, intent).setup().get();
	}

	@Test
	public void signedOutShowsTheLoginHintAndPostsNothing() {
		ShareMessageFacebook screen = open();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_login_hint).getVisibility());
		screen.findViewById(R.id.btn_post_status).performClick();
		// A non-null animation on the hint shows the click was answered even though nothing was
		// sent.
		assertNotNull(screen.findViewById(R.id.txt_login_hint).getAnimation());
		shadowOf(Looper.getMainLooper()).idle();
		// Null proves nothing was posted, because resetForTest cleared any request kept by an
		// earlier test.
		assertNull(Request.getLastExecuted());
	}

	@Test
	public void signedInPostsTheTypedMessageWithTheStoreLink() {
		Session.openForTest("7", "Ann", "Lee", "publish_actions");
		ShareMessageFacebook screen = open();
		((EditText) screen.findViewById(R.id.edt_message)).append("!");
		screen.findViewById(R.id.btn_post_status).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Bundle posted = Request.getLastExecuted().getParameters();
		assertEquals("Look at this!", posted.getString("message"));
		// The link is added by the screen itself and is not part of the typed text.
		assertEquals("https://play.google.com/store/apps/details?id=at.software.vn.funnyphoto", posted.getString("link"));
		assertEquals(View.GONE, screen.findViewById(R.id.txt_login_hint).getVisibility());
		assertTrue(screen.isFinishing());
	}
}
