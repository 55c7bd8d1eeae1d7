/*
 * Makes the card at a 0-based index visible; CardRevealRunnable posts one for each step of its
 * reveal cycle.
 */
package com.example.tangkas88;

import android.view.View;

class ShowCardRunnable implements Runnable {

	final CardRevealRunnable owner;
	private final int index;

	ShowCardRunnable(CardRevealRunnable owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void run() {
		owner.activity.cardViews[index].setVisibility(View.VISIBLE);
	}

}
