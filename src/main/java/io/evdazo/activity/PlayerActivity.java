/*
 * Fills the screen with a VideoView and plays the address from the launching Intent.
 */
package io.evdazo.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the address in the extra "url" (RTSP from LoadVideoUrlActivity) in a VideoView.
 */
public class PlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		String url = getIntent().getStringExtra("url");
		videoView.setVideoURI(Uri.parse(url));
		// Called before the stream is prepared; VideoView keeps this as its target state and
		// begins once prepared.
		videoView.start();
	}
}
