/*
 * Edits a message on a chosen background style and returns it as a bitmap. The text and the text
 * size are kept in PreferenceStore. The text is restored in onCreate and saved on dismiss or
 * cancel, and the size is saved on every change. A single onClick serves every button by comparing
 * the clicked view, and more than one branch cannot match a single click. Save captures the
 * EditText's drawing cache into a bitmap, passes it to ResultListener.onOk, then dismisses.
 */
package at.software.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import at.software.vn.funnyphoto.R;
import at.software.model.MessageItem;
import taurus.customview.ButtonImage;
import taurus.dialog.ColorPickerDialog;
import taurus.util.BrightnessUtil;
import taurus.popup.FontItem;
import taurus.popup.FontMenu;
import taurus.preference.PreferenceStore;

public final class TextEditDialog extends Dialog implements View.OnClickListener {
	private EditText editText;

	private Button saveButton;
	private Button leftAlignButton;
	private Button boldButton;
	private Button normalButton;
	private Button italicButton;
	private Button boldItalicButton;
	private Button fontButton;
	private Button prevButton, nextButton;
	private ButtonImage verticalCenterButton;
	private ButtonImage centerButton;
	private ButtonImage colorButton;
	private ButtonImage sizeUpButton;
	private ButtonImage sizeDownButton;
	private TextView sizeLabel;
	private PreferenceStore prefs;
	/**
	 * Current size passed to setTextSize, which the framework reads as sp. It is mirrored under
	 * KEY_TEXTSIZE. Decreases stop at 1, and increases have no upper limit.
	 */
	private int textSize;

	private Activity activity;
	/**
	 * Expected to be an element of styles, because prev and next find its position with indexOf.
	 */
	private MessageItem style;
	private List<MessageItem> styles;

	private ResultListener callback;
	/**
	 * Set only by the font menu. While it is null, the style buttons use the default family with
	 * the chosen bold or italic style.
	 */
	Typeface typeface;

	FontMenu fontMenu;

	public TextEditDialog(final Activity context, ResultListener callback, MessageItem style, List<MessageItem> styles) {
		super(context, R.style.dialog_theme);

		this.activity = context;
		this.callback = callback;
		this.style = style;
		this.styles = styles;

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.textEditDialog);
		BrightnessUtil.screenBrightness(this);
		prefs = new PreferenceStore(activity);

		editText = (EditText) findViewById(R.id.editText);

		saveButton = (Button) findViewById(R.id.btnOk);
		// This button is bound to the btnReset id. Its handler resets the typeface to default
		// normal and aligns the text left.
		leftAlignButton = (Button) findViewById(R.id.btnReset);
		boldButton = (Button) findViewById(R.id.btnBold);
		italicButton = (Button) findViewById(R.id.btnItalic);
		boldItalicButton = (Button) findViewById(R.id.btnBoldItalic);
		normalButton = (Button) findViewById(R.id.btnNormal);
		verticalCenterButton = (ButtonImage) findViewById(R.id.btnCenterVertical);
		centerButton = (ButtonImage) findViewById(R.id.btnCenter);
		colorButton = (ButtonImage) findViewById(R.id.btnColor);
		fontButton = (Button) findViewById(R.id.btnFont);
		sizeUpButton = (ButtonImage) findViewById(R.id.btnSizeUp);
		sizeDownButton = (ButtonImage) findViewById(R.id.btnSizeDown);
		prevButton = (Button) findViewById(R.id.btnPrev);
		nextButton = (Button) findViewById(R.id.btnNext);
		sizeLabel = (TextView) findViewById(R.id.textSizeLabel);

		// Defaults to 17 when no size has been saved yet.
		textSize = prefs.getInt("KEY_TEXTSIZE", 17);

		editText.setBackgroundResource(style.getRes());
		editText.setTextColor(style.getColor());
		editText.setTextSize(textSize);

		// Restores the text saved by the last dismiss or cancel, or empty text if none was saved.
		editText.setText(prefs.getString("KEY_SMSTEXT_DIALOG", ""));

		sizeLabel.setText(activity.getString(R.string.textSize) + ": " + textSize);

		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		saveButton.setOnClickListener(this);
		leftAlignButton.setOnClickListener(this);
		boldButton.setOnClickListener(this);
		boldItalicButton.setOnClickListener(this);
		normalButton.setOnClickListener(this);
		italicButton.setOnClickListener(this);
		verticalCenterButton.setOnClickListener(this);
		centerButton.setOnClickListener(this);
		fontButton.setOnClickListener(this);
		colorButton.setOnClickListener(this);
		sizeUpButton.setOnClickListener(this);
		sizeDownButton.setOnClickListener(this);

		}

	@Override
	public final void dismiss() {
		// editText is only set in onCreate. If the dialog closes before it was ever created,
		// nothing is saved, which also avoids using prefs while it is null.
		if (editText != null) {
			prefs.set("KEY_SMSTEXT_DIALOG", editText.getText().toString());
		}
		super.dismiss();
	}

	@Override
	public final void cancel() {
		// Same guard as dismiss, so the draft survives a back press or an outside touch.
		if (editText != null) {
			prefs.set("KEY_SMSTEXT_DIALOG", editText.getText().toString());
		}
		super.cancel();
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(saveButton)) {
			// Editing is switched off before the snapshot. It is not switched back on, because the
			// dialog closes right after.
			editText.clearComposingText();
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
			editText.setDrawingCacheEnabled(true);

			// The bitmap is made from the cache while drawing caching is still enabled, before the
			// next step turns it off.
			Bitmap result = Bitmap.createBitmap(editText.getDrawingCache());

			editText.setDrawingCacheEnabled(false);

			callback.onOk(result);
			TextEditDialog.this.dismiss();

		}

		if (v.equals(prevButton)) {

			int currentPos = styles.indexOf(style);

			// Stays at the first style. For example, at index 0 the index remains 0, and at index
			// 2 it moves to 1.
			if (currentPos != 0) {
				currentPos--;
			}

			style = styles.get(currentPos);
			editText.setBackgroundResource(style.getRes());
		}

		if (v.equals(nextButton)) {

			int currentPos = styles.indexOf(style);

			// Stays at the last style. For example, with 5 styles, index 4 remains 4.
			if (currentPos != (styles.size() - 1)) {
				currentPos++;
			}
			style = styles.get(currentPos);
			editText.setBackgroundResource(style.getRes());
		}

		if (v.equals(leftAlignButton)) {

			// Passing null resets the view to the default font. The typeface field is unchanged,
			// so the next bold or italic button brings the chosen font back.
			editText.setTypeface(null, Typeface.NORMAL);
			editText.setGravity(Gravity.LEFT);
		}

		if (v.equals(boldButton)) {
			// Combines the last picked font, or the default font if none was picked, with bold.
			editText.setTypeface(typeface, Typeface.BOLD);
		}

		if (v.equals(italicButton)) {
			editText.setTypeface(typeface, Typeface.ITALIC);
		}

		if (v.equals(normalButton)) {
			editText.setTypeface(typeface, Typeface.NORMAL);
		}

		if (v.equals(boldItalicButton)) {
			editText.setTypeface(typeface, Typeface.BOLD_ITALIC);
		}

		if (v.equals(verticalCenterButton)) {
			editText.setGravity(Gravity.CENTER_VERTICAL);
		}

		if (v.equals(centerButton)) {
			editText.setGravity(Gravity.CENTER);
		}

		if (v.equals(fontButton)) {
			onTextFontChange(v);
		}

		if (v.equals(colorButton)) {
			ColorPickerDialog dialog = new ColorPickerDialog(activity, new ColorPickerDialog.OkListener() {

				@Override
				public void onOk(int color) {
					// A color value of 0 is treated as no choice, and the current color is kept.
					if (color != 0) {
						editText.setTextColor(color);
					}
				}
			});

			dialog.show();
		}

		if (v.equals(sizeUpButton)) {
			// Each step is saved at once, so the next dialog opens at this size. For example, 17
			// becomes 18, and the label shows the size text followed by ": 18".
			textSize = textSize + 1;
			prefs.set("KEY_TEXTSIZE", textSize);
			sizeLabel.setText(activity.getString(R.string.textSize) + ": " + textSize);
			editText.setTextSize(textSize);
		}

		if (v.equals(sizeDownButton)) {
			// The size stops at 1, so the text never vanishes.
			textSize = Math.max(1, textSize - 1);

			// Saved the same way as an increase, after clamping.
			prefs.set("KEY_TEXTSIZE", textSize);
			sizeLabel.setText(activity.getString(R.string.textSize) + ": " + textSize);

			editText.setTextSize(textSize);
		}
	}

	/**
	 * Builds the font menu on the first call and shows it anchored to the given view. Choosing a
	 * font loads it from assets into typeface, so later style buttons keep that font.
	 */
	public final void onTextFontChange(View v) {

		// the font menu is built once and reused
		if (fontMenu == null) {

			fontMenu = new FontMenu(activity, 1);
			FontItem roboto = new FontItem(1, R.string.fontTitle, R.drawable.fontIcon, "fonts/Roboto-Condensed.ttf");
			FontItem amazone = new FontItem(2, R.string.fontTitle, R.drawable.fontIcon, "fonts/amazone.ttf");
			FontItem grgaref = new FontItem(3, R.string.fontTitle, R.drawable.fontIcon, "fonts/GRGAREF.TTF");

			FontItem robotoThin = new FontItem(4, R.string.fontTitle, R.drawable.fontIcon, "fonts/Roboto-Thin.ttf");
			FontItem verdanaItalic = new FontItem(4, R.string.fontTitle, R.drawable.fontIcon, "fonts/verdanai.ttf");
			FontItem victoria = new FontItem(8, R.string.fontTitle, R.drawable.fontIcon, "fonts/victoria.ttf");
			FontItem zapfChancery = new FontItem(9, R.string.fontTitle, R.drawable.fontIcon, "fonts/zapfchmi.ttf");
			FontItem fiolexGirl = new FontItem(10, R.string.fontTitle, R.drawable.fontIcon, "fonts/FiolexGirlVH.ttf");
			FontItem souciSans = new FontItem(11, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF SouciSansNF.ttf");
			FontItem frostingForBreakfast = new FontItem(12, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF Frosting-for-Breakfast_regular.otf");
			FontItem dartangnon = new FontItem(14, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF DartangnonStd.ttf");
			FontItem porcelain = new FontItem(15, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF Porcelain.ttf");
			FontItem quattrocento = new FontItem(16, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF Quattrocento-Regular.ttf");
			FontItem daddysGirl = new FontItem(17, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF Daddys Girl.ttf");
			FontItem mussicaSwash = new FontItem(18, R.string.fontTitle, R.drawable.fontIcon, "fonts/UVF MussicaSwash.ttf");

			FontItem brushScript = new FontItem(20, R.string.fontTitle, R.drawable.fontIcon, "fonts/brushsbi.ttf");
			FontItem times = new FontItem(21, R.string.fontTitle, R.drawable.fontIcon, "fonts/times.ttf");

			fontMenu.addActionItemFont(roboto);
			fontMenu.addActionItemFont(amazone);
			fontMenu.addActionItemFont(grgaref);

			fontMenu.addActionItemFont(robotoThin);
			fontMenu.addActionItemFont(verdanaItalic);
			fontMenu.addActionItemFont(victoria);
			fontMenu.addActionItemFont(zapfChancery);
			fontMenu.addActionItemFont(fiolexGirl);
			fontMenu.addActionItemFont(souciSans);
			fontMenu.addActionItemFont(frostingForBreakfast);
			fontMenu.addActionItemFont(dartangnon);
			fontMenu.addActionItemFont(porcelain);
			fontMenu.addActionItemFont(quattrocento);
			fontMenu.addActionItemFont(daddysGirl);
			fontMenu.addActionItemFont(mussicaSwash);

			fontMenu.addActionItemFont(brushScript);
			fontMenu.addActionItemFont(times);

			fontMenu.setOnActionItemFontClickListener(new FontMenu.OnFontClickListener() {

				@Override
				public void onItemClick(FontMenu source, int pos, int actionId) {
					// The font path is read from the item at the clicked position. Keeping the
					// result in typeface lets the bold, italic, normal and bold-italic buttons
					// reuse it.
					typeface = Typeface.createFromAsset(activity.getAssets(), fontMenu.getActionItemFont(pos).getFont());
					editText.setTypeface(typeface);
				}
			});

		}

		// Reached on every call. Later calls only show the menu that was already built.
		fontMenu.show(v);
	}

	public interface ResultListener {

		public void onOk(Bitmap result);
	}

}
