/*
 * Checks that the photo screen posts only with publish_actions: without it a click ends in a
 * dialog showing permission_not_granted and no request, and with it the static photo is sent as
 * the picture parameter and the screen finishes.
 */
package taurus.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import at.software.vn.funnyphoto.R;

@RunWith(RobolectricTestRunner.class)
public class SharePhotoFacebookTest {

	@Before
	public void nobodySignedIn() {
		Session.resetForTest();
		// The screen posts the bitmap kept in this static field, so a small fresh one is set
		// before each test.
		SharePhotoFacebook.photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void aRefusedPermissionSaysSoAndAGrantedOnePostsThePhoto() {
		// Signed in without publish_actions, so the first click cannot post.
		Session.openForTest("7", "Ann", "Lee");
		SharePhotoFacebook screen = Robolectric.buildActivity(SharePhotoFacebook.class).setup().get();
		screen.findViewById(R.id.btn_post_photo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(refused.isShowing());
		assertEquals(screen.getString(R.string.permission_not_granted),
				((TextView) refused.findViewById(android.R.id.message)).getText().toString());
		assertNull(Request.getLastExecuted());

		// Signing in again while a session is open only updates its permissions, so the same
		// screen can now post; assertSame shows the very bitmap object is sent.
		Session.openForTest("7", "Ann", "Lee", "publish_actions");
		screen.findViewById(R.id.btn_post_photo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(SharePhotoFacebook.photo, Request.getLastExecuted().getParameters().getParcelable("picture"));
		assertTrue(screen.isFinishing());
	}
}
