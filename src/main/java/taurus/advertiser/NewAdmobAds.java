/*
 * Callers reveal this frame with show() or remove it with the button that setButtonHide() adds.
 * Both paths then call the single listener stored by setReadyListener. That listener must
 * therefore be set before show() is called or the hide button is clicked.
 */
package taurus.advertiser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import at.software.vn.funnyphoto.R;

/**
 * The editor's ad frame. No ad network is reachable here, so the frame holds no ad; it still
 * shows, can be hidden, and tells its listener when its space changed.
 */
public class NewAdmobAds extends FrameLayout {
	/**
	 * Null until setReadyListener runs; show() and the hide click call it directly.
	 */
	private OnShowCompleteListener listener;

	public interface OnShowCompleteListener {
		void onShowComplete();
	}

	public NewAdmobAds(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setReadyListener(OnShowCompleteListener listener) {
		this.listener = listener;
	}

	/** Adds a button that hides the frame. */
	public void setButtonHide() {
		Button hide = new Button(getContext());
		hide.setText(R.string.hide_ad);
		// Gravity.RIGHT pins the button to the frame's right edge at its natural size.
		addView(hide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT));
		hide.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setVisibility(View.GONE);
				listener.onShowComplete();
			}
		});
	}

	public void show() {
		setVisibility(View.VISIBLE);
		listener.onShowComplete();
	}
}
