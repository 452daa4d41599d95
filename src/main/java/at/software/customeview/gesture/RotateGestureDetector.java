/*
 * Multi-touch events become per-move angle deltas for one callback. A second pointer starts
 * tracking, and each move measures the new angle of the first two pointers against the stored one.
 * A pointer going up either restarts the angle from the remaining pair or stops tracking. The
 * delta read through getRotationDegreesDelta holds until the next move or restart.
 */
package at.software.customeview.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the angle of the line between the first two pointers while at least two are down, and
 * reports how much it turned. The angle is Math.atan2 of the y and x differences (second pointer
 * minus first) in screen coordinates, so it grows clockwise on screen. The delta is the previous
 * angle minus the current one: a clockwise turn gives a negative delta.
 */
public class RotateGestureDetector {

	/** Receives the turns. Override onRotate; the default does nothing and returns false. */
	public static class RotateGestureCallback {
		public boolean onRotate(RotateGestureDetector detector) {
			return false;
		}
	}

	private final RotateGestureCallback callback;
	/**
	 * Angle of the tracked pair at the last event, in degrees from -180 to 180.
	 */
	private float angle;
	private float rotationDelta;
	/**
	 * True only from a second pointer going down until fewer than two remain, so ACTION_MOVE with
	 * one finger reports nothing.
	 */
	private boolean inProgress;

	/** The context is not used; it is taken like the framework's gesture detectors take it. */
	public RotateGestureDetector(Context context, RotateGestureCallback callback) {
		this.callback = callback;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			// The second pointer starts the gesture. A further pointer can change which two are
			// first, so the angle starts again from the new pair.
			inProgress = true;
			rotationDelta = 0;
			angle = angle(event, -1);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The lifted pointer is still in this event. With two or more left the angle starts
			// again from the remaining pair; with one left the gesture ends.
			if (event.getPointerCount() > 2) {
				angle = angle(event, event.getActionIndex());
			} else {
				inProgress = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress) {
				float current = angle(event, -1);
				// Example: stored 10 and now 30 after a clockwise turn gives -20. Stored 170 and
				// now -170, a small clockwise turn across the left-pointing line, gives 340, which
				// is folded to -20.
				rotationDelta = angle - current;
				// atan2 jumps by 360 where the line points left; the change is kept within
				// -180..180.
				if (rotationDelta > 180) rotationDelta -= 360;
				else if (rotationDelta < -180) rotationDelta += 360;
				// The angle is stored only after the delta is taken, so each move reports the
				// change since the previous move.
				angle = current;
				// The return value of onRotate is ignored.
				callback.onRotate(this);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			break;
		}
		return true;
	}

	/** Previous angle minus current angle, in degrees, for the current ACTION_MOVE. */
	public float getRotationDegreesDelta() {
		return rotationDelta;
	}

	/** Angle in degrees of the line from the first to the second pointer, leaving out skipIndex. */
	private float angle(MotionEvent event, int skipIndex) {
		// Picks the two lowest indexes other than skipIndex. Example: skip 0 gives 1 and 2, skip 1
		// gives 0 and 2, and skip 2 or -1 gives 0 and 1. A skip is only passed when more than two
		// pointers are down, so index 2 exists.
		int first = skipIndex == 0 ? 1 : 0;
		int second = first + 1;
		if (second == skipIndex) second++;
		float dx = event.getX(second) - event.getX(first);
		float dy = event.getY(second) - event.getY(first);
		// Example: dx 0 and dy 100, with the second pointer straight below the first, gives 90.
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}
}
