package com.miveza.android012;

import android.content.Context;
import android.widget.VideoView;

/**
 * Plays the movie; its end sends message 1 to MainActivity's handler.
 */
class MovieView extends VideoView
{
	MovieView(Context context) {
		super(context);
		// Completion goes through the static handler, so MainActivity.onCreate must have run
		// first.
		setOnCompletionListener(mp -> MainActivity.handler.sendEmptyMessage(1));
	}
	void setFile(String fileName) {
		setVideoPath(fileName);
	}
	void stop() {
		stopPlayback();
	}
}
