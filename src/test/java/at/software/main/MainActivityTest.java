/*
 * Drives MainActivity under Robolectric and checks where each button, key, popup row and side-menu
 * item leads. It does this by reading the intents the shadow activity records as started, or the
 * latest dialog shown. StandInServer is started once for the class, and each test builds a fresh
 * activity with the app-center cache cleared, so no test sees a document cached by another. The
 * helpers next, button and popupRows find what to click or inspect, while swipe and menuItem drive
 * the sliding side menu. Each next() call takes one recorded intent, so intents must be read in
 * the order they were started.
 */
package at.software.main;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import at.software.dialog.IntroDialog;
import at.software.vn.funnyphoto.R;
import standin.StandInServer;
import taurus.activity.MaketActivity;
import taurus.appcenter.AppCenterManager;
import taurus.dialog.ExitDialog;
import taurus.dialog.FeedbackDialog;
import taurus.dialog.LoveDialog;
import taurus.facebook.FacebookShareHelper;
import taurus.facebook.ShareMessageFacebook;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Reassigned by theCameraShotSurvivesTheStartScreenBeingRecreated to whichever instance the
	 * controller currently holds.
	 */
	private MainActivity activity;

	@BeforeClass
	public static void server() {
		StandInServer.start();
	}

	@Before
	public void start() {
		// Cleared before the build so the activity starts without an app-center document left by
		// an earlier test; appCenterRowListsTheAppsWithTheirInstalledMarks then waits for it to be
		// filled again.
		AppCenterManager.cachedAppCenter = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}


	/**
	 * Removes and returns the oldest started intent not yet read; it returns null once none is
	 * left, so a missing start shows up as a NullPointerException in the caller, not as a failed
	 * assertion.
	 */
	private Intent next() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private String nextScreen() {
		return next().getComponent().getClassName();
	}

	/**
	 * Searches the whole root layout for views whose text contains the string resource, ignoring
	 * case, and takes the first; with no match the get throws IndexOutOfBoundsException.
	 */
	private View button(int textId) {
		ArrayList<View> found = new ArrayList<View>();
		activity.findViewById(R.id.root).findViewsWithText(found, activity.getString(textId), View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	/** The rows of the popup last shown. */
	private ViewGroup popupRows() {
		// Robolectric keeps only the latest popup window, so this must be called after the click
		// that opens the popup it is meant to read.
		return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.items);
	}

	@Test
	public void startsWithTitleVersionAndPictureCount() {
		assertEquals("Funny Photo", ((TextView) activity.findViewById(R.id.tvwNameAPp)).getText().toString());
		assertEquals("v 1.0: 628 pics", ((TextView) activity.findViewById(R.id.tvw1)).getText().toString());
		assertEquals("Start now", ((TextView) activity.findViewById(R.id.btnStart)).getText().toString());
	}

	@Test
	public void startPickerReachesTheEditorWithThePhotoOrEmpty() {
		// Row 0 of the start popup asks the camera for a shot; the result comes back with null
		// data, so the editor's data can only be the EXTRA_OUTPUT uri the activity put on the
		// camera intent.
		activity.findViewById(R.id.btnStart).performClick();
		popupRows().getChildAt(0).performClick();
		Intent camera = next();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		Intent editor = next();
		assertEquals(ItemActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, editor.getAction());
		assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), editor.getData());

		activity.findViewById(R.id.btnStart).performClick();
		// Row 1 goes through a chooser, and here the editor's data comes from the returned intent
		// instead.
		popupRows().getChildAt(1).performClick();
		Intent picker = next();
		assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
		Uri picked = Uri.parse("content://media/external/images/1");
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, next().getData());

		activity.findViewById(R.id.btnStart).performClick();
		// Row 2 opens the editor with neither an action nor a photo.
		popupRows().getChildAt(2).performClick();
		editor = next();
		assertEquals(ItemActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(null, editor.getAction());
	}

	@Test
	public void theCameraShotSurvivesTheStartScreenBeingRecreated() {
		// The uri is read from the first instance's camera intent; the result is then delivered to
		// the recreated instance, so the final match holds only if the uri outlives the
		// recreation.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		activity.findViewById(R.id.btnStart).performClick();
		popupRows().getChildAt(0).performClick();
		Uri shot = next().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		activity = controller.recreate().get();
		// Called directly because the new instance never started the camera intent, so
		// receiveResult has nothing to match; request code 1 is the one taken as the camera's
		// here.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(shot, next().getData());
	}

	@Test
	public void buttonsOpenTheirScreens() {
		// The gallery gets its folder as a string extra ending in the app's Pictures subfolder.
		activity.findViewById(R.id.btnGlary).performClick();
		Intent gallery = next();
		assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
		assertTrue(gallery.getStringExtra("KEY_PATCH_PICTURE").endsWith("/Pictures/Funny Photo HD/"));
		activity.findViewById(R.id.btn1).performClick();
		assertEquals(WallpaperActivity.class.getName(), nextScreen());
		// Opening the wallpaper screen leaves the static WallpaperActivity.wallpaperList filled
		// with 724 entries.
		assertEquals(724, WallpaperActivity.wallpaperList.size());
		activity.findViewById(R.id.btnRecomand).performClick();
		assertEquals(RecomandActivity.class.getName(), nextScreen());
		// These two are found by their label through button() rather than by id.
		button(R.string.maker_apps).performClick();
		assertEquals(MaketActivity.class.getName(), nextScreen());
		button(R.string.facebook).performClick();
		Intent facebook = next();
		assertEquals(ShareMessageFacebook.class.getName(), facebook.getComponent().getClassName());
		// The share screen gets an empty message rather than no extra, since getStringExtra would
		// return null for a missing one.
		assertEquals("", facebook.getStringExtra(FacebookShareHelper.EXTRA_MESSAGE));
	}

	@Test
	public void menuButtonAndMenuKeyOpenTheQuickMenuWhoseItemsAct() {
		activity.findViewById(R.id.btnMenu).performClick();
		assertEquals(7, popupRows().getChildCount());
		popupRows().getChildAt(0).performClick();
		assertEquals(SettingActivity.class.getName(), nextScreen());

		// The menu key opens the same seven-row popup as btnMenu, and popupRows then reads that
		// new popup.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		popupRows().getChildAt(1).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof IntroDialog);
		activity.findViewById(R.id.btnMenu).performClick();
		popupRows().getChildAt(2).performClick();
		// The clicks since the last read leave two intents, a chooser wrapping ACTION_SEND and
		// then the store page, and they are read in that order.
		assertEquals(Intent.ACTION_SEND, next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
		assertEquals("market://details?id=at.software.vn.funnyphoto", next().getDataString());
		activity.findViewById(R.id.btnMenu).performClick();
		popupRows().getChildAt(3).performClick();
		assertEquals(Intent.ACTION_SENDTO, next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
		activity.findViewById(R.id.btnMenu).performClick();
		popupRows().getChildAt(4).performClick();
		assertEquals("https://www.facebook.com/ExampleStudio", next().getDataString());
		activity.findViewById(R.id.btnMenu).performClick();
		popupRows().getChildAt(6).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
		// The exit dialog's button finishes the activity itself.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backTwiceWithinTheWindowLeaves() {
		// The first press opens the exit window. The second comes 1300 ms later, outside that
		// window, so the activity stays. The third follows with no time passing and finishes it.
		// idleFor advances the clock SystemClock reads.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1300));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Sends a down, five moves 10 ms apart spaced evenly in x, and an up at 60 ms, all at y 200;
	 * from 10 to 310 the moves land at 70, 130, 190, 250 and 310.
	 */
	private void swipe(View view, float from, float to) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 200, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, 200, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, to, 200, 0));
	}

	/**
	 * Clicks a side-menu row with no view; the position doubles as the id passed to the listener.
	 */
	private void menuItem(int position) {
		ListView list = (ListView) activity.findViewById(R.id.menu_list);
		list.performItemClick(null, position, position);
	}

	@Test
	public void aSwipeOpensTheSideMenuWhoseItemsAct() throws Exception {
		// A 300 px left-to-right drag starting near the left edge must leave the sliding menu
		// open.
		swipe(activity.getSlidingMenu(), 10, 310);
		assertTrue(activity.getSlidingMenu().isMenuShowing());
		menuItem(1);
		assertEquals(WallpaperActivity.class.getName(), nextScreen());
		menuItem(2);
		assertEquals(GalleryActivity.class.getName(), nextScreen());
		menuItem(3);
		assertTrue(ShadowDialog.getLatestDialog() instanceof IntroDialog);
		menuItem(4);
		assertEquals(SettingActivity.class.getName(), nextScreen());
		menuItem(5);
		assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
		menuItem(6);
		assertEquals(Intent.ACTION_SENDTO, next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
		menuItem(7);
		assertEquals("market://details?id=at.software.vn.funnyphoto", next().getDataString());
		menuItem(8);
		assertEquals("https://www.facebook.com/ExampleStudio", next().getDataString());
		// Row 9 is clicked twice: the first click shows LoveDialog and the second ExitDialog.
		menuItem(9);
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoveDialog);
		menuItem(9);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);

		// The app entries arrive asynchronously, and row 12 is clicked only once appItems holds
		// both apps; it opens the store page of one of them.
		waitFor(() -> activity.appItems.size() == 2);
		menuItem(12);
		assertEquals("market://details?id=com.example.blockpuzzle", next().getDataString());
	}

	@Test
	public void appCenterRowListsTheAppsWithTheirInstalledMarks() throws Exception {
		// Installing this package is what gives the first app-center entry its visible installed
		// mark.
		PackageInfo notepad = new PackageInfo();
		notepad.packageName = "com.example.notepad";
		shadowOf(activity.getPackageManager()).installPackage(notepad);
		ListView list = (ListView) activity.findViewById(R.id.menu_list);
		waitFor(() -> AppCenterManager.cachedAppCenter != null);
		// The adapter's row 10 is the app-center row, built directly through getView rather than
		// taken from the laid-out list.
		ViewGroup apps = (ViewGroup) activity.adapter.getView(10, null, list).findViewById(R.id.app_center_list);
		assertEquals(3, apps.getChildCount());
		assertEquals(View.VISIBLE, apps.getChildAt(0).findViewById(R.id.app_installed).getVisibility());
		assertEquals(View.GONE, apps.getChildAt(1).findViewById(R.id.app_installed).getVisibility());
		assertEquals(View.GONE, apps.getChildAt(2).findViewById(R.id.app_installed).getVisibility());
		int most = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST);
		apps.measure(most, most);
		// The third child measures 56 dp; at density 1.0 that is 56 px, and at 1.5 it is 84.
		assertEquals(Math.round(56 * activity.getResources().getDisplayMetrics().density), apps.getChildAt(2).getMeasuredHeight());
		// The second entry's icon opens that app's store page.
		apps.getChildAt(1).findViewById(R.id.app_icon).performClick();
		assertEquals("market://details?id=com.example.blockpuzzle", next().getDataString());
	}
}
