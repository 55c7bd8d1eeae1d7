/*
 * Reveals cards one at a time on a background thread, pausing 200 ms before each map entry. Each
 * key names a card and each value is its 1-based slot. Keys close2 and close4 get the face-down
 * image, and all other keys are lowercased and prefixed with card_ to find a drawable by name.
 */
package com.example.tangkas88;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

class ShowCardsRunnable implements Runnable {

	final GamePlayActivity activity;
	private final Map entries;

	ShowCardsRunnable(GamePlayActivity activity, Map entries) {
		this.activity = activity;
		this.entries = entries;
	}

	@Override
	public void run() {
		Iterator iter = entries.entrySet().iterator();

		while (iter.hasNext()) {
			Log.d("ShowCard", "Buka Kartu");
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			Map.Entry entry = (Map.Entry) iter.next();
			if (!entry.getKey().equals("close2")
					&& !entry.getKey().equals("close4")) {
				// Key "Ab" gives the name "card_ab". getIdentifier returns 0 if no drawable has
				// that name.
				String cardName = "card_" + ((String) entry.getKey())
						.toLowerCase();
				int resID = activity.getResources().getIdentifier(cardName,
						"drawable", activity.getPackageName());
				activity.cardViews[(Integer) entry.getValue() - 1]
						.post(new SetCardBackgroundRunnable(this, entry, resID));
			} else {
				activity.cardViews[(Integer) entry.getValue() - 1]
						.post(new CloseCardRunnable(this, entry));
			}
		}

	}

}
