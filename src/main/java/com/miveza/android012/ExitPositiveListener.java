package com.miveza.android012;

import android.content.DialogInterface;

/**
 * Dialog button listener that, when pressed, ends the app by finishing the activity stored in
 * MainActivity.myClass.
 */
class ExitPositiveListener implements
		DialogInterface.OnClickListener {
	MainMessageHandler handler;
	
	ExitPositiveListener(MainMessageHandler m){
		handler = m;
	}
    public void onClick(DialogInterface dialog, int id) 
    {
    	MainActivity.myClass.finish();
    	
    }
}
