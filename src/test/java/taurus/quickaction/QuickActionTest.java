/*
 * Shows a two-item QuickAction over the activity's decor view and clicks its rows through the
 * PopupWindow Robolectric recorded last. It checks that the listener gets each row's position and
 * its ActionItem id, that a sticky item leaves the popup open, and that a non-sticky one closes it
 * and fires the dismiss listener.
 */
package taurus.quickaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {

	@Test
	public void aClickReachesTheListenerWithItsActionIdAndStickyItemsStay() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Integer> clicks = new ArrayList<Integer>();
		QuickAction menu = new QuickAction(activity, 1);
		ActionItem rotate = new ActionItem(5, R.string.rotate, R.drawable.ic_rotate);
		// Sticky marks rotate as an item whose click must not dismiss the menu.
		rotate.setSticky(true);
		menu.addActionItem(rotate);
		menu.addActionItem(new ActionItem(2, R.string.delete, R.drawable.ic_delete));
		menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			public void onItemClick(QuickAction source, int pos, int actionId) {
				clicks.add(pos);
				clicks.add(actionId);
			}
		});
		// A one-element array lets the anonymous listener set a flag the test reads afterwards.
		final boolean[] dismissed = { false };
		menu.setOnDismissListener(new QuickAction.OnDismissListener() {
			public void onDismiss() {
				dismissed[0] = true;
			}
		});
		menu.show(activity.getWindow().getDecorView());
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Rows sit under R.id.items in the order they were added, so child 0 is rotate and child 1
		// is delete.
		ViewGroup rows = (ViewGroup) window.getContentView().findViewById(R.id.items);

		rows.getChildAt(0).performClick();
		assertTrue(window.isShowing());
		rows.getChildAt(1).performClick();
		// Positions and ids differ on purpose, 0 and 5 for rotate, 1 and 2 for delete, so swapped
		// arguments would fail.
		assertEquals(List.of(0, 5, 1, 2), clicks);
		assertFalse(window.isShowing());
		assertTrue(dismissed[0]);
	}
}
