package com.example.tangkas88;

class CardRevealRunnable implements Runnable {

	final GamePlayActivity activity;

	CardRevealRunnable(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shows the cards one by one, then hides them all, while blinking is on, until the table is destroyed
		while (!activity.isDestroyed()) {
			// The extra step at i == length hides all cards, so n cards take n+1 ticks of 450 ms.
			for (int i = 0; i <= activity.cardViews.length; i++) {
				try {
					Thread.sleep(450);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// When blinking stops, the while loop keeps polling every 450 ms.
				if (!activity.isBlinking() || activity.isDestroyed()) {
					break;
				}
				if (i == activity.cardViews.length) {
					activity.hideCards();
				} else {
					activity.cardViews[i].post(new ShowCardRunnable(this, i));
				}
			}
		}
	}

}
