/*
 * Per-layer transform state is kept as plain fields, and nothing here applies it to drawing. The
 * fields start as the identity: scale 1, no rotation and focus at 0,0.
 */
package at.software.customeview.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * A layer of the editor. It keeps the scale, rotation and focus point that the touch gestures
 * build up, and the matrix the editor makes from them.
 */
public class MyImageView extends ImageView {
	/**
	 * The same Matrix instance is returned every time, so changes made through getmMatrix land
	 * here; it starts as the identity.
	 */
	private final Matrix mMatrix = new Matrix();
	private float mScaleFactor = 1f;
	private float mRotationDegrees = 0f;
	private float mFocusX = 0f;
	private float mFocusY = 0f;

	public MyImageView(Context context) {
		super(context);
	}

	public Matrix getmMatrix() {
		return mMatrix;
	}

	public float getmScaleFactor() {
		return mScaleFactor;
	}

	public void setmScaleFactor(float scaleFactor) {
		mScaleFactor = scaleFactor;
	}

	public float getmRotationDegrees() {
		return mRotationDegrees;
	}

	public void setmRotationDegrees(float rotationDegrees) {
		mRotationDegrees = rotationDegrees;
	}

	public float getmFocusX() {
		return mFocusX;
	}

	public void setmFocusX(float focusX) {
		mFocusX = focusX;
	}

	public float getmFocusY() {
		return mFocusY;
	}

	public void setmFocusY(float focusY) {
		mFocusY = focusY;
	}
}
