/*
 * Forwards a click on the right arrow button to the activity's transferCardToBacket with true, the
 * mirror of the left arrow listener.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;

class ArrowRightClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	ArrowRightClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("GamePlayActivity", "ArrowRightButtonCLicked");
		activity.transferCardToBacket(true);
	}

}
