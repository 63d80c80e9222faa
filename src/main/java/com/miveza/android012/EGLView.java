/*
 * Draws a GL surface that renders itself, clearing the colour buffer on each frame only while
 * drawFlg is 1 and this view is not suspended.
 */
package com.miveza.android012;

import android.content.Context;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Main view. The engine's drawing is not in this repo: a cleared frame stands in.
 */
class EGLView extends GLSurfaceView implements GLSurfaceView.Renderer
{
	/**
	 * Static, so one value covers every instance; any value other than 1 skips the clear.
	 */
	static int drawFlg = 1;
	boolean suspend;

	EGLView(Context context) {
		super(context);
		setRenderer(this);
	}
	static void setDrawFlg(int flg) {
		drawFlg = flg;
	}
	void suspendOn() {
		suspend = true;
	}
	void suspendOff() {
		suspend = false;
	}
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}
	public void onDrawFrame(GL10 gl) {
		if(drawFlg==1 && !suspend)gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}
}
