/*
 * Drives ItemActivity under Robolectric in native graphics mode, so pixels drawn into bitmaps can
 * be read back. Helpers build solid bitmaps, write them as PNG files in the cache folder, pull
 * layer bitmaps out of ImageViews, check that saved files are JPEGs, and build single- and
 * multi-finger MotionEvents for drags, pinches, rotations and layer-list swipes. Each test starts
 * the activity and then works through its fields (layerViews, imageContainer, the toggles,
 * saveButton) and through the latest popup or dialog Robolectric recorded. The main looper is
 * idled wherever queued or delayed work must run first.
 */
package at.software.main;

import static at.software.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import at.software.customeview.view.ImageGalleryPopup;
import at.software.customeview.view.MyImageView;
import at.software.customeview.view.ToggleGridPopup;
import at.software.dialog.EffectDialog;
import at.software.dialog.IntroDialog;
import at.software.dialog.ProgressPreviewDialog;
import at.software.dialog.TextEditDialog;
import at.software.stickers.FunnyFrameLists;
import at.software.stickers.StickerCatalog;
import at.software.stickers.StyleListProvider;
import at.software.vn.funnyphoto.R;
import standin.StandInServer;
import taurus.dialog.ConfirmDialog;
import taurus.dialog.LoveDialog;
import taurus.dialog.SaveImageDialog;
import taurus.preference.PreferenceStore;

/** The editor's jobs, through ItemActivity as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemActivityTest {

	@BeforeClass
	public static void server() {
		// This runs once, before any test in the class.
		StandInServer.start();
	}

	private static ItemActivity start(Intent intent) {
		// setup takes the activity through create, start and resume, so its views exist by the
		// time it returns.
		return Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
	}

	private static void idle(long ms) {
		// Moves the main looper's clock forward by ms and runs everything that is due by then. The
		// tests use 300 ms after a save.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}


	private static PopupWindow popup() {
		// Returns the application-wide latest PopupWindow, or null if none has been shown yet.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static <T extends View> T inPopup(int id) {
		// This searches only the latest popup, so it is right only while that popup is the one the
		// test just opened.
		return popup().getContentView().findViewById(id);
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// eraseColor fills every pixel, so getPixel anywhere inside returns color.
		bitmap.eraseColor(color);
		return bitmap;
	}

	private static Uri png(String name, Bitmap bitmap) throws IOException {
		// mkdirs covers a missing cache folder. PNG at quality 100 is lossless, so colours
		// round-trip exactly.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return Uri.fromFile(file);
	}

	private static Bitmap bitmap(View layer) {
		// The layer must be an ImageView holding a BitmapDrawable; anything else throws
		// ClassCastException.
		return ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
	}

	private static Bitmap jpeg(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the file has to be a real JPEG. A second
		// stream is opened because these reads used up the first two bytes.
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		in.close();
		return BitmapFactory.decodeStream(new FileInputStream(file));
	}

	/** A layer's row in the layer list, laid out. */
	private static View row(ItemActivity a, int position) {
		// Idling first lets the list lay out its rows. getChildAt counts visible children, not
		// adapter positions.
		shadowOf(Looper.getMainLooper()).idle();
		return a.layerList.getChildAt(position);
	}

	private static ViewGroup layerMenu(ItemActivity a, int position) {
		row(a, position).findViewById(R.id.btn_layer_menu).performClick();
		// Opens the row's menu popup and returns its item container, whose children are indexed by
		// menu position.
		return inPopup(R.id.items);
	}

	private static MotionEvent touch(int action, float... xy) {
		// xy holds x,y pairs, one pair per pointer; for example, four floats make two pointers
		// with ids 0 and 1.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// After the coords come meta state, button state, x and y precision of 1, device id, edge
		// flags, source and flags. Both times are 0.
		return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Two fingers on a horizontal line, spread to span `from` (the gesture starts) then to `to`. */
	private static void pinch(View v, float from, float to) {
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
		// ACTION_POINTER_INDEX_SHIFT is 8, so (1 << 8) marks pointer index 1, the second finger.
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 0, from / 2, 0));
		// The second finger goes down at from/2, spreads to from and then to to. The scale is
		// expected to change by to/from; for example, 400 to 800 doubles it.
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, from, 0));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, to, 0));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << 8), 0, 0, to, 0));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 0));
	}

	/** A finger on the layer list from y to toY, first moving after `hold` ms. */
	private static void swipe(ItemActivity a, float y, float toY, long hold) {
		a.layerList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		// Event times are 0, hold, hold+10 and hold+20, so hold is how long the finger rests
		// before it moves. Each of the two moves covers half the distance.
		a.layerList.dispatchTouchEvent(MotionEvent.obtain(0, hold, MotionEvent.ACTION_MOVE, 10, (y + toY) / 2, 0));
		a.layerList.dispatchTouchEvent(MotionEvent.obtain(0, hold + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
		a.layerList.dispatchTouchEvent(MotionEvent.obtain(0, hold + 20, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	/** A row held past the long-press timeout, then dragged onto another. */
	private static void drag(ItemActivity a, int from, int to) {
		View fromRow = row(a, from);
		View toRow = a.layerList.getChildAt(to);
		// Row centres are used as the y values, and the hold equals the long-press timeout. The
		// six-layer test uses a 50 ms hold instead, which scrolls the list.
		swipe(a, fromRow.getTop() + fromRow.getHeight() / 2, toRow.getTop() + toRow.getHeight() / 2,
				ViewConfiguration.getLongPressTimeout());
	}

	@Test
	public void sharedPhotoBecomesALayerAndTheFrameGalleryOpensASecondLater() throws Exception {
		// An ACTION_SEND intent whose data points at a 40×30 red PNG must become the only layer
		// and mark the picture unsaved, with no popup shown yet.
		ItemActivity a = start(new Intent(Intent.ACTION_SEND).setData(png("shared.png", solid(40, 30, Color.RED))));
		assertEquals(1, a.layerViews.size());
		assertSame(a.layerViews.get(0), a.imageContainer.getChildAt(0));
		assertEquals(Color.RED, bitmap(a.layerViews.get(0)).getPixel(5, 5));
		assertEquals(View.VISIBLE, a.unsavedHint.getVisibility());
		assertEquals(null, popup());
		a.saveButton.performClick();
		// 300 ms of looper time lets the save finish, and the JPEG's width must equal the layer
		// bitmap's width.
		idle(300);
		assertEquals(bitmap(a.layerViews.get(0)).getWidth(), jpeg(new File(a.basePath + a.fileName)).getWidth());

		// One more second of looper time makes the frame gallery popup open by itself, with
		// mainToggle checked.
		idle(1000);
		assertTrue(popup().isShowing());
		assertTrue(a.galleryPopup instanceof ImageGalleryPopup);
		assertTrue(a.mainToggle.isChecked());
	}

	@Test
	public void frameGalleryLoadsTheBasePictureWithProgressAndListsWhatWasSaved() throws Exception {
		final ItemActivity a = start(new Intent());
		a.addImageBitmap(solid(20, 20, Color.BLUE));
		a.mainToggle.performClick();
		GridView grid = inPopup(R.id.grid);
		// The frame gallery grid is expected to hold 70 entries.
		assertEquals(70, grid.getAdapter().getCount());

		// Picking entry 3 closes the popup, unchecks the toggle and shows bottomLayout with a
		// percent text that starts at 0%.
		grid.performItemClick(null, 3, 3);
		assertFalse(popup().isShowing());
		assertFalse(a.mainToggle.isChecked());
		assertEquals(View.VISIBLE, a.bottomLayout.getVisibility());
		assertEquals("0%", a.percentText.getText().toString());
		// The test waits for bottomLayout to hide, then idles so the text can reach 100%.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return a.bottomLayout.getVisibility() == View.GONE;
			}
		});
		idle(300);
		assertEquals("100%", a.percentText.getText().toString());
		// The loaded picture becomes baseImage at index 1, 320 pixels high, and layer 0's layout
		// params take baseImage's size.
		assertEquals(2, a.layerViews.size());
		assertSame(a.baseImage, a.layerViews.get(1));
		assertEquals(320, bitmap(a.baseImage).getHeight());
		assertEquals(a.baseImage.getWidth(), a.layerViews.get(0).getLayoutParams().width);
		assertEquals(a.baseImage.getHeight(), a.layerViews.get(0).getLayoutParams().height);

		// After the old file is removed and a fresh save is made, the first tab of the reopened
		// gallery lists exactly one saved picture, in the same grid view.
		new File(a.basePath + a.fileName).delete();
		a.saveButton.performClick();
		idle(300);
		a.mainToggle.performClick();
		ViewGroup tabs = inPopup(R.id.tab_container);
		tabs.getChildAt(0).findViewById(R.id.tab_toggle).performClick();
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void categoryPicturesFillTheGridAndAPickAddsALayer() throws Exception {
		final ItemActivity a = start(new Intent());
		// Each category toggle shows a grid sized to its catalog list: frames, then styles, then
		// stickers.
		a.frameToggle.performClick();
		assertEquals(FunnyFrameLists.listEnimoVang().size(), ((GridView) inPopup(R.id.grid_view)).getAdapter().getCount());
		a.styleToggle.performClick();
		assertEquals(StyleListProvider.listStyleMu().size(), ((GridView) inPopup(R.id.grid_view)).getAdapter().getCount());
		a.stickerToggle.performClick();
		GridView grid = inPopup(R.id.grid_view);
		assertEquals(StickerCatalog.listStickyFunny().size(), grid.getAdapter().getCount());

		// stickyTrace is locked: closing its preview dialog changes nothing, and its pictures come
		// after the dialog's count
		ToggleButton trace = ((ViewGroup) inPopup(R.id.slot2_container)).getChildAt(0).findViewById(R.id.toggle_button);
		// trace is the first toggle in slot2 and funny is the sixth in slot1, which starts out
		// checked.
		ToggleButton funny = ((ViewGroup) inPopup(R.id.slot1_container)).getChildAt(5).findViewById(R.id.toggle_button);
		trace.performClick();
		// Cancelling the preview dialog leaves the lock in place, so trace stays unchecked and
		// funny stays checked.
		ShadowDialog.getLatestDialog().cancel();
		assertFalse(trace.isChecked());
		assertTrue(funny.isChecked());
		trace.performClick();
		final Dialog preview = ShadowDialog.getLatestDialog();
		assertTrue(preview instanceof ProgressPreviewDialog);
		assertEquals(StickerCatalog.listStickyFunny().size(), grid.getAdapter().getCount());
		// btnPreview unlocks it. Once the dialog is gone, the grid shows trace's list, the checks
		// swap, and the preference under stickyTrace's key is true.
		preview.findViewById(R.id.btnPreview).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !preview.isShowing();
			}
		});
		assertEquals(StickerCatalog.stickyTrace.getList().size(), grid.getAdapter().getCount());
		assertTrue(trace.isChecked());
		assertFalse(funny.isChecked());
		assertTrue(new PreferenceStore(a).getBoolean(StickerCatalog.stickyTrace.getKey(), false));

		// Picking entry 0 adds a layer and selects it. The test waits for the bitmap width to
		// leave 64, then accepts 100 or 240.
		grid.performItemClick(null, 0, 0);
		assertEquals(1, a.layerViews.size());
		assertSame(a.currentImage, a.imageContainer.getChildAt(0));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return bitmap(a.currentImage).getWidth() != 64;
			}
		});
		assertTrue(bitmap(a.currentImage).getWidth() == 100 || bitmap(a.currentImage).getWidth() == 240);

		// a popup built with no pictures fills on its first check
		final List<String> picked = new ArrayList<String>();
		// The popup is built with an empty list. Its first slot check fills the grid with
		// stickyFunny's list, and picking entry 1 hands that list's entry 1 to the listener.
		ToggleGridPopup empty = new ToggleGridPopup(a, new ArrayList<String>(), new ToggleGridPopup.ItemClickListener() {
			public void onItemClick(String item) {
				picked.add(item);
			}
		});
		empty.addSlot1(false, StickerCatalog.stickyFunny, true);
		empty.setup();
		empty.show(a.stickerToggle);
		((ViewGroup) inPopup(R.id.slot1_container)).getChildAt(0).findViewById(R.id.toggle_button).performClick();
		grid = inPopup(R.id.grid_view);
		assertEquals(StickerCatalog.stickyFunny.getList().size(), grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		assertEquals(StickerCatalog.stickyFunny.getList().get(1), picked.get(0));
	}

	@Test
	public void aMessageOpensTheTextDialogAndOkAddsItsBitmap() throws Exception {
		ItemActivity a = start(new Intent());
		a.messageToggle.performClick();
		((GridView) inPopup(R.id.grid)).performItemClick(null, 0, 0);
		Dialog text = ShadowDialog.getLatestDialog();
		assertTrue(text instanceof TextEditDialog);
		EditText edit = text.findViewById(R.id.editText);
		edit.setText("Hello");
		// idle(0) runs pending looper work without moving the clock, so the edit box is laid out
		// before Ok. The new layer's bitmap must be as wide as the edit box.
		idle(0);
		text.findViewById(R.id.btnOk).performClick();
		assertFalse(text.isShowing());
		assertEquals(1, a.layerViews.size());
		assertEquals(edit.getWidth(), bitmap(a.layerViews.get(0)).getWidth());
	}

	@Test
	public void cameraAndFileResultsAddThePhotoAsALayer() throws Exception {
		ItemActivity a = start(new Intent());
		a.pickToggle.performClick();
		((ViewGroup) inPopup(R.id.items)).getChildAt(0).performClick();
		assertFalse(a.pickToggle.isChecked());
		Intent camera = shadowOf(a).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The test plays the camera by writing a green PNG to that file before returning
		// RESULT_OK. The photo must become a layer, and the file must be deleted.
		FileOutputStream out = new FileOutputStream(shot);
		solid(30, 40, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(1, a.layerViews.size());
		assertEquals(Color.GREEN, bitmap(a.layerViews.get(0)).getPixel(5, 5));
		assertFalse(shot.exists());

		a.pickToggle.performClick();
		((ViewGroup) inPopup(R.id.items)).getChildAt(1).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(png("picked.png", solid(30, 40, Color.BLUE))));
		assertEquals(2, a.layerViews.size());
		assertEquals(Color.BLUE, bitmap(a.layerViews.get(1)).getPixel(5, 5));
		shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertEquals(2, a.layerViews.size());
	}

	@Test
	public void theLayerListSelectsReordersAndItsMenuEditsAndDeletes() throws Exception {
		final ItemActivity a = start(new Intent());
		// red top-left quarter on blue, 20 wide and 40 high
		Bitmap quarter = solid(20, 40, Color.BLUE);
		// Red covers x 0–9, y 0–19 of the 20×40 bitmap, so every flip and turn moves the red block
		// to a corner that can be probed.
		for (int x = 0; x < 10; x++) for (int y = 0; y < 20; y++) quarter.setPixel(x, y, Color.RED);
		a.addImageBitmap(quarter);
		a.addImageBitmap(solid(10, 10, Color.GREEN));
		a.addImageBitmap(solid(10, 10, Color.YELLOW));
		final View first = a.layerViews.get(0);

		// Tapping a row's thumbnail selects its layer. Only the selected layer stays clickable, so
		// touches reach just that layer.
		row(a, 0).findViewById(R.id.img_thumbnail).performClick();
		assertSame(first, a.currentImage);
		assertTrue(first.isClickable());
		assertFalse(a.layerViews.get(2).isClickable());

		// Dragging row 0 onto row 2 moves the layer to index 2 in both layerViews and
		// imageContainer, keeping the two lists in the same order. Dragging it onto row 1 then
		// puts it at index 1.
		drag(a, 0, 2);
		assertEquals(2, a.layerViews.indexOf(first));
		assertEquals(2, a.imageContainer.indexOfChild(first));
		drag(a, 2, 1);
		assertEquals(1, a.layerViews.indexOf(first));
		assertEquals(1, a.imageContainer.indexOfChild(first));

		ViewGroup menu = layerMenu(a, 1);
		menu.getChildAt(2).performClick(); // flip vertical: the red quarter goes to the bottom
		// After the vertical flip the red block fills y 20–39, and after the horizontal flip it
		// fills x 10–19, so (19,39) is red.
		assertEquals(Color.RED, bitmap(first).getPixel(0, 39));
		assertEquals(Color.BLUE, bitmap(first).getPixel(0, 0));
		menu.getChildAt(1).performClick(); // flip horizontal: then to the right
		assertEquals(Color.RED, bitmap(first).getPixel(19, 39));
		// Saving and then rotating brings the unsaved hint back. A clockwise quarter turn maps
		// (x,y) to (39−y, x) in a 40×20 bitmap, so the red block at x 10–19, y 20–39 moves to x
		// 0–19, y 10–19, and (0,19) is red.
		a.saveButton.performClick();
		idle(300);
		menu.getChildAt(0).performClick(); // rotate a quarter clockwise: then to the bottom left
		assertEquals(View.VISIBLE, a.unsavedHint.getVisibility());
		assertEquals(40, bitmap(first).getWidth());
		assertEquals(Color.RED, bitmap(first).getPixel(0, 19));
		// The menu popup stays open after each action, so the same menu can be clicked again.
		assertTrue(popup().isShowing());

		menu.getChildAt(3).performClick();
		final Dialog effects = ShadowDialog.getLatestDialog();
		assertTrue(effects instanceof EffectDialog);
		((ViewGroup) effects.findViewById(R.id.effectList)).getChildAt(0).findViewById(R.id.image).performClick(); // gray
		// The test waits for btnReset to appear before pressing Ok. A gray pixel has equal red,
		// green and blue.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return effects.findViewById(R.id.btnReset).getVisibility() == View.VISIBLE;
			}
		});
		effects.findViewById(R.id.btnOk).performClick();
		int pixel = bitmap(first).getPixel(0, 19);
		assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));

		// Item 4 of a freshly opened menu deletes the layer from both layerViews and
		// imageContainer.
		layerMenu(a, 1).getChildAt(4).performClick();
		assertEquals(2, a.layerViews.size());
		assertEquals(-1, a.imageContainer.indexOfChild(first));
		a.findViewById(R.id.toggle_hide_layers).performClick();
		assertEquals(View.GONE, a.layerList.getVisibility());
	}

	@Test
	public void sixLayersRowsAre64dpAndAQuickSwipeScrollsToTheLastOne() {
		ItemActivity a = start(new Intent());
		for (int i = 0; i < 6; i++) a.addImageBitmap(solid(10, 160, Color.RED));
		// Each row is 64 dp, for example 128 px at density 2, so the six rows don't all fit and
		// the last row is off screen.
		assertEquals(Math.round(64 * a.getResources().getDisplayMetrics().density), row(a, 0).getHeight());
		assertTrue(a.layerList.getLastVisiblePosition() < 5);

		// A 50 ms hold, shorter than the long-press timeout, makes the upward swipe a scroll.
		// Afterwards position 5 is visible, and it is indexed relative to the first visible row.
		swipe(a, a.layerList.getHeight() - 10, 10, 50);
		View last = row(a, a.layerList.getLastVisiblePosition() - a.layerList.getFirstVisiblePosition());
		assertEquals(5, a.layerList.getLastVisiblePosition());
		last.findViewById(R.id.img_thumbnail).performClick();
		assertSame(a.layerViews.get(5), a.currentImage);
	}

	@Test
	public void touchMovesScalesAndRotatesTheSelectedLayer() {
		ItemActivity a = start(new Intent());
		a.addImageBitmap(solid(40, 30, Color.RED));
		// idle(0) lets the new layer lay out before any touches reach it.
		idle(0);
		MyImageView layer = a.currentImage;
		float[] before = new float[9];
		float[] after = new float[9];

		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		layer.getImageMatrix().getValues(before);
		// One finger moving from (10,10) to (30,40) must move the matrix translation by exactly 20
		// and 30.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 40));
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 40));
		layer.getImageMatrix().getValues(after);
		assertEquals(20, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01);
		assertEquals(30, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01);

		// Going from 400 to 800 makes the scale 2. Going from 400 to 8000 would give 20, but the
		// scale stops at 10. Two pinches from 8000 to 300 each multiply by 0.0375, taking 10 to
		// 0.375 and then to about 0.014, which is held at the floor of 0.1.
		pinch(layer, 400, 800);
		assertEquals(2, layer.getmScaleFactor(), 0.01);
		layer.getImageMatrix().getValues(after);
		assertEquals(2, after[Matrix.MSCALE_X], 0.01);
		pinch(layer, 400, 8000);
		assertEquals(10, layer.getmScaleFactor(), 0.01);
		pinch(layer, 8000, 300);
		pinch(layer, 8000, 300);
		assertEquals(0.1, layer.getmScaleFactor(), 0.001);

		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The second finger moves from (200,100) to (100,200) around the first at (100,100), so
		// the line between them turns from the x axis to the y axis, 90 degrees. At scale 0.1 that
		// gives 0.1·cos 90 = 0 in MSCALE_X and 0.1·sin 90 = 0.1 in MSKEW_Y.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 100, 200, 100));
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 200));
		assertEquals(90, layer.getmRotationDegrees(), 0.01);
		layer.getImageMatrix().getValues(after);
		assertEquals(0, after[Matrix.MSCALE_X], 0.001);
		assertEquals(0.1, after[Matrix.MSKEW_Y], 0.001);
	}

	@Test
	public void saveWritesTheCombinedJpegAsksWhenItExistsAndPromptsRateOnTheThird() throws Exception {
		ItemActivity a = start(new Intent());
		// With no layers, a save shows no dialog.
		a.saveButton.performClick();
		idle(300);
		assertEquals(null, ShadowDialog.getLatestDialog());

		a.addImageBitmap(solid(40, 30, Color.RED));
		File first = new File(a.basePath + a.fileName);
		// The file is deleted first, so the next save writes a new file instead of asking whether
		// to overwrite.
		first.delete();
		a.saveButton.performClick();
		idle(300);
		// Channels are checked as above 200, not exactly, because JPEG is lossy.
		assertTrue(Color.red(jpeg(first).getPixel(5, 5)) > 200);
		assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, a.unsavedHint.getVisibility());

		a.addImageBitmap(solid(40, 30, Color.GREEN));
		a.saveButton.performClick();
		// The file now exists, so the save asks with a ConfirmDialog. Its btn_rate overwrites the
		// file in place, and its btn_cancel saves under a new name.
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof ConfirmDialog);
		ask.findViewById(R.id.btn_rate).performClick(); // overwrite
		idle(300);
		assertTrue(Color.green(jpeg(first).getPixel(5, 5)) > 200);

		Thread.sleep(1000);
		a.addImageBitmap(solid(40, 30, Color.BLUE));
		a.saveButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick(); // save as new
		idle(300);
		assertNotEquals(first.getName(), a.fileName);
		assertTrue(Color.blue(jpeg(new File(a.basePath + a.fileName)).getPixel(5, 5)) > 200);
		// The preview dialog shows the new file's path, and this third save brings up LoveDialog.
		assertTrue(((TextView) a.previewDialog.findViewById(R.id.txt_save_path)).getText().toString().endsWith(a.fileName));
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoveDialog);
	}

	@Test
	public void theSavePreviewWithNoFileSharesThePictureItself() throws Exception {
		final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// The dialog is built with a bitmap and no file. Share must still start a chooser whose
		// EXTRA_STREAM points at a JPEG of that red picture.
		SaveImageDialog preview = new SaveImageDialog(a, solid(40, 30, Color.RED), null, null);
		preview.show();
		preview.findViewById(R.id.btn_share).performClick();
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
		Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
		File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(Color.red(jpeg(shared).getPixel(5, 5)) > 200);
	}

	@Test
	public void shareHandsTheCombinedPictureToAChooserAndBackAsksBeforeLeaving() throws Exception {
		final ItemActivity a = start(new Intent());
		a.addImageBitmap(solid(40, 30, Color.RED));
		// Share starts ACTION_CHOOSER around an image/jpeg send, and the stream file must hold the
		// red layer.
		a.findViewById(R.id.btn_share).performClick();
		idle(300);
		final Intent[] started = new Intent[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				started[0] = shadowOf(a).getNextStartedActivity();
				return started[0] != null;
			}
		});
		assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
		Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(Color.red(jpeg(shared).getPixel(5, 5)) > 200);

		// With layers present, Back asks with a ConfirmDialog, and btn_cancel leaves without
		// saving. With no layers, Back finishes the activity at once.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof ConfirmDialog);
		assertFalse(a.isFinishing());
		ask.findViewById(R.id.btn_cancel).performClick(); // leave without saving
		assertTrue(a.isFinishing());

		ItemActivity empty = start(new Intent());
		empty.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(empty.isFinishing());
	}

	@Test
	public void theTutorialButtonOpensTheIntroWithItsVideo() {
		ItemActivity a = start(new Intent());
		// The tutorial button opens IntroDialog and sets KEY_TUT, and the dialog's tutorial_button
		// starts ShowVideoActivity.
		a.findViewById(R.id.btn_tutorial).performClick();
		Dialog intro = ShadowDialog.getLatestDialog();
		assertTrue(intro instanceof IntroDialog);
		assertTrue(new PreferenceStore(a).getBoolean("KEY_TUT", false));
		intro.findViewById(R.id.tutorial_button).performClick();
		assertEquals(ShowVideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
