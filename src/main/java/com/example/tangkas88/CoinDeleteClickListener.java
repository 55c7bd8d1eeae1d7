/*
 * Handles the coin delete button by playing the delete sound and sending credit back through the
 * activity's sendCredit, always in whole multiples of 100.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CoinDeleteClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	CoinDeleteClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("GamePlayActivity", "CoinDeleteButtonCLicked");
		// Credit below 100 only shows a toast and sends nothing.
		if (activity.credit < 100) {
			Toast.makeText(activity.getApplicationContext(),
					"Credit anda dibawah 100", Toast.LENGTH_SHORT).show();
		} else if (activity.credit == 0) {
			Toast.makeText(activity.getApplicationContext(),
					"Credit anda sudah nol", Toast.LENGTH_SHORT).show();
		} else {
			// A multiple of 100 is sent whole, so 400 sends 400.
			if (activity.credit % 100 == 0) {
				activity.soundPool.play(activity.coinDeleteSound, activity.volume, activity.volume, 1, 0, 1);
				activity.sendCredit(activity.credit);
			} else {
				// Integer division drops the remainder: credit 350 gives 3, so 300 is sent and 50
				// stays.
				int sisaCredit = activity.credit / 100;
				if (sisaCredit > 0) {
					activity.soundPool.play(activity.coinDeleteSound, activity.volume, activity.volume, 1, 0, 1);
					activity.sendCredit(sisaCredit * 100);
				}
			}
		}
	}

}
