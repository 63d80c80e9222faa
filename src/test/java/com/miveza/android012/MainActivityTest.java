/*
 * Starts MainActivity with Robolectric, sends handler messages and back-key presses, and runs the
 * main looper so they take effect before asserting on the static views, dialogs and flags. Each
 * start() overwrites that shared static state.
 */
package com.miveza.android012;

import static com.miveza.android012.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Runs queued main-thread work so sent messages get handled; the dialog returned is the latest
	 * shown, which may predate this call.
	 */
	static AlertDialog idle() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	static MainActivity start() {
		var i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.miveza.android012");
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, i).setup().get();
	}
	static AlertDialog post(int what, int arg1, Object obj) {
		// arg2 is always 0; requests are told apart by what.
		handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
		return idle();
	}
	static AlertDialog back(MainActivity a) {
		a.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_BACK));
		return idle();
	}

	@Test
	public void starts() {
		start();
		assertTrue(mView.isShown() && !movieView.isShown());
	}

	@Test
	public void playsMovie() {
		start();
		sMovieFileName = "op.mp4";
		// Message 0 plays sMovieFileName, hides the GL view and sets movieState to 3; completion
		// sends message 1, which gives 5.
		post(0, 0, null);
		var v = shadowOf(movieView);
		assertEquals("op.mp4", v.getVideoPath());
		assertTrue(movieView.isPlaying() && !mView.isShown() && movieState==3);
		v.getOnCompletionListener().onCompletion(null);
		idle();
		assertTrue(mView.isShown() && movieState==5);
	}

	@Test
	public void showsSpinner() {
		start();
		// arg1 picks the dialog slot, here 1; message 3 dismisses it and nulls the slot.
		post(2, 1, null);
		var d = m_ProgressDialog[1];
		assertTrue(d.isShowing());
		post(3, 1, null);
		assertFalse(d.isShowing() || m_ProgressDialog[1]!=null);
	}

	@Test
	public void showsAlert() {
		start();
		// The first two entries become the title and message.
		var d = shadowOf(post(4, 0, new String[] {"Error", "No network", "OK"}));
		assertEquals("Error", d.getTitle());
		assertEquals("No network", d.getMessage());
	}

	@Test
	public void asksBeforeExit() {
		var a = start();
		var d = back(a);
		assertTrue(mView.suspend);
		assertEquals(strAppExitWhich[0], shadowOf(d).getMessage());
		// No resumes drawing and keeps the activity open; Yes then finishes it.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(mView.suspend || a.isFinishing());
		back(a).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
		var locale = Locale.getDefault();
		Locale.setDefault(Locale.JAPANESE);
		d = back(start());
		// Restored at once so later tests keep the old default; the Japanese dialog is already
		// built.
		Locale.setDefault(locale);
		assertEquals(strAppExitWhich[1], shadowOf(d).getMessage());
	}

	@Test
	public void showsWebPage() {
		start();
		post(10, 0, "http://a.b/");
		// Message 10 shows the page and stops clearing frames; 11 detaches the web view and sets
		// drawFlg back to 1.
		assertTrue(mWebView.isShown() && EGLView.drawFlg==0 && "http://a.b/".equals(shadowOf(mWebView).getLastLoadedUrl()));
		post(11, 0, null);
		assertTrue(mWebView.getParent()==null && EGLView.drawFlg==1);
	}
}
