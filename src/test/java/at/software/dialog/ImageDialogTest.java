/*
 * Robolectric test of ImageDialog's four actions on one picture. It writes a 64 by 48 red PNG to
 * external storage, opens the dialog on its file URL and waits for the zoom view to show the
 * decoded bitmap. It then sets the wallpaper, shares through a chooser, hands the bitmap to
 * CropActivity and downloads a JPEG into the Saved folder. For the background actions, the test
 * takes the button becoming enabled again as the sign that the work is done.
 */
package at.software.dialog;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.TextView;

import at.software.main.CropActivity;
import at.software.vn.funnyphoto.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageDialogTest {


	/**
	 * Reads the bitmap now in the zoom view; it expects a BitmapDrawable there.
	 */
	private static Bitmap shown(ImageDialog dialog) {
		return ((BitmapDrawable) dialog.imageZoom.getDrawable()).getBitmap();
	}

	@Test
	public void setsWallpaperSharesCropsAndDownloadsAJpeg() throws Exception {
		File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
		Bitmap source = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(picture);
		source.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String folder = Environment.getExternalStorageDirectory() + "/Saved/";
		final ImageDialog dialog = new ImageDialog(activity, folder, "file://" + picture, true);
		dialog.show();
		// A width of 64 matches the file written above, so decoding has finished.
		waitFor(() -> shown(dialog).getWidth() == 64);

		dialog.findViewById(R.id.wallpaper_button).performClick();
		final WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
		waitFor(() -> dialog.findViewById(R.id.wallpaper_button).isEnabled());
		// The wallpaper manager shadow records the bitmap it was given; a width of 64 shows the
		// whole picture was used.
		assertEquals(64, shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

		dialog.findViewById(R.id.share_button).performClick();
		final Intent[] started = new Intent[1];
		// Stores the intent while testing it, so the wait ends on the first activity started.
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
		// The chooser wraps an ACTION_SEND intent.
		assertEquals(Intent.ACTION_SEND, ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		dialog.findViewById(R.id.crop_button).performClick();
		assertEquals(CropActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// CropActivity receives the same bitmap object through its static field. The field is then
		// reset so it cannot carry into other tests.
		assertSame(shown(dialog), CropActivity.pendingBitmap);
		CropActivity.pendingBitmap = null;

		dialog.findViewById(R.id.download_button).performClick();
		final File dir = new File(folder);
		// Waits until the folder holds exactly one file and the button is usable again.
		waitFor(() -> dir.list() != null && dir.list().length == 1 && dialog.findViewById(R.id.download_button).isEnabled());
		File saved = dir.listFiles()[0];
		assertTrue(saved.getName().matches("photo_\\d+\\.jpg"));
		byte[] head = new byte[2];
		FileInputStream in = new FileInputStream(saved);
		in.read(head);
		in.close();
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the saved file is a JPEG even though the
		// source was a PNG.
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, head);
		assertEquals("Image saved to " + saved, ((TextView) dialog.findViewById(R.id.status_text)).getText().toString());
	}
}
