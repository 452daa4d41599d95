/*
 * Tests PhotoUtils' bitmap transforms, its rate-prompt counter and its history file. The rate test
 * calls showRate twelve times against one PreferenceStore, then checks that a rating given through
 * ConfirmDialog or LoveDialog stops later prompts. The history test writes three records through
 * writeHistory and reads the file back as a stream of serialized PhotoRecord objects. NATIVE
 * graphics mode is what makes getPixel return the pixels that were set.
 */
package at.software.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import at.software.model.ImageUrls;
import at.software.model.PhotoRecord;
import at.software.vn.funnyphoto.R;
import taurus.constants.AppConstants;
import taurus.dialog.ConfirmDialog;
import taurus.dialog.LoveDialog;
import taurus.preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUtilsTest {

	@Test
	public void flipTypesAndRotateSwapTheSize() {
		// A 2x3 bitmap with only the top-left pixel red: flip type 1 moves it to (0,2), mirroring
		// top to bottom; type 2 moves it to (1,0), mirroring left to right; type 3 yields null.
		// rotate swaps width and height.
		Bitmap src = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
		src.setPixel(0, 0, 0xFFFF0000);
		assertEquals(0xFFFF0000, PhotoUtils.flip(src, 1).getPixel(0, 2));
		assertEquals(0xFFFF0000, PhotoUtils.flip(src, 2).getPixel(1, 0));
		assertNull(PhotoUtils.flip(src, 3));
		Bitmap turned = PhotoUtils.rotate(src);
		assertEquals(3, turned.getWidth());
		assertEquals(2, turned.getHeight());
	}

	/** The prompt shows on calls 3, 6 and 9 only, and stops once either rate dialog records a rating. */
	@Test
	public void ratePromptOnThirdSixthNinthUntilRated() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PreferenceStore store = new PreferenceStore(activity);
		List<Integer> shown = new ArrayList<Integer>();
		for (int call = 1; call <= 12; call++) {
			if (PhotoUtils.showRate(activity, store)) {
				shown.add(call);
				assertTrue(ShadowDialog.getLatestDialog() instanceof LoveDialog);
			}
		}
		assertEquals(List.of(3, 6, 9), shown);

		// The same count is restored before each dialog check, so the two false results differ
		// only in which dialog recorded the rating.
		store.set(AppConstants.KEY_RATE_COUNT, 3);
		new ConfirmDialog(activity, "", new ConfirmDialog.ConfirmListener() {
			public void onClose() {
			}
		}).show();
		((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate)).performClick();
		assertEquals(false, PhotoUtils.showRate(activity, store));

		// The flag is cleared first so the ConfirmDialog rating cannot also explain the next
		// false.
		store.set(AppConstants.PREF_KEY_RATED, false);
		store.set(AppConstants.KEY_RATE_COUNT, 3);
		LoveDialog love = new LoveDialog(activity);
		love.show();
		((Button) love.findViewById(R.id.btn_rate_5)).performClick();
		assertEquals(false, PhotoUtils.showRate(activity, store));
	}

	@Test
	public void historyKeepsOneRecordPerUrlAndReadsBackNewestFirst() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		File dir = new File(activity.getFilesDir(), "history");
		PhotoUtils utils = new PhotoUtils();
		utils.writeHistory(activity, new ImageUrls("t1", "a"), dir.getPath(), "h", 0);
		// The sleeps keep the records' timestamps apart, so HistoryDateComparator orders them
		// without ties.
		Thread.sleep(5);
		utils.writeHistory(activity, new ImageUrls("t2", "b"), dir.getPath(), "h", 0);
		Thread.sleep(5);
		// Writing url a again replaces its record instead of adding one: two records remain, and
		// a, now the newest, sorts first.
		utils.writeHistory(activity, new ImageUrls("t1", "a"), dir.getPath(), "h", 0);

		List<PhotoRecord> records = new ArrayList<PhotoRecord>();
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, "h")));
		try {
			// The file holds objects back to back with no count, so reading stops only when
			// EOFException marks the end.
			while (true) {
				records.add((PhotoRecord) in.readObject());
			}
		} catch (java.io.EOFException end) {
			in.close();
		}
		Collections.sort(records, new HistoryDateComparator());
		assertEquals(2, records.size());
		assertEquals("a", records.get(0).getUrl());
		assertEquals("b", records.get(1).getUrl());
		shadowOf(Looper.getMainLooper()).idle();
	}
}
