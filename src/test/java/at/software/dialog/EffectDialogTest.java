/*
 * Robolectric tests of two dialogs. The first builds a gradient bitmap, clicks each of
 * EffectDialog's 20 thumbnails in turn and waits for the dialog's result field to fill. It
 * requires every result to differ from the original, and requires OK to pass the last result to
 * the listener and close. The second starts ProgressPreviewDialog's preview, waits for its OK
 * callback, and then checks the bar, the label and that the dialog has closed.
 */
package at.software.dialog;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import at.software.stickers.StickerCatalog;
import at.software.vn.funnyphoto.R;

@RunWith(RobolectricTestRunner.class)
public class EffectDialogTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();


	@Test
	public void everyEffectChangesThePicture() throws Exception {
		Bitmap original = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 30; y++) {
				// Colour depends on x and y, so changing any channel changes the bitmap. Example:
				// pixel (10, 20) has red 60, green 160, blue 90. Values stay within 8 bits: the
				// largest are 234, 232 and 204.
				original.setPixel(x, y, 0xFF000000 | (x * 6 << 16) | (y * 8 << 8) | ((x + y) * 3));
			}
		}
		final List<Bitmap> results = new ArrayList<Bitmap>();
		EffectDialog dialog = new EffectDialog(activity, new EffectDialog.EffectListener() {
			public void onOk(Bitmap result) {
				results.add(result);
			}

			public void onCancel() {
			}
		}, original);
		dialog.show();
		ViewGroup effects = (ViewGroup) dialog.findViewById(R.id.effectList);
		assertEquals(20, effects.getChildCount());
		for (int i = 0; i < effects.getChildCount(); i++) {
			// Cleared before each click, so the wait below ends only on this effect's result.
			dialog.result = null;
			effects.getChildAt(i).findViewById(R.id.image).performClick();
			// Waits up to 400 rounds of 10 ms, idling the main looper so the effect's background
			// work can post its result.
			for (int t = 0; t < 400 && dialog.result == null; t++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// The message names the effect by its 1-based number.
			assertFalse("effect " + (i + 1), dialog.result.sameAs(original));
		}
		dialog.findViewById(R.id.btnOk).performClick();
		// OK passes the current result, which here is the last effect's.
		assertEquals(dialog.result, results.get(0));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void previewCountsToHundredThenCallsOk() throws Exception {
		final boolean[] ok = { false };
		ProgressPreviewDialog dialog = new ProgressPreviewDialog(activity, StickerCatalog.stickyCar,
				new ProgressPreviewDialog.OkCallback() {
					public void onOk() {
						ok[0] = true;
					}
				});
		dialog.show();
		assertTrue(((TextView) dialog.findViewById(R.id.titleText)).getText().toString().startsWith("56 "));
		dialog.findViewById(R.id.btnPreview).performClick();
		// The preview counts in the background; waitFor idles the looper until the callback sets
		// ok.
		waitFor(() -> ok[0]);
		assertTrue(ok[0]);
		assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
		assertEquals("100%", ((TextView) dialog.findViewById(R.id.percentText)).getText().toString());
		assertFalse(dialog.isShowing());
	}
}
