/*
 * Sends a credit request carrying a long amount over the activity's connection off the UI thread,
 * with replies routed to gameHandler. I/O and request errors are only printed, so the caller never
 * learns of a failure.
 */
package com.example.tangkas88;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.CreditRequest;

class SendCreditThread extends Thread {

	final GamePlayActivity activity;
	private final long amount;

	SendCreditThread(GamePlayActivity activity, long amount) {
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void run() {
		CreditRequest credit = GamePlayActivity.requestFactory.newCreditRequest();
		credit.setAmount(amount);
		try {
			activity.connection.send(credit, activity.gameHandler);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
	}
}
