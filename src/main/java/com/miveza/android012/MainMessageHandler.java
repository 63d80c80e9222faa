/*
 * Carries out UI work for code that posts Messages, choosing a case by msg.what. Cases 0 and 1
 * swap between the movie view and the main view and set MainActivity.movieState to 3 (playing) or
 * 5 (finished). Cases 2 and 3 open and close a spinner ProgressDialog in slot msg.arg1. Case 4
 * shows an error alert, and case 5 shows the exit prompt wired to the two exit listeners. Cases 10
 * and 11 add and remove the web view. State is shared through static fields of MainActivity.
 */
package com.miveza.android012;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainMessageHandler extends Handler
{
	public void handleMessage(Message msg) {
		if(msg.what==0)
		{
			MainActivity.movieView.setVisibility(View.VISIBLE);
			MainActivity.mView.setVisibility(View.GONE);
     		MainActivity.movieView.setFile(MainActivity.sMovieFileName);
			MainActivity.movieView.start();
			// movie state: playing
			MainActivity.movieState = 3;
			MainActivity.DBGPRINTF("movie", "MOVIE_STATE_PLAY---------------------");
		}
		else if(msg.what==1)
		{
			MainActivity.DBGPRINTF("movie", "MOVIE_STATE_FINISH---------------------");
			MainActivity.mView.setVisibility(View.VISIBLE);
			MainActivity.movieView.setVisibility(View.GONE);
			MainActivity.movieView.stop();
			// movie state: finished
			MainActivity.movieState = 5;
		}
		else if(msg.what==2)
		{
			int no = msg.arg1;
			// Message 2 fills slot msg.arg1, and a later message 3 with the same arg1 dismisses
			// it, so each slot holds one dialog.
			MainActivity.m_ProgressDialog[no] = new ProgressDialog(MainActivity.myClass);
			MainActivity.m_ProgressDialog[no].setProgressStyle(ProgressDialog.STYLE_SPINNER); 
			MainActivity.m_ProgressDialog[no].show();  				

			
		}
		else if(msg.what==3)
		{
			int no = msg.arg1;
			// A message 2 with the same arg1 must have run first, or this slot is still null.
			MainActivity.m_ProgressDialog[no].dismiss();
			MainActivity.m_ProgressDialog[no] = null;

			
		}
		else if(msg.what==4)
		{
			// msg.obj must be a String array with at least three entries: the title, the message
			// text and the button label.
			String strErr[] = (String [])msg.obj;
			new AlertDialog.Builder(MainActivity.myClass)
            .setTitle(strErr[0])
            .setMessage(strErr[1])
            .setPositiveButton(strErr[2], null)
            .show();			
		}
		else if(msg.what==5)
		{
			int nDefaultNo = MainActivity.getDefaultLanguageNo();
			// If the language number is 2 but only two texts exist, this falls back to entry 0.
			// The Yes and No arrays must be at least as long as strAppExitWhich.
			if(nDefaultNo>=MainActivity.strAppExitWhich.length)nDefaultNo=0;
			new AlertDialog.Builder(MainActivity.myClass).setMessage(MainActivity.strAppExitWhich[nDefaultNo]).
				setCancelable(true)
				.setPositiveButton(MainActivity.strAppExitYes[nDefaultNo], new ExitPositiveListener(this))
				.setNegativeButton(MainActivity.strAppExitNo[nDefaultNo], new ExitNegativeListener(this)).show();
			
		}
		else if(msg.what==10)
		{
			MainActivity.mWebView.loadUrl((String)msg.obj);
			MainActivity.layout.addView(MainActivity.mWebView);
			MainActivity.layout.bringChildToFront(MainActivity.mWebView);
			// Drawing is paused while the web view is in front, and message 11 sets the flag back
			// to 1.
			EGLView.setDrawFlg(0);
			MainActivity.mWebView.setVisibility(View.VISIBLE);
			MainActivity.mWebView.setFocusable(true);
			MainActivity.mWebView.setFocusableInTouchMode(true);
			
			// movie state: playing
			MainActivity.movieState = 3;
			
		}
		else if(msg.what==11)
		{
			MainActivity.layout.removeView(MainActivity.mWebView);
			EGLView.setDrawFlg(1);
			MainActivity.mWebView.setVisibility(View.GONE);
			MainActivity.mView.setFocusable(true);
			MainActivity.mView.setFocusableInTouchMode(true);
			
			
		}
		
	}	

}
