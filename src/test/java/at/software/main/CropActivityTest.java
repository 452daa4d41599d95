/*
 * Drives CropActivity and SharePhotoDialog under Robolectric. The first test passes a bitmap in
 * through the static pendingBitmap and follows it through setting the wallpaper, rotating and
 * every share button, reading the results from the shadow WallpaperManager and the started
 * intents. The second test gives the share dialog a picture it cannot load and expects every
 * sending button to show an error toast and start nothing.
 */
package at.software.main;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;

import com.edmodo.cropper.CropImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import taurus.dialog.SharePhotoDialog;
import taurus.facebook.SharePhotoFacebook;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {


	@Test
	public void setsWallpaperRotatesAndShares() throws Exception {
		// This is set before the activity is built, and at 160×80 the crop comes out wider than
		// tall.
		CropActivity.pendingBitmap = Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888);
		final CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
		CropImageView cropView = (CropImageView) activity.findViewById(R.id.crop_image);
		Bitmap cropped = cropView.getCroppedImage();
		assertTrue(cropped.getWidth() > cropped.getHeight());

		activity.findViewById(R.id.set_wallpaper).performClick();
		// The test waits for the wallpaper button to be enabled again before it reads the status
		// text and the system wallpaper.
		waitFor(() -> activity.findViewById(R.id.set_wallpaper).isEnabled());
		assertEquals("Wallpaper success", ((TextView) activity.findViewById(R.id.status)).getText().toString());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(cropped.getWidth(), wallpaper.getWidth());

		activity.findViewById(R.id.rotate).performClick();
		// After a quarter turn and an idle of the main looper, the crop is expected to be taller
		// than wide.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap rotated = cropView.getCroppedImage();
		assertTrue(rotated.getHeight() > rotated.getWidth());

		activity.findViewById(R.id.share).performClick();
		SharePhotoDialog dialog = (SharePhotoDialog) ShadowDialog.getLatestDialog();
		// Send starts ACTION_SEND itself, while email and share start choosers whose EXTRA_INTENT
		// holds ACTION_SENDTO and ACTION_SEND.
		dialog.findViewById(R.id.btn_send).performClick();
		assertEquals(Intent.ACTION_SEND, nextStarted(activity).getAction());
		dialog.findViewById(R.id.btn_email).performClick();
		assertEquals(Intent.ACTION_SENDTO, ((Intent) nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		dialog.findViewById(R.id.btn_share).performClick();
		assertEquals(Intent.ACTION_SEND, ((Intent) nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		final View wallpaperButton = dialog.findViewById(R.id.btn_wallpaper);
		wallpaperButton.performClick();
		// The dialog's own wallpaper button must set the rotated crop, so the widths match.
		waitFor(() -> wallpaperButton.isEnabled());
		assertEquals(rotated.getWidth(), shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
		dialog.findViewById(R.id.btn_facebook).performClick();
		assertEquals(SharePhotoFacebook.class.getName(), nextStarted(activity).getComponent().getClassName());
		// SharePhotoFacebook receives the picture through its static photo field.
		assertEquals(rotated.getHeight(), SharePhotoFacebook.photo.getHeight());
	}

	@Test
	public void aPhotoThatCannotBeDownloadedIsReportedAndNotSent() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Only a file name is given and the other arguments are null, so there is nothing loadable
		// behind the picture.
		SharePhotoDialog dialog = new SharePhotoDialog(activity, null, "photo.jpg", null, null);
		dialog.show();
		final View progress = dialog.findViewById(R.id.progress);
		for (int button : new int[] { R.id.btn_send, R.id.btn_email, R.id.btn_share, R.id.btn_facebook }) {
			// The toast record is reset so each button's toast is read fresh, not the one left by
			// the previous button.
			ShadowToast.reset();
			dialog.findViewById(button).performClick();
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null && progress.getVisibility() != View.VISIBLE);
			assertEquals("Cannot load this picture.", ShadowToast.getTextOfLatestToast());
		}
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private static Intent nextStarted(final CropActivity activity) throws Exception {
		// The one-element array lets the lambda record the intent it polled, since a lambda can
		// capture only effectively final locals.
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}
}
