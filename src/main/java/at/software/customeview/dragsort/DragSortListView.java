/*
 * Drag-to-reorder works inside a ListView by sending both the intercept path and the touch path
 * through one state machine, onDragEvent. The state lives in downY, dragFrom and dragView. DOWN
 * records where the press started. MOVE decides whether to start a drag and then moves the row by
 * translation only. UP or CANCEL clears the state through endDrag. The adapter is never changed
 * here; the DropListener must reorder the data.
 */
package at.software.customeview.dragsort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView whose rows are dragged to a new place. A press on a row held past the long-press
 * timeout that then moves up or down by more than the touch slop picks that row up: the row's own
 * touch is cancelled, the row follows the finger, and on ACTION_UP the row under the finger is the
 * target; drop(from, to) is called when the two differ. ACTION_CANCEL puts the row back without a
 * drop. A press that does not move that far reaches the row untouched, so clicks and long clicks
 * on the row's views still work. A press that moves that far before the timeout scrolls the list
 * instead.
 */
public class DragSortListView extends ListView {

	/** Told where a dragged row was dropped, as adapter positions. */
	public interface DropListener {
		void drop(int from, int to);
	}

	/**
	 * Must be set before any drop can happen, because ACTION_UP calls it directly.
	 */
	private DropListener dropListener;
	/**
	 * A pixel distance scaled to the screen density; a vertical move up to this counts as a still
	 * press.
	 */
	private final int touchSlop;
	/**
	 * Y of the ACTION_DOWN in list coordinates; both the slop test and the row's translation are
	 * measured from it.
	 */
	private float downY;
	/**
	 * Adapter position under the press, or INVALID_POSITION once this touch can no longer start a
	 * drag.
	 */
	private int dragFrom = INVALID_POSITION;
	/** The row being dragged, or null when no drag is under way. */
	private View dragView;

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Reached while a row's view holds the touch; true takes the touch from it.
		if (onDragEvent(event)) return true;
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reached when the list itself holds the touch, and for every event once a drag started.
		if (onDragEvent(event)) return true;
		return super.onTouchEvent(event);
	}

	/** Starts, moves and ends a drag. True while the event belongs to a drag. */
	private boolean onDragEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			// pointToPosition gives INVALID_POSITION over empty space, and such a press never
			// starts a drag.
			dragFrom = pointToPosition((int) event.getX(), (int) event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragView == null) {
				// Below the slop the press stays with the row. Example: with a slop of 24 px, a 20
				// px move keeps waiting and a 30 px move goes on to the timeout test.
				if (dragFrom == INVALID_POSITION || Math.abs(event.getY() - downY) <= touchSlop) break;
				// getEventTime minus getDownTime is how long the press has lasted, in ms. Example:
				// with a 500 ms timeout, a move past the slop at 300 ms gives the whole touch to
				// scrolling, since dragFrom is cleared.
				if (event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
					// Too early for a drag: this touch scrolls the list.
					dragFrom = INVALID_POSITION;
					break;
				}
				// dragFrom is an adapter position; subtracting the first visible position turns it
				// into the child index that getChildAt needs.
				dragView = getChildAt(dragFrom - getFirstVisiblePosition());
				// The list's own press, tap and scroll handling for this touch is ended.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				// super is called rather than onTouchEvent, so the cancel does not come back
				// through onDragEvent and end the drag it is starting.
				super.onTouchEvent(cancel);
				// obtain took the event from the pool, so it goes back with recycle.
				cancel.recycle();
				// The dragged row is drawn last so that it stays above the rows it passes.
				setChildrenDrawingOrderEnabled(true);
			}
			// Only the translation moves; the row keeps its layout slot, so the rows it passes do
			// not shift. Example: a press at y 200 with the finger now at 340 draws the row 140 px
			// lower.
			dragView.setTranslationY(event.getY() - downY);
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			if (dragView == null) break;
			// The target comes from the finger's y at release, not from where the row is drawn.
			int to = positionAt((int) event.getY());
			int from = dragFrom;
			// State is cleared before the listener runs, so a listener that changes the adapter
			// sees a list with no drag in progress.
			endDrag();
			// Dropping a row back on its own position calls nothing.
			if (from != to) dropListener.drop(from, to);
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (dragView == null) break;
			endDrag();
			return true;
		}
		// Other pointers going up or down during a drag are taken too.
		return dragView != null;
	}

	/**
	 * Undoes everything a drag set: the row's offset, the state fields and the drawing order.
	 * dragView must be non-null when this is called.
	 */
	private void endDrag() {
		dragView.setTranslationY(0);
		dragView = null;
		dragFrom = INVALID_POSITION;
		setChildrenDrawingOrderEnabled(false);
		invalidate();
	}

	/**
	 * The position of the row at height y: the first row whose bottom is below y, so a point
	 * above the rows gives the first shown and one below them the last shown.
	 */
	private int positionAt(int y) {
		int count = getChildCount();
		// The loop stops before the last child, so the last child is the fallback for any y below
		// the others. Example: first visible 10 and child bottoms 100, 200, 300 give 11 for y 150,
		// 12 for y 500 and 10 for y -20. This is only reached during a drag, so at least the
		// dragged row is a child.
		for (int i = 0; i < count - 1; i++) {
			if (y < getChildAt(i).getBottom()) return getFirstVisiblePosition() + i;
		}
		return getFirstVisiblePosition() + count - 1;
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// With no drag, indexOfChild finds nothing and the normal order is kept.
		int dragIndex = indexOfChild(dragView);
		if (dragIndex < 0) return i;
		// The dragged child takes the last drawing slot and the children after it move up one.
		// Example: with 5 children and drag index 1, slots 0 to 4 draw children 0, 2, 3, 4, 1.
		if (i == childCount - 1) return dragIndex;
		return i < dragIndex ? i : i + 1;
	}
}
