/*
 * Two full-size layers, the menu behind and the content above, share one offset. Every change goes
 * through setOffset, which clamps the offset, translates the content, and sets the menu's alpha
 * and visibility. menuShowing is the settled state and offset the drawn one; they differ only
 * during a drag. onInterceptTouchEvent takes over a gesture once a drag starts or a down lands on
 * the visible content strip while open. onTouchEvent then moves the content, and on release
 * endDrag settles it open or closed.
 */
package taurus.menufuntion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a menu view behind the content view. A horizontal swipe slides the content to the right
 * and shows the menu; a swipe back, or a tap on the strip of content still in view, closes it.
 * The content moves by translation, so the views keep their size and place in the layout.
 */
public class SlidingMenu extends FrameLayout {
	/** Touch modes of setTouchModeAbove. */
	public static final int TOUCHMODE_MARGIN = 0;
	/**
	 * Constants for setTouchModeAbove: full screen lets a swipe start anywhere, none lets no swipe
	 * open the menu.
	 */
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/** Width of the left edge a swipe must start in, in margin mode. */
	private static final int MARGIN_DP = 48;

	/**
	 * Menu layer, added first so it draws below aboveView.
	 */
	private final FrameLayout behindView;
	/**
	 * Content layer, added second so it draws on top and gets touches first.
	 */
	private final FrameLayout aboveView;

	/**
	 * Pixels of content left in view when open; also the menu layer's right margin.
	 */
	private int behindOffset;
	/**
	 * 0 means no fade; for example, 0.35 makes the closed menu's alpha 0.65.
	 */
	private float fadeDegree;
	private int shadowWidth;
	private Drawable shadowDrawable;
	private int touchModeAbove = TOUCHMODE_MARGIN;

	/**
	 * The system's minimum finger travel before a move counts as a drag.
	 */
	private final int touchSlop;
	/**
	 * MARGIN_DP in pixels, truncated; for example, 48dp at density 2 gives 96.
	 */
	private final int margin;

	/** How far the content is slid to the right, from 0 to getMaxOffset(). */
	private int offset;
	/**
	 * Settled state, set only by showMenu and showContent, so a drag leaves it unchanged until
	 * endDrag.
	 */
	private boolean menuShowing;

	/**
	 * True from the start of a drag until up or cancel.
	 */
	private boolean dragging;
	private float downX;
	private float downY;
	/**
	 * Offset at touch down; a drag adds the finger's horizontal travel to it.
	 */
	private int downOffset;

	public SlidingMenu(Context context) {
		super(context);
		behindView = new FrameLayout(context);
		aboveView = new FrameLayout(context);
		addView(behindView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(aboveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		margin = (int) (MARGIN_DP * context.getResources().getDisplayMetrics().density);
	}

	/** Puts the view in front, replacing the previous content. */
	public void setContent(View view) {
		// Each layer keeps exactly one child.
		aboveView.removeAllViews();
		aboveView.addView(view);
	}

	/** Puts the view behind the content, replacing the previous menu. */
	public void setMenu(View view) {
		behindView.removeAllViews();
		behindView.addView(view);
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		invalidate();
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = getResources().getDrawable(resId);
		invalidate();
	}

	/** The width of content that stays in view while the menu is open. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		// The menu fills only the part of the screen the content uncovers.
		LayoutParams params = (LayoutParams) behindView.getLayoutParams();
		params.rightMargin = behindOffset;
		behindView.setLayoutParams(params);
		// Recomputed so that an open menu moves to the new open position.
		setOffset(menuShowing ? getMaxOffset() : 0);
	}

	/** The menu fades in from alpha 1 - degree, closed, up to 1, open. */
	public void setFadeDegree(float degree) {
		fadeDegree = degree;
		// Reapplies the current offset so the new fade shows at once.
		setOffset(offset);
	}

	/** 0: a swipe must start at the left edge, 1: anywhere on the screen, 2: no swipe opens it. */
	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		setOffset(getMaxOffset());
	}

	public void showContent() {
		menuShowing = false;
		setOffset(0);
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	private int getMaxOffset() {
		// For example, width 1080 and behindOffset 200 give 880; before layout the width is 0, so
		// this gives 0.
		return Math.max(0, getWidth() - behindOffset);
	}

	private void setOffset(int newOffset) {
		// Clamped, so a drag past either end stops at 0 or at the maximum.
		offset = Math.max(0, Math.min(newOffset, getMaxOffset()));
		aboveView.setTranslationX(offset);
		// open runs from 0 to 1, and the zero check avoids dividing by zero; offset 440 of 880
		// with degree 0.4 gives alpha 1 - 0.4*0.5 = 0.8.
		float open = getMaxOffset() == 0 ? 0 : (float) offset / getMaxOffset();
		behindView.setAlpha(1 - fadeDegree * (1 - open));
		// The menu is hidden while closed, so it neither draws nor takes touches under the content.
		behindView.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A width change, such as rotation, moves an open menu to the new maximum.
		setOffset(menuShowing ? getMaxOffset() : 0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadowDrawable != null && shadowWidth > 0 && offset > 0) {
			// The shadow strip ends at the content's left edge, drawn over the menu just before
			// it.
			shadowDrawable.setBounds(offset - shadowWidth, 0, offset, getHeight());
			shadowDrawable.draw(canvas);
		}
	}

	/** Whether a drag from the current down point may slide the content. */
	private boolean canStartDrag() {
		// While open, a drag may start anywhere, to close the menu.
		if (menuShowing) {
			return true;
		}
		if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
			return true;
		}
		// Touch mode none falls through to false; in margin mode a down at x 60 with a 96-pixel
		// margin qualifies.
		return touchModeAbove == TOUCHMODE_MARGIN && downX <= margin;
	}

	/**
	 * Starts a drag once the finger has moved past the touch slop, more across than up or down,
	 * towards the side the content can go: right while closed, left while open.
	 */
	private boolean checkStartDrag(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		// Sign flipped while open, so a leftward move counts as positive.
		float toward = menuShowing ? -dx : dx;
		// With a slop of 16 while closed, a move of dx 20, dy 5 starts a drag; dx 20, dy 30 does
		// not.
		if (canStartDrag() && toward > touchSlop && Math.abs(dx) > Math.abs(dy)) {
			dragging = true;
			return true;
		}
		return false;
	}

	private void onDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		// Recorded so the drag moves the content relative to where it was at down.
		downOffset = offset;
		dragging = false;
	}

	/** Settles open past half way, closed otherwise. */
	private void endDrag() {
		dragging = false;
		// For example, with a maximum of 880, offset 441 opens and 440 closes.
		if (offset > getMaxOffset() / 2) {
			showMenu();
		} else {
			showContent();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			onDown(ev);
			// While open, the strip of content in view is not used: a tap on it closes the menu.
			return menuShowing && downX >= offset;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && checkStartDrag(ev)) {
				// The move that starts a drag is applied here, since onTouchEvent receives only
				// the events after the intercept.
				setOffset(downOffset + (int) (ev.getX() - downX));
			}
			// Returning true takes the rest of the gesture from the content, which then receives a
			// cancel.
			return dragging;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A gesture the children kept ends here without a drag.
			dragging = false;
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Reached when interception took the down or no child consumed it; this view then
			// tracks the gesture itself.
			onDown(ev);
			return true;
		case MotionEvent.ACTION_MOVE:
			// Continues a drag, or starts one here when the content did not take the touch.
			if (dragging || checkStartDrag(ev)) {
				setOffset(downOffset + (int) (ev.getX() - downX));
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				endDrag();
			} else if (menuShowing && downX >= offset) {
				// A release without a drag, on the visible content strip, closes the menu.
				showContent();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			// A cancel settles like a release, so the content is not left half open.
			if (dragging) {
				endDrag();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
