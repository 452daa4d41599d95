/*
 * Checks RecomandActivity's grid of other apps against one installed package. The package is
 * registered with Robolectric's package manager together with a launcher activity, so the activity
 * can both see it as installed and resolve a launch for it. The grid must hold 12 apps, none of
 * them this app, with the 11 not installed first and the installed one last. Clicking the
 * installed entry starts its launcher activity, while a not-installed one opens its store page.
 */
package at.software.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import at.software.vn.funnyphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecomandActivityTest {

	@Test
	public void listsNotInstalledFirstWithoutItselfAndOpensAppOrStorePage() {
		String installed = "at.software.vn.halloween";
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = installed;
		shadowOf(packageManager).installPackage(packageInfo);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = installed;
		launcher.activityInfo.name = installed + ".Main";
		// Registers the activity, named package plus .Main, that the click on index 11 is expected
		// to start.
		shadowOf(packageManager).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed), launcher);

		RecomandActivity activity = Robolectric.buildActivity(RecomandActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridRecomand);
		assertEquals(12, grid.getAdapter().getCount());
		for (int i = 0; i < 11; i++) {
			assertFalse(activity.apps.get(i).getPackageName().equals(activity.getPackageName()));
			assertFalse(activity.apps.get(i).isInstalled());
		}
		assertEquals(installed, activity.apps.get(11).getPackageName());

		grid.performItemClick(null, 11, 11);
		// Index 11 is the installed app, last in the grid.
		assertEquals(installed + ".Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(null, 0, 0);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + activity.apps.get(0).getPackageName(), store.getDataString());
	}
}
