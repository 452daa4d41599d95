/*
 * Checks AppCatalog's two lists and the link from Breadcrumbs to ACRA. getListApp must name 12
 * distinct packages, none of them this app. After one of those is installed, getListAppforRecomand
 * still returns 12 entries, with the installed one moved to the end.
 */
package at.software.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import at.software.model.AppInfo;
import at.software.photo.Breadcrumbs;

@RunWith(RobolectricTestRunner.class)
public class AppCatalogTest {

	@Test
	public void catalogueListsEachOtherAppOnceNotInstalledFirst() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Set<String> packages = new HashSet<String>();
		for (AppInfo app : AppCatalog.getListApp(activity)) {
			packages.add(app.getPackageName());
		}
		assertEquals(12, packages.size());
		assertFalse(packages.contains(activity.getPackageName()));

		PackageInfo installed = new PackageInfo();
		installed.packageName = "at.software.vn.halloween";
		shadowOf(activity.getPackageManager()).installPackage(installed);
		List<AppInfo> recommended = AppCatalog.getListAppforRecomand(activity);
		assertEquals(12, recommended.size());
		assertEquals("at.software.vn.halloween", recommended.get(11).getPackageName());
		assertFalse(recommended.get(0).isInstalled());
	}

	@Test
	public void breadcrumbsLandInCrashReportData() {
		String before = Breadcrumbs.getkey();
		Breadcrumbs.trackBreadcrumb("save", "done");
		String after = Breadcrumbs.getkey();
		// The custom-data key is the time text of the call plus the event name; getkey is read
		// before and after and both keys are tried, so a second ticking over during
		// trackBreadcrumb does not fail the test.
		String found = ACRA.getErrorReporter().getCustomData(before + " save");
		if (found == null) {
			found = ACRA.getErrorReporter().getCustomData(after + " save");
		}
		assertEquals("done", found);
		// The key is time text with two digits in each of three fields.
		assertTrue(before.matches("\\d\\d:\\d\\d:\\d\\d"));
	}
}
