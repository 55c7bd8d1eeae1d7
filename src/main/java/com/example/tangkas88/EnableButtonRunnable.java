/*
 * Makes the action button clickable and enabled again and removes the color filter from its
 * background.
 */
package com.example.tangkas88;

class EnableButtonRunnable implements Runnable {

	final GamePlayActivity activity;

	EnableButtonRunnable(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.actionButton.setClickable(true);
		activity.actionButton.setEnabled(true);
		activity.actionButton.getBackground().setColorFilter(null);
	}

}
