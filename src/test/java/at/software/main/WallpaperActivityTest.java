/*
 * Checks WallpaperActivity end to end against StandInServer. The grid lists every catalogue entry
 * and its thumbnails load. Tapping one opens ImageDialog with a larger image, and the download
 * button saves one .jpg into StoragePaths.wallpaperDir. Images and the download finish
 * asynchronously, so each step waits on a condition instead of asserting at once.
 */
package at.software.main;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import at.software.dialog.ImageDialog;
import at.software.photos.WallpaperCatalog;
import at.software.stickers.StoragePaths;
import at.software.vn.funnyphoto.R;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

	@BeforeClass
	public static void server() {
		StandInServer.start();
	}


	/**
	 * Returns 0 while the view holds no BitmapDrawable, so it can be polled until a bitmap
	 * arrives; 100 is the thumbnail width expected in the grid and 240 the width expected in the
	 * dialog.
	 */
	private static int width(View view) {
		Drawable drawable = ((ImageView) view).getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
	}

	@Test
	public void listsWallpapersAndDownloadsOneIntoTheWallpaperFolder() throws Exception {
		// Filled before the build so the grid has the 724 catalogue entries to show.
		WallpaperActivity.wallpaperList = WallpaperCatalog.init();
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid);
		assertEquals(724, grid.getAdapter().getCount());
		waitFor(() -> width(grid.getChildAt(0)) == 100);

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		final ImageDialog dialog = (ImageDialog) ShadowDialog.getLatestDialog();
		final ViewGroup container = (ViewGroup) dialog.findViewById(R.id.image_container);
		waitFor(() -> width(container.getChildAt(0)) == 240);
		final View download = dialog.findViewById(R.id.download_button);
		assertEquals(View.VISIBLE, download.getVisibility());
		final File folder = new File(StoragePaths.wallpaperDir);
		download.performClick();
		// Also waits for the button to be enabled again, so the folder is read after the download
		// has ended and not just after it began.
		waitFor(() -> download.isEnabled() && folder.list() != null && folder.list().length == 1);
		assertTrue(folder.list()[0].endsWith(".jpg"));
	}
}
