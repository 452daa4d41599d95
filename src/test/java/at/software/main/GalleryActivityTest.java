/*
 * Tests GalleryActivity over a real folder on Robolectric's external storage. It writes three
 * small files with chosen modification times and opens the activity on that folder through its
 * intent extras. It then checks, in order, the sort order, opening a picture, the long-press
 * selection mode, deleting files and the two-step Back.
 */
package at.software.main;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import at.software.dialog.ImageDialog;
import at.software.vn.funnyphoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {


	@Test
	public void listsNewestFirstOpensSelectsDeletesAndLeavesSelectionOnBack() throws Exception {
		final String folder = Environment.getExternalStorageDirectory() + "/Pictures/Funny Photo HD/";
		new File(folder).mkdirs();
		// photo0, photo1 and photo2 get 1000000, 3000000 and 2000000 ms, so newest first is
		// photo1, photo2, photo0.
		long[] times = { 1000000L, 3000000L, 2000000L };
		for (int i = 0; i < 3; i++) {
			File file = new File(folder, "photo" + i + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			out.write(new byte[] { 1, 2, 3 });
			out.close();
			file.setLastModified(times[i]);
		}
		Intent intent = new Intent().putExtra("KEY_PATCH_PICTURE", folder).putExtra("KEY_PATCH_SHORT", "Pictures");
		final GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid);
		waitFor(() -> grid.getChildCount() == 3);
		assertEquals(Arrays.asList(folder + "photo1.jpg", folder + "photo2.jpg", folder + "photo0.jpg"), activity.imagePaths);

		// A short tap opens the picture in an ImageDialog.
		grid.getChildAt(0).findViewById(R.id.image).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
		ShadowDialog.getLatestDialog().dismiss();

		// A long press on row 0 enters selection, and one on row 1 leaves it again with nothing
		// selected, so Delete stays hidden.
		grid.getChildAt(0).findViewById(R.id.image).performLongClick();
		grid.getChildAt(1).findViewById(R.id.image).performLongClick(); // leaves selection, selecting nothing
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.delete).getVisibility());
		// Long-pressing row 0 again selects photo1 and shows Delete and the rows' check boxes.
		// Checking row 1 adds photo2, so the deletion leaves only photo0.
		grid.getChildAt(0).findViewById(R.id.image).performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		View delete = activity.findViewById(R.id.delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		CheckBox second = (CheckBox) grid.getChildAt(1).findViewById(R.id.check);
		assertEquals(View.VISIBLE, second.getVisibility());
		second.performClick();
		delete.performClick();
		waitFor(() -> grid.getChildCount() == 1);
		assertFalse(new File(folder + "photo1.jpg").exists());
		assertFalse(new File(folder + "photo2.jpg").exists());
		assertTrue(new File(folder + "photo0.jpg").exists());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only leaves selection mode and hides Delete, and the second Back finishes
		// the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.GONE, delete.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}
}
