/*
 * Checks that MaketActivity lists the two apps in StandInServer's app-center document by name,
 * with a loaded icon, and that clicking one opens its store page. The rows and icons arrive
 * asynchronously. The test therefore waits until both rows exist and the second row's icon is a
 * BitmapDrawable before it reads any row.
 */
package taurus.activity;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MaketActivityTest {

	@BeforeClass
	public static void server() {
		StandInServer.start();
	}


	@Test
	public void listsTheAppCentersAppsAndOpensAStorePage() throws Exception {
		MaketActivity activity = Robolectric.buildActivity(MaketActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.app_list);
		waitFor(() -> list.getChildCount() == 2
				&& ((ImageView) list.getChildAt(1).findViewById(R.id.app_icon)).getDrawable() instanceof BitmapDrawable);
		assertEquals("Sample Notepad", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
		assertEquals("Block Puzzle", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());

		// Position 1 is the second row, and the store page it opens carries that app's package id.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.blockpuzzle", store.getDataString());
	}
}
