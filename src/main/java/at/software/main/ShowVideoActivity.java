/*
 * A single-purpose player: the VideoView plays a raw resource addressed by an android.resource
 * URI, and the activity finishes itself from the completion callback.
 */
package at.software.main;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import at.software.vn.funnyphoto.R;

/** Plays the tutorial video, res/raw/tutorial, and closes when it ends. BACK closes it too. */
public class ShowVideoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_video);

		VideoView videoView = (VideoView) findViewById(R.id.video_view);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		// The URI is built from the package name, so it follows the application id.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/tutorial"));
		// start may be called before the video is prepared; VideoView begins playing once it is.
		videoView.start();
	}
}
