/*
 * Applies server updates of colokan, credit and saldo to GamePlayActivity's fields and views, and
 * sets which button groups are enabled. A nonzero newColokan is handled on its own. Otherwise zero
 * credit, saldo and nonzero credit are checked in turn, with betClicked deciding whether cards are
 * hidden and the coin and credit buttons locked.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.game.Chip;

class CreditUpdateHandler extends Handler {

	final GamePlayActivity activity;

	CreditUpdateHandler(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Bundle.getInt returns 0 for a missing key, so an absent value is treated the same as
		// zero.
		if (msg.getData().getInt("newColokan") != 0) {
			activity.colokanReceived.set(true);
			activity.colokanChip = Chip.fromValue(msg.getData().getInt("newColokan"));
			activity.colokanText.setText(activity.colokanChip.getDisplayValue() + "");
		} else {
			// Zero credit hides the credit panel and enables the coin, arrow and deal buttons.
			if (msg.getData().getInt("newCredit") == 0) {
				activity.credit = msg.getData().getInt("newCredit");
				activity.creditText.setText(activity.credit + "");
				activity.creditLayout.setVisibility(View.GONE);
				activity.setCoinButtonsEnabled(true);
				activity.setArrowButtonsEnabled(true);
				activity.setDealButtonEnabled(true);
				if (!activity.betClicked) {
					activity.hideCards();
					activity.startBlinking();
					activity.betClicked = false;
				}
			}

			if (msg.getData().getInt("newSaldo") != 0) {
				activity.saldo = msg.getData().getInt("newSaldo");
				activity.saldoText.setText(activity.saldo + "");
				activity.creditLayout.setVisibility(View.VISIBLE);
			}

			if (msg.getData().getInt("newCredit") != 0) {
				activity.credit = msg.getData().getInt("newCredit");
				activity.creditText.setText(activity.credit + "");
				activity.creditLayout.setVisibility(View.VISIBLE);
				activity.setArrowButtonsEnabled(false);
				// Positive credit with no bet click disables play and hides the cards, leaving
				// deal enabled.
				if (activity.credit > 0 && !activity.betClicked) {
					activity.setPlayEnabled(false);
					activity.hideCards();
					activity.setArrowButtonsEnabled(false);
					activity.setDealButtonEnabled(true);
				}
				if (!activity.betClicked) {
					activity.setCoinButtonsEnabled(false);
					activity.setCreditButtonsEnabled(false);
				}
			}
		}
	}

}
