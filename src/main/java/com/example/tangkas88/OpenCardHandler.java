/*
 * Shows open-card results from an incoming message. The first present key from typeBuka1 to
 * typeBuka4 is handled. The first three are parsed with parseHand into handResult, while typeBuka4
 * is parsed with parseCards into cardResult, and each result goes to its show method.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class OpenCardHandler extends Handler {

	final GamePlayActivity activity;

	OpenCardHandler(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.getData().getString("typeBuka1") != null) {
			activity.handResult = activity.responseParser.parseHand(msg.getData().getString("typeBuka1")
					.getBytes());
			activity.showFirstOpen(activity.handResult);
			// Each handled case disables the arrow and deal buttons after showing the cards.
			// Messages with none of these keys change nothing.
			activity.setArrowButtonsEnabled(false);
			activity.setDealButtonEnabled(false);
		} else if (msg.getData().getString("typeBuka2") != null) {
			activity.handResult = activity.responseParser.parseHand(msg.getData().getString("typeBuka2")
					.getBytes());
			activity.showSecondOpen(activity.handResult);
			activity.setArrowButtonsEnabled(false);
			activity.setDealButtonEnabled(false);
		} else if (msg.getData().getString("typeBuka3") != null) {
			activity.handResult = activity.responseParser.parseHand(msg.getData().getString("typeBuka3")
					.getBytes());
			activity.showThirdOpen(activity.handResult);
			activity.setArrowButtonsEnabled(false);
			activity.setDealButtonEnabled(false);
		} else if (msg.getData().getString("typeBuka4") != null) {
			activity.cardResult = activity.responseParser.parseCards(msg.getData().getString("typeBuka4")
					.getBytes());
			activity.showFourthOpen(activity.cardResult);
			activity.setArrowButtonsEnabled(false);
			activity.setDealButtonEnabled(false);
		}
	}

}
