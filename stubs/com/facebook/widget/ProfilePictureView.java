// Stand-in for the Facebook sign-in service's profile picture (com.facebook.widget), which these machines lack.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Shows a person's profile picture. There is no picture service here, so only the id is kept. */
public class ProfilePictureView extends View {

	/**
	 * The SDK's class extends FrameLayout and draws the picture in a child view.
	 */
	private String profileId;

	public ProfilePictureView(Context context) {
		super(context);
	}

	public ProfilePictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Whose picture to show; null for nobody. */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getProfileId() {
		return profileId;
	}
}
