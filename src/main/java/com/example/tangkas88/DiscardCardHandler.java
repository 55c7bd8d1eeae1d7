/*
 * Parses discard card data from an incoming message and shows it on the activity. Only the first
 * present key of typeBuang1, typeBuang2 and typeBuang3 is handled. Its string is turned into
 * bytes, parsed with parseCards into the shared cardResult, then passed to the matching show
 * method.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class DiscardCardHandler extends Handler {

	final GamePlayActivity activity;

	DiscardCardHandler(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.getData().getString("typeBuang1") != null) {
			activity.cardResult = activity.responseParser.parseCards(msg.getData().getString("typeBuang1")
					.getBytes());
			activity.showFirstDiscard(activity.cardResult);
		} else if (msg.getData().getString("typeBuang2") != null) {
			activity.cardResult = activity.responseParser.parseCards(msg.getData().getString("typeBuang2")
					.getBytes());
			activity.showSecondDiscard(activity.cardResult);
		} else if (msg.getData().getString("typeBuang3") != null) {
			activity.cardResult = activity.responseParser.parseCards(msg.getData().getString("typeBuang3")
					.getBytes());
			activity.showThirdDiscard(activity.cardResult);
		}
	}

}
