/*
 * Exercises TextEditDialog under Robolectric, opening it over a bare Activity with the whole
 * AppCatalog message list and a listener that stores the Ok bitmap in result. The tests cover the
 * Ok path and what carries over into the next dialog, the Prev and Next style arrows stopping at
 * the ends, and the colour picker.
 */
package at.software.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDrawable;

import java.util.List;

import at.software.model.MessageItem;
import at.software.stickers.AppCatalog;
import at.software.vn.funnyphoto.R;

@RunWith(RobolectricTestRunner.class)
public class TextEditDialogTest {
	/**
	 * JUnit makes a new test instance for each method, so each test gets its own Activity that is
	 * already set up.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<MessageItem> styles = AppCatalog.listMessage();
	private Bitmap result;

	private TextEditDialog open(MessageItem style) {
		TextEditDialog dialog = new TextEditDialog(activity, new TextEditDialog.ResultListener() {
			public void onOk(Bitmap bitmap) {
				result = bitmap;
			}
		}, style, styles);
		dialog.show();
		// Idling runs any work queued on the main looper while the dialog was showing, so its
		// views are ready to use.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private int background(TextEditDialog dialog) {
		// Reads which drawable resource the edit box background was created from, so it can be
		// compared with a style's getRes.
		return ((ShadowDrawable) Shadow.extract(
				dialog.findViewById(R.id.editText).getBackground())).getCreatedFromResId();
	}

	@Test
	public void okHandsTheTextBitmapAndKeepsDraftAndSize() {
		TextEditDialog dialog = open(styles.get(0));
		EditText edit = (EditText) dialog.findViewById(R.id.editText);
		edit.setText("Hello");
		dialog.findViewById(R.id.btnSizeUp).performClick();
		dialog.findViewById(R.id.btnSizeUp).performClick();
		// Two size-up clicks are expected to put the label at 19.
		assertEquals("Text size: 19", ((TextView) dialog.findViewById(R.id.textSizeLabel)).getText().toString());
		dialog.findViewById(R.id.btnOk).performClick();
		assertNotNull(result);
		assertFalse(dialog.isShowing());

		// A new dialog opened with another style still shows the draft and size 19, so both
		// outlive the dismissed dialog, and its text is expected to be black.
		TextEditDialog again = open(styles.get(1));
		assertEquals("Hello", ((EditText) again.findViewById(R.id.editText)).getText().toString());
		assertEquals("Text size: 19", ((TextView) again.findViewById(R.id.textSizeLabel)).getText().toString());
		assertEquals(Color.BLACK, ((EditText) again.findViewById(R.id.editText)).getCurrentTextColor());
	}

	@Test
	public void prevAndNextStopAtTheEnds() {
		TextEditDialog dialog = open(styles.get(0));
		// Prev on the first style and Next on the last both leave the background where it is.
		dialog.findViewById(R.id.btnPrev).performClick();
		assertEquals(styles.get(0).getRes(), background(dialog));
		dialog.findViewById(R.id.btnNext).performClick();
		assertEquals(styles.get(1).getRes(), background(dialog));

		TextEditDialog last = open(styles.get(styles.size() - 1));
		last.findViewById(R.id.btnNext).performClick();
		assertEquals(styles.get(styles.size() - 1).getRes(), background(last));
	}

	@Test
	public void colourPickerHandsItsColourToTheText() {
		TextEditDialog dialog = open(styles.get(0));
		EditText edit = (EditText) dialog.findViewById(R.id.editText);
		dialog.findViewById(R.id.btnColor).performClick();
		// The colour button opens a second dialog, and its fourth swatch must turn the text red.
		LinearLayout colors = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.color_list);
		colors.getChildAt(3).performClick();
		assertEquals(Color.RED, edit.getCurrentTextColor());
	}
}
