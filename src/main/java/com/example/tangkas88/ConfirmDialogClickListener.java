/*
 * Dialog listener that calls the activity's exitGame whichever button was pressed.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	final GamePlayActivity activity;

	ConfirmDialogClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.exitGame();
	}

}
