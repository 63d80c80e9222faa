/*
 * Dialog button listener that, when pressed, calls suspendOff on the shared MainActivity.mView and
 * closes nothing itself.
 */
package com.miveza.android012;

import android.content.DialogInterface;

class ExitNegativeListener implements DialogInterface.OnClickListener {
	MainMessageHandler handler;
	
	ExitNegativeListener(MainMessageHandler m){
		handler = m;
	}
    public void onClick(DialogInterface dialog, int id) 		
    {
    	MainActivity.mView.suspendOff();
    	
    }
}
