/*
 * Raw touch events become per-move focus deltas for one callback. onTouchEvent resets the stored
 * focus on every pointer change. On each move it takes the delta from the previous focus and then
 * calls onMove, which reads the delta back through getFocusDelta. The PointF returned is one
 * shared object that later events overwrite, so it must be read inside onMove or copied.
 */
package at.software.customeview.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the touch focus, the average position of the pointers that are down, and reports how
 * far it moved. A gesture runs from ACTION_DOWN to ACTION_UP or ACTION_CANCEL; each ACTION_MOVE in
 * between calls onMove, and getFocusDelta then gives the movement since the previous event.
 */
public class MoveGestureDetector {

	/** Receives the moves. Override onMove; the default does nothing and returns false. */
	public static class MoveGestureCallback {
		public boolean onMove(MoveGestureDetector detector) {
			return false;
		}
	}

	private final MoveGestureCallback callback;
	/**
	 * The same object serves every event; it is reset to zero at ACTION_DOWN.
	 */
	private final PointF focusDelta = new PointF();
	private float focusX;
	private float focusY;
	/**
	 * Guards ACTION_MOVE, so moves with no preceding DOWN report no delta from a stale focus.
	 */
	private boolean inProgress;

	/** The context is not used; it is taken like the framework's gesture detectors take it. */
	public MoveGestureDetector(Context context, MoveGestureCallback callback) {
		this.callback = callback;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			inProgress = true;
			focusDelta.set(0, 0);
			setFocus(event, -1);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A pointer going down moves the average without any finger moving, so the focus
			// starts again from here.
			setFocus(event, -1);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Likewise when one goes up; the lifted pointer is still in this event and is left out.
			setFocus(event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress) {
				float lastX = focusX;
				float lastY = focusY;
				setFocus(event, -1);
				// Example: a focus of (100, 100) last time and (110, 95) now gives a delta of (10,
				// -5).
				focusDelta.set(focusX - lastX, focusY - lastY);
				// The return value of onMove is ignored.
				callback.onMove(this);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			break;
		}
		// Always true, so a view that returns this from its own onTouchEvent keeps getting the
		// rest of the gesture.
		return true;
	}

	/** Movement of the focus between the previous event and the current ACTION_MOVE. */
	public PointF getFocusDelta() {
		return focusDelta;
	}

	/** Sets the focus to the average of the pointers, leaving out skipIndex (-1 for none). */
	private void setFocus(MotionEvent event, int skipIndex) {
		float sumX = 0;
		float sumY = 0;
		int count = 0;
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (i == skipIndex) continue;
			sumX += event.getX(i);
			sumY += event.getY(i);
			count++;
		}
		// count is at least one here, because a pointer is only skipped on POINTER_UP, while
		// another is still down. Example: pointers at x 100 and 300 give a focus x of 200; once
		// the one at 300 lifts, the focus x is 100.
		focusX = sumX / count;
		focusY = sumY / count;
	}
}
