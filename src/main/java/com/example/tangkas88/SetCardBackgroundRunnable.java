/*
 * Shows one card face up using the drawable id resolved by ShowCardsRunnable, makes the slot
 * visible and plays the card sound.
 */
package com.example.tangkas88;

import android.view.View;

import java.util.Map;

class SetCardBackgroundRunnable implements Runnable {

	final ShowCardsRunnable owner;
	private final Map.Entry entry;
	private final int resourceId;

	SetCardBackgroundRunnable(ShowCardsRunnable owner, Map.Entry entry,
			int resourceId) {
		this.owner = owner;
		this.entry = entry;
		this.resourceId = resourceId;
	}

	@Override
	public void run() {
		// The entry's value is a 1-based slot number, so 3 selects cardViews[2].
		owner.activity.cardViews[(Integer) entry.getValue() - 1]
				.setBackgroundResource(resourceId);
		owner.activity.cardViews[(Integer) entry.getValue() - 1].setVisibility(View.VISIBLE);
		owner.activity.soundPool.play(owner.activity.cardSound, owner.activity.volume, owner.activity.volume, 1, 0, 1);
	}

}
