/*
 * Robolectric tests of ImageGalleryPopup. Each opens a popup on a bare activity, with a history
 * tab backed by a file in the files directory and one tab of PhotoList, and counts the grid's
 * adapter items. The first test follows how the 70-item cap is lifted and whether that choice
 * lasts through preferences. The second writes a history entry and checks that the history tab
 * lists it, returns it and clears it.
 */
package at.software.customeview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import at.software.model.ImageUrls;
import at.software.photo.PhotoUtils;
import at.software.photos.PhotoList;
import at.software.vn.funnyphoto.R;
import taurus.constants.AppConstants;
import taurus.preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryPopupTest {
	/**
	 * A new activity per test instance. Within a test, the history file and preferences persist
	 * across repeated open calls.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final File history = new File(activity.getFilesDir(), "history.atsoft");
	private final List<ImageUrls> picked = new ArrayList<ImageUrls>();

	private View open() {
		return open(PhotoList.init());
	}

	private View open(List<ImageUrls> urls) {
		ImageGalleryPopup popup = new ImageGalleryPopup(activity, urls, 70,
				new ImageGalleryPopup.GalleryItemListener() {
					public void onItemClick(ImageUrls item) {
						picked.add(item);
					}
				});
		popup.addTabHistory(history.getPath());
		popup.addTab(true, R.drawable.tb_frame_funny, PhotoList.init());
		popup.setup();
		popup.show(activity.getWindow().getDecorView());
		// Takes the latest popup window the application has shown, so each call reads the popup it
		// just opened.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private int shown(View root) {
		return ((GridView) root.findViewById(R.id.grid)).getAdapter().getCount();
	}

	/**
	 * Presses the more button, then presses the given button in the dialog it raises.
	 */
	private void more(View root, int button) {
		root.findViewById(R.id.more).performClick();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	@Test
	public void seventyOfAllUntilMoreIsConfirmedOrClosed() {
		View root = open();
		// 70 is the limit passed to the constructor in open.
		assertEquals(70, shown(root));
		((GridView) root.findViewById(R.id.grid)).performItemClick(null, 5, 5);
		assertEquals(PhotoList.init().get(5).getUrlFull(), picked.get(0).getUrlFull());
		// On this first run, cancel still shows 628 items and hides the more button, and a new
		// popup also shows 628, so the choice is remembered.
		more(root, R.id.btn_cancel);
		assertEquals(628, shown(root));
		assertEquals(View.GONE, root.findViewById(R.id.more).getVisibility());
		assertEquals(628, shown(open()));

		// With KEY_SHOW_ALL set back to false, cancel widens only the current popup and the next
		// one opens at 70; the rate button makes the wider view stay for later popups.
		PreferenceStore store = new PreferenceStore(activity);
		store.set(AppConstants.KEY_SHOW_ALL, false);
		root = open();
		more(root, R.id.btn_cancel);
		assertEquals(628, shown(root));
		assertEquals(70, shown(open()));
		root = open();
		more(root, R.id.btn_rate);
		assertEquals(628, shown(root));
		assertEquals(628, shown(open()));
	}

	@Test
	public void historyTabReadsTheHistoryFile() {
		// also in a popup built with no pictures
		for (List<ImageUrls> urls : Arrays.asList(PhotoList.init(), new ArrayList<ImageUrls>())) {
			picked.clear();
			// Writes a single entry before each open, so the history tab holds exactly one item.
			new PhotoUtils().writeHistory(activity, new ImageUrls("thumb-a", "full-a"), history.getParent(), history.getName(), 0);
			View root = open(urls);
			ViewGroup tabs = (ViewGroup) root.findViewById(R.id.tab_container);
			((ToggleButton) tabs.getChildAt(0).findViewById(R.id.tab_toggle)).setChecked(true);
			// Checking the first tab's toggle switches the grid to history, which shows the one
			// written entry.
			assertEquals(1, shown(root));
			((GridView) root.findViewById(R.id.grid)).performItemClick(null, 0, 0);
			assertEquals("full-a", picked.get(0).getUrlFull());
			// Clearing empties the grid and deletes the file; the next round writes it again.
			root.findViewById(R.id.clear_history).performClick();
			assertEquals(0, shown(root));
			assertEquals(false, history.exists());
		}
	}
}
