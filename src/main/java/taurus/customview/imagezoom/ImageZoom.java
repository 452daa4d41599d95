/*
 * A pinch detector owns the zoom. Each scale step multiplies the stored factor, clamps it, and
 * applies it as view scale around the fingers' focus point.
 */
package taurus.customview.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView showing its whole picture, which two fingers zoom from 1 to 5 times. */
public class ImageZoom extends ImageView {
	/**
	 * Current zoom, kept within 1 to 5 by onScale.
	 */
	private float scale = 1f;
	private final ScaleGestureDetector detector;

	public ImageZoom(Context context) {
		this(context, null);
	}

	public ImageZoom(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// For example, scale 4 times factor 1.5 gives 6, which is cut to 5; results below
				// 1 are raised to 1.
				scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 5f));
				setPivotX(d.getFocusX());
				setPivotY(d.getFocusY());
				setScaleX(scale);
				setScaleY(scale);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		// Consumes every touch so the detector sees the whole gesture.
		return true;
	}
}
