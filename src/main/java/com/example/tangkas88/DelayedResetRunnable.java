/*
 * Runs on the UI thread after the delay; it finishes the round and then disables the arrow
 * buttons.
 */
package com.example.tangkas88;

class DelayedResetRunnable implements Runnable {

	final DelayedUiRunnable owner;

	DelayedResetRunnable(DelayedUiRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finishRound();
		owner.activity.setArrowButtonsEnabled(false);
	}

}
