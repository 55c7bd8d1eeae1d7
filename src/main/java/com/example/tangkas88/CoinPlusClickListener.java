/*
 * Handles the coin plus button. Unless saldo is negative, it plays the coin sound and sends a bet
 * of 100 through the activity's sendBet.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CoinPlusClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	CoinPlusClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("GamePlayActivity", "CoinPlusButtonCLicked");
		// A saldo of exactly zero passes this check and still sends the bet.
		if (activity.saldo < 0) {
			Toast.makeText(activity.getApplicationContext(),
					"Maaf, deposit anda tidak mencukupi", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.soundPool.play(activity.coinPlusSound, activity.volume, activity.volume, 1, 0, 1);
			activity.sendBet(100);
		}

	}

}
