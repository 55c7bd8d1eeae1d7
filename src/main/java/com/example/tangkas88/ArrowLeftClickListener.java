/*
 * Forwards a click on the left arrow button to the activity's transferCardToBacket with false, the
 * mirror of the right arrow listener.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;

class ArrowLeftClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	ArrowLeftClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("GamePlayActivity", "ArrowLeftButtonCLicked");
		activity.transferCardToBacket(false);
	}

}
