/*
 * Makes the card slot at a 0-based index INVISIBLE, so it keeps its layout space, unlike GONE.
 */
package com.example.tangkas88;

import android.view.View;

class HideCardRunnable implements Runnable {

	final GamePlayActivity activity;
	private final int index;

	HideCardRunnable(GamePlayActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		activity.cardViews[index].setVisibility(View.INVISIBLE);
	}

}
