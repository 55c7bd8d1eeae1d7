/*
 * Shows one card slot face down with the closemini image and plays the card sound.
 * ShowCardsRunnable posts it for entries whose key marks a closed card.
 */
package com.example.tangkas88;

import android.view.View;

import java.util.Map;

class CloseCardRunnable implements Runnable {

	final ShowCardsRunnable owner;
	private final Map.Entry entry;

	CloseCardRunnable(ShowCardsRunnable owner, Map.Entry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void run() {
		// Entry values are 1-based slot numbers, so value 1 maps to cardViews[0].
		owner.activity.cardViews[(Integer) entry.getValue() - 1]
				.setBackgroundResource(R.drawable.closemini);
		owner.activity.cardViews[(Integer) entry.getValue() - 1].setVisibility(View.VISIBLE);
		owner.activity.soundPool.play(owner.activity.cardSound, owner.activity.volume, owner.activity.volume, 1, 0, 1);
	}

}
