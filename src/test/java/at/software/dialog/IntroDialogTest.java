/*
 * Robolectric test of IntroDialog. It shows the dialog and clicks the image on each of six pages
 * in turn, finding each page by its text rather than by child index, and checks that every click
 * moves one page on. At the end the swipe hint is gone and has no animation. The tutorial button
 * starts ShowVideoActivity, which plays the bundled tutorial and finishes when playback completes.
 */
package at.software.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import at.software.main.ShowVideoActivity;
import at.software.vn.funnyphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class IntroDialogTest {

	/**
	 * Searches only the pages the pager has attached as children for the one showing text, and
	 * fails with an AssertionError if none matches.
	 */
	private static View page(ViewPager pager, String text) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (((TextView) page.findViewById(R.id.page_text)).getText().toString().equals(text)) {
				return page;
			}
		}
		throw new AssertionError("no page " + text);
	}

	@Test
	public void pagesThroughSixSlidesAndPlaysTheVideo() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IntroDialog dialog = new IntroDialog(activity);
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) dialog.findViewById(R.id.intro_pager);
		assertEquals(6, pager.getAdapter().getCount());
		// The fifth and sixth slides show intro_text_6 and then intro_text_5, in that order.
		int[] texts = { R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3,
				R.string.intro_text_4, R.string.intro_text_6, R.string.intro_text_5 };
		for (int i = 0; i < 6; i++) {
			assertEquals(i, pager.getCurrentItem());
			// Clicking a page's image advances the pager; idling the looper applies the change
			// before the next check.
			page(pager, activity.getString(texts[i])).findViewById(R.id.page_image).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The sixth click does not move past the last page, index 5.
		assertEquals(5, pager.getCurrentItem());
		assertEquals(View.GONE, dialog.findViewById(R.id.swipe_hint).getVisibility());
		assertNull(dialog.findViewById(R.id.swipe_hint).getAnimation()); // so no longer drawn

		dialog.findViewById(R.id.tutorial_button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowVideoActivity.class.getName(), intent.getComponent().getClassName());
		ShowVideoActivity video = Robolectric.buildActivity(ShowVideoActivity.class, intent).setup().get();
		ShadowVideoView videoView = shadowOf((VideoView) video.findViewById(R.id.video_view));
		// The URI names the raw tutorial resource in this app's package.
		assertEquals("android.resource://at.software.vn.funnyphoto/raw/tutorial", videoView.getVideoURIString());
		assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
		// Calling the completion listener directly stands in for the video ending.
		videoView.getOnCompletionListener().onCompletion(null);
		assertTrue(video.isFinishing());
	}
}
