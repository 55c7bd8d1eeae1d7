/*
 * Drives the bet button from flags shared with GamePlayActivity. Before the round starts, one
 * click starts a transfer of transferAmount, and a click during that transfer cancels it and
 * resets the table. After the round starts, each click deals cards, first clearing the table if
 * the last round finished.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;

class BetClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	BetClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("GamePlayActivity", "Bet clicked");
		// Set before any branch, so CreditUpdateHandler sees that the player acted.
		activity.betClicked = true;
		if (!activity.roundStarted) { // disaat tombol = "bet"

			if (activity.transferring) {// Tarikan sedang berlangsung
				Log.d("GamePlayActivity", "BetButtonTransferringFalse");
				activity.transferTimer.cancel();
				// onFinish is called directly after cancel, so the timer's finishing step still
				// runs before the reset.
				activity.transferTimer.onFinish();
				activity.transferring = false;
				activity.clearHand();
				activity.hideCards();
				activity.clearHighlights();
				activity.resetRound();
			} else { // Tarikan belum dimulai
				Log.d("GamePlayActivity", "BetButtonTransferringTrue");
				activity.transferring = true;
				activity.startTransfer(activity.transferAmount);
			}
		} else { // disaat tombol = "0"
			if (activity.roundFinished) {// Tombol 0 di klik setelah menang/kalah
				Log.d("GamePlayActivity", "BetButtonResetCard");
				activity.clearHand();
				activity.hideCards();
				activity.clearHighlights();
				activity.resetRound();
				activity.roundFinished = false;
			}
			activity.dealCards();
		}
	}

}
