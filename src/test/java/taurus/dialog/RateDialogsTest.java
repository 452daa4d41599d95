/*
 * Drives the app's rate, confirm, love and update dialogs on a Robolectric activity and checks
 * what each button does. Each test shows a dialog, clicks a button by view id, then reads up to
 * three outcomes: the rated flag under AppConstants.PREF_KEY_RATED, the next activity started on
 * the shadow activity, and the listener tags gathered in calls. JUnit builds a new instance for
 * every test method, so the activity and the calls list start fresh each time.
 */
package taurus.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import taurus.appcenter.AppCenterManager;
import taurus.constants.AppConstants;
import taurus.model.AppCenter;
import taurus.model.AppInfo;
import taurus.preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RateDialogsTest {
	/**
	 * Every dialog here is shown on this activity, so its shadow records the store page a rating
	 * opens.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Tags of the listener callbacks in the order they fired; the tests compare the whole list, so
	 * an extra or a missing callback fails them.
	 */
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Reads the flag back with false as the default, so a dialog that never writes it counts as
	 * not rated.
	 */
	private boolean rated() {
		return new PreferenceStore(activity).getBoolean(AppConstants.PREF_KEY_RATED, false);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call reports a new start; null
	 * means nothing was started since the last call.
	 */
	private String openedPage() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	/**
	 * Each callback appends only its own tag, so the assertions see which callbacks ran and in
	 * what order.
	 */
	private ConfirmDialog.ConfirmListener listener() {
		return new ConfirmDialog.ConfirmListener() {
			public void onClose() {
				calls.add("close");
			}

			public void onOk() {
				calls.add("ok");
			}

			public void onOkDone() {
				calls.add("okDone");
			}

			public void onNo() {
				calls.add("no");
			}
		};
	}

	@Test
	public void confirmRateOpensStorePageAndRecordsRating() {
		// Built with a message, the dialog is the rate prompt: btn_rate must set the rated flag,
		// open the store page, report onOk alone and close the dialog.
		ConfirmDialog dialog = new ConfirmDialog(activity, "Rate?", listener());
		dialog.show();
		assertEquals("Rate?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
		dialog.findViewById(R.id.btn_rate).performClick();
		assertTrue(rated());
		assertEquals("market://details?id=at.software.vn.funnyphoto", openedPage());
		assertEquals(List.of("ok"), calls);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void confirmQuestionReportsOkDoneOrNo() {
		// Built without a message, the same buttons answer a question: btn_rate reports onOkDone
		// instead of onOk and btn_cancel reports onNo, and neither touches the rated flag or the
		// store.
		ConfirmDialog dialog = new ConfirmDialog(activity, listener());
		dialog.setContentSTR("photo.jpg exists");
		dialog.setTitle(R.string.confirm_title);
		dialog.setNameBtnOk(R.string.overwrite);
		dialog.setNameBtnNo(R.string.save_new);
		dialog.show();
		// The setters run before show, so their texts must still reach the views once the dialog
		// is laid out.
		assertEquals("Overwrite", ((Button) dialog.findViewById(R.id.btn_rate)).getText().toString());
		assertEquals("Save as new", ((Button) dialog.findViewById(R.id.btn_cancel)).getText().toString());
		assertEquals("Confirm", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
		dialog.findViewById(R.id.btn_rate).performClick();
		// A second dialog takes the cancel path, so calls ends as okDone then no.
		ConfirmDialog second = new ConfirmDialog(activity, listener());
		second.show();
		second.findViewById(R.id.btn_cancel).performClick();
		assertEquals(List.of("okDone", "no"), calls);
		assertFalse(rated());
		assertEquals(null, openedPage());
	}

	@Test
	public void loveDialogRatesOnlyFromFourAndFiveStars() {
		// One to three stars only close the dialog; each star gets a fresh dialog because the
		// click dismisses the one shown.
		int[] closeOnly = { R.id.btn_rate_1, R.id.btn_rate_2, R.id.btn_rate_3 };
		for (int id : closeOnly) {
			LoveDialog dialog = new LoveDialog(activity);
			dialog.show();
			dialog.findViewById(id).performClick();
			assertFalse(dialog.isShowing());
		}
		assertFalse(rated());
		assertEquals(null, openedPage());
		// Only four stars is clicked here; it must both set the rated flag and open the store
		// page.
		LoveDialog dialog = new LoveDialog(activity);
		dialog.show();
		assertEquals("Love Funny Photo", ((TextView) dialog.findViewById(R.id.tv_love)).getText().toString());
		dialog.findViewById(R.id.btn_rate_4).performClick();
		assertTrue(rated());
		assertEquals("market://details?id=at.software.vn.funnyphoto", openedPage());
	}

	/**
	 * Caches one app with this package name and the given version code, then shows an UpdateDialog
	 * that reads it; in these tests "1" reads as current and "2" as newer than the installed app.
	 */
	private UpdateDialog updateDialog(String versionCode) {
		List<AppInfo> apps = new ArrayList<AppInfo>();
		apps.add(new AppInfo(activity, "", activity.getPackageName(), "Funny Photo", true, versionCode, "2.0", "Faster saving"));
		AppCenterManager.cachedAppCenter = new AppCenter(activity, apps, new ArrayList<taurus.model.AdApp>(), false);
		UpdateDialog dialog = new UpdateDialog(activity);
		dialog.show();
		return dialog;
	}

	@Test
	public void updateDialogComparesWithTheAppCentersVersionCode() {
		// Version code 1 gives the latest-version text, and the button then only closes the
		// dialog.
		UpdateDialog latest = updateDialog("1");
		assertTrue(((TextView) latest.findViewById(R.id.txt_version)).getText().toString().startsWith("You have the latest version."));
		latest.findViewById(R.id.btn_check_version).performClick();
		assertFalse(latest.isShowing());

		// Code 2 shows the version name and the change notes from AppInfo, relabels the button
		// Update, and a click opens the store page.
		UpdateDialog newer = updateDialog("2");
		String text = ((TextView) newer.findViewById(R.id.txt_version)).getText().toString();
		assertTrue(text.startsWith("Version 2.0 is available."));
		assertTrue(text.endsWith("Faster saving"));
		assertEquals("Update", ((Button) newer.findViewById(R.id.btn_check_version)).getText().toString());
		newer.findViewById(R.id.btn_check_version).performClick();
		assertEquals("market://details?id=at.software.vn.funnyphoto", openedPage());

		// With no cached app center the dialog still shows and falls back to the plain
		// latest-version text.
		AppCenterManager.cachedAppCenter = null;
		UpdateDialog unknown = new UpdateDialog(activity);
		unknown.show();
		assertEquals("You have the latest version.", ((TextView) unknown.findViewById(R.id.txt_version)).getText().toString());
	}
}
