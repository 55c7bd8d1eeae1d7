/*
 * Builds a pair request from two values using the shared requestFactory and sends it on a
 * background thread. Replies go to pairHandler rather than gameHandler. I/O and request errors are
 * printed and otherwise ignored.
 */
package com.example.tangkas88;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.PairRequest;

class SendPairThread extends Thread {

	final GamePlayActivity activity;
	private final int firstValue;
	private final int secondValue;

	SendPairThread(GamePlayActivity activity, int firstValue, int secondValue) {
		this.activity = activity;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	@Override
	public void run() {
		PairRequest pair = GamePlayActivity.requestFactory.newPairRequest();
		pair.setFirst(firstValue);
		pair.setSecond(secondValue);

		try {
			activity.connection.send(pair, activity.pairHandler);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
	}

}
