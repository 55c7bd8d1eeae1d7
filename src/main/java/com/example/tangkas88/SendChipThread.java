/*
 * Sends a bet request for the given amount over the activity's connection from a background
 * thread, with replies going to gameHandler. I/O and request errors are printed and dropped.
 */
package com.example.tangkas88;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.BetRequest;

class SendChipThread extends Thread {

	final GamePlayActivity activity;
	private final int amount;

	SendChipThread(GamePlayActivity activity, int amount) {
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void run() {
		BetRequest chip = GamePlayActivity.requestFactory.newBetRequest();
		chip.setAmount(amount);
		try {

			activity.connection.send(chip, activity.gameHandler);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
	}

}
