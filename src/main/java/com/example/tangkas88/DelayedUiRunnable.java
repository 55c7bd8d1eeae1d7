/*
 * Waits 2250 ms on a background thread, then posts DelayedResetRunnable to the UI thread. An
 * interrupt skips the reset.
 */
package com.example.tangkas88;

class DelayedUiRunnable implements Runnable {

	final GamePlayActivity activity;

	DelayedUiRunnable(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2250);
			activity.runOnUiThread(new DelayedResetRunnable(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
