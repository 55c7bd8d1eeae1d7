/*
 * Redraws one card with its image from cardImages under a white multiply filter. This leaves its
 * colors unchanged and replaces the grey filter that DimCardRunnable applies.
 */
package com.example.tangkas88;

import android.graphics.PorterDuff;

class ResetCardColorRunnable implements Runnable {

	final GamePlayActivity activity;
	private final int index;

	ResetCardColorRunnable(GamePlayActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		activity.cardViews[index].setBackgroundResource(activity.cardImages[index]);
		activity.cardViews[index].getBackground().setColorFilter(0xFFFFFFFF,
				PorterDuff.Mode.MULTIPLY);
	}

}
