/*
 * Sends a slot request holding one value, created by the shared requestFactory, from a background
 * thread with replies going to slotHandler. I/O and request errors are printed and otherwise
 * ignored.
 */
package com.example.tangkas88;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.SlotRequest;

class SendSlotThread extends Thread {

	final GamePlayActivity activity;
	private final int value;

	SendSlotThread(GamePlayActivity activity, int value) {
		this.activity = activity;
		this.value = value;
	}

	@Override
	public void run() {
		SlotRequest slot = GamePlayActivity.requestFactory.newSlotRequest();
		slot.setValue(value);
		try {
			activity.connection.send(slot, activity.slotHandler);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
	}

}
