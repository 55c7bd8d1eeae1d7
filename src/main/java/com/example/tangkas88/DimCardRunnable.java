/*
 * Redraws one card with its image from cardImages and multiplies it by a grey filter to darken it.
 * ResetCardColorRunnable undoes this with a white filter.
 */
package com.example.tangkas88;

import android.graphics.PorterDuff;

class DimCardRunnable implements Runnable {

	final GamePlayActivity activity;
	private final int index;

	DimCardRunnable(GamePlayActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		activity.cardViews[index].setBackgroundResource(activity.cardImages[index]);
		activity.cardViews[index].getBackground().setColorFilter(0xFFAAAAAA,
				PorterDuff.Mode.MULTIPLY);
	}

}
