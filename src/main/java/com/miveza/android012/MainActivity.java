/*
 * Builds the screen as a frame layout holding the GL view under a hidden movie view. It keeps the
 * activity, handler and views in static fields, where MovieView and the handler reach them. The
 * back key suspends drawing and passes control to the handler.
 */
package com.miveza.android012;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import java.util.Locale;

/**
 * The activity; its handler takes the engine's UI messages.
 */
public class MainActivity extends Activity
{
	static MainActivity myClass;
	static MainMessageHandler handler;
	static FrameLayout layout;
	static EGLView mView;
	static MovieView movieView;
	static WebView mWebView;
	static ProgressDialog m_ProgressDialog[] = new ProgressDialog[4];
	static String sMovieFileName;
	static int movieState;
	static String strAppExitWhich[] = {"Do you want to exit?", "終了しますか？"};
	static String strAppExitYes[] = {"Yes", "はい"};
	static String strAppExitNo[] = {"No", "いいえ"};

	/**
	 * Index into the strAppExit arrays: 1 when the default language is Japanese, 0 for any other.
	 */
	static int getDefaultLanguageNo() {
		return Locale.getDefault().getLanguage().equals("ja") ? 1 : 0;
	}

	static void DBGPRINTF(String tag, String msg) {
		if(BuildConfig.DEBUG)Log.d(tag, msg);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myClass = this;
		handler = new MainMessageHandler();
		layout = new FrameLayout(this);
		mView = new EGLView(this);
		movieView = new MovieView(this);
		// Stays hidden until a movie plays; it is added after mView, so it lies on top.
		movieView.setVisibility(View.GONE);
		mWebView = new WebView(this);
		layout.addView(mView);
		layout.addView(movieView);
		setContentView(layout);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back is consumed; drawing is suspended before message 5 asks the handler for the
		// exit prompt.
		if(keyCode!=KeyEvent.KEYCODE_BACK)return super.onKeyDown(keyCode, event);
		mView.suspendOn();
		handler.sendEmptyMessage(5);
		return true;
	}
}
