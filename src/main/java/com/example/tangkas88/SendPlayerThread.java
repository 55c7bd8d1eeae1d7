/*
 * Sends a player request with two strings and the chip's numeric value over the connection from a
 * background thread, with replies going to gameHandler. Unlike the other send threads, it builds
 * the request with a constructor instead of requestFactory, and errors are only printed.
 */
package com.example.tangkas88;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.game.Chip;
import com.example.request.PlayerRequest;

class SendPlayerThread extends Thread {

	final GamePlayActivity activity;
	private final String firstText;
	private final String secondText;
	private final Chip chip;

	SendPlayerThread(GamePlayActivity activity, String firstText,
			String secondText, Chip chip) {
		this.activity = activity;
		this.firstText = firstText;
		this.secondText = secondText;
		this.chip = chip;
	}

	@Override
	public void run() {
		PlayerRequest player = new PlayerRequest(firstText, secondText,
				chip.getValue());

		try {
			activity.connection.send(player, activity.gameHandler);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
	}

}
