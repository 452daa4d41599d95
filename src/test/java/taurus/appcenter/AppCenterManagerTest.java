/*
 * Checks how AppCenterManager fetches, caches and falls back on its app-center document, counting
 * fetches through StandInServer.requestCount on BASE_JSON_PATH. It also checks that a photo share
 * that fails shows a toast and starts nothing. Reading the document gives this app's version, two
 * menu apps and a big banner, and leaves a shortcut broadcast behind. While offline,
 * initMenuAppCenter returns the file cache without fetching, even when the cache is a week old.
 * Once back online, it fetches again.
 */
package taurus.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;

import standin.StandInServer;
import taurus.constants.AppConstants;
import taurus.model.AppCenter;

@RunWith(RobolectricTestRunner.class)
public class AppCenterManagerTest {

	@BeforeClass
	public static void server() {
		StandInServer.start();
	}

	@Test
	public void readsTheDocumentOnceADayAndCachesIt() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppCenterManager.cachedAppCenter = null;
		// Counts are compared against this baseline because the server is shared across the class
		// and may already have served requests.
		int fetched = StandInServer.requestCount(AppConstants.BASE_JSON_PATH);
		AppCenter center = new AppCenterManager().getMenuAppCenter(activity);
		assertEquals(fetched + 1, StandInServer.requestCount(AppConstants.BASE_JSON_PATH));
		assertEquals("1.0", center.getThisApp(activity).getVersionName());
		assertEquals(2, center.getListMenuApp(activity).size());
		assertEquals("http://samplestudio.example/banners/blockpuzzle_big.png",
				center.getListBigBanner(activity).get(0).getBannerUrlBig());
		// The newest broadcast is a shortcut named after an app in the document.
		List<Intent> shortcuts = shadowOf(activity.getApplication()).getBroadcastIntents();
		assertEquals("Sample Notepad", shortcuts.get(shortcuts.size() - 1).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// A null active network info reads as offline.
		shadowOf(network).setActiveNetworkInfo(null);
		assertNotNull(new AppCenterManager().initMenuAppCenter(activity));
		assertEquals(fetched + 1, StandInServer.requestCount(AppConstants.BASE_JSON_PATH));
		assertNotNull(new AppCenterManager().initMenuAppCenter(aWeekBack(activity)));
		assertEquals(fetched + 1, StandInServer.requestCount(AppConstants.BASE_JSON_PATH));

		shadowOf(network).setActiveNetworkInfo(online);
		// Back online, the cache that aWeekBack dated a week earlier is fetched again, raising the
		// count to baseline plus two.
		assertNotNull(new AppCenterManager().initMenuAppCenter(activity));
		assertEquals(fetched + 2, StandInServer.requestCount(AppConstants.BASE_JSON_PATH));
	}

	@Test
	public void sharingAPhotoThatCannotBeDownloadedSaysSoAndSharesNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A null source cannot be downloaded; idling the main looper lets the posted toast show
		// before it is read.
		new AppCenterManager().sharePhoto(activity, null, "photo.jpg");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Share failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Dates the cached document a week back: the same day of the week, another day of the month. */
	private static Activity aWeekBack(Activity activity) throws Exception {
		// Reads the serialized AppCenter from the files directory, moves the Calendar returned by
		// getDateTime back seven days, and writes the object back over the same file, so the next
		// initMenuAppCenter sees an older cache.
		File cache = new File(activity.getFilesDir(), AppConstants.CACHE_FILE_NAME);
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache));
		AppCenter center = (AppCenter) in.readObject();
		in.close();
		center.getDateTime().add(Calendar.DAY_OF_MONTH, -7);
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cache));
		out.writeObject(center);
		out.close();
		return activity;
	}
}
