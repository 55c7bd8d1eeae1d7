/*
 * Announces a winning hand. Given a HandRank and an animation, it disables the arrow buttons,
 * plays a sound, stores the rank's prize view in highlightedPrize, and animates that rank's label
 * and prize together. ACE_PAIR through FULLHOUSE share winSound, while FOUR_OF_A_KIND,
 * STRAIGHT_FLUSH, FIVE_OF_A_KIND and ROYAL_FLUSH each play their own sound.
 */
package com.example.tangkas88;

import android.view.animation.Animation;

import com.example.game.HandRank;

class HandAnimationRunnable implements Runnable {

	final GamePlayActivity activity;
	private final HandRank rank;
	/**
	 * One Animation object is shared by the label and the prize view of the chosen rank.
	 */
	private final Animation animation;

	HandAnimationRunnable(GamePlayActivity activity, HandRank rank,
			Animation animation) {
		this.activity = activity;
		this.rank = rank;
		this.animation = animation;
	}

	@Override
	public void run() {
		// Runs before the switch, so arrows are disabled even for ranks that fall to default.
		activity.setArrowButtonsEnabled(false);
		switch (rank) {
		case ACE_PAIR:
			// SoundPool.play arguments: left and right volume from activity.volume, priority 1,
			// loop 0 for no repeat, rate 1 for normal speed.
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			// Overwrites any earlier value, so only the most recently announced prize view is
			// kept.
			activity.highlightedPrize = activity.acePairPrize;
			activity.acePairLabel.startAnimation(animation);
			activity.acePairPrize.startAnimation(animation);
			break;
		case TWO_PAIR:
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.twoPairPrize;
			activity.twoPairLabel.startAnimation(animation);
			activity.twoPairPrize.startAnimation(animation);
			break;
		case THREE_OF_A_KIND:
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.threeOfAKindPrize;
			activity.threeOfAKindLabel.startAnimation(animation);
			activity.threeOfAKindPrize.startAnimation(animation);
			break;
		case STRAIGHT:
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.straightPrize;
			activity.straightLabel.startAnimation(animation);
			activity.straightPrize.startAnimation(animation);
			break;
		case FLUSH:
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.flushPrize;
			activity.flushLabel.startAnimation(animation);
			activity.flushPrize.startAnimation(animation);
			break;
		case FULLHOUSE:
			activity.soundPool.play(activity.winSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.fullHousePrize;
			activity.fullHouseLabel.startAnimation(animation);
			activity.fullHousePrize.startAnimation(animation);
			break;
		case FOUR_OF_A_KIND:
			// From here on, each case plays a dedicated sound instead of winSound.
			activity.soundPool.play(activity.fourOfAKindSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.fourOfAKindPrize;
			activity.fourOfAKindLabel.startAnimation(animation);
			activity.fourOfAKindPrize.startAnimation(animation);
			break;
		case STRAIGHT_FLUSH:
			activity.soundPool.play(activity.straightFlushSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.straightFlushPrize;
			activity.straightFlushLabel.startAnimation(animation);
			activity.straightFlushPrize.startAnimation(animation);
			break;
		case FIVE_OF_A_KIND:
			activity.soundPool.play(activity.fiveOfAKindSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.fiveOfAKindPrize;
			activity.fiveOfAKindLabel.startAnimation(animation);
			activity.fiveOfAKindPrize.startAnimation(animation);
			break;
		case ROYAL_FLUSH:
			activity.soundPool.play(activity.royalFlushSound, activity.volume, activity.volume, 1, 0, 1);
			activity.highlightedPrize = activity.royalFlushPrize;
			activity.royalFlushLabel.startAnimation(animation);
			activity.royalFlushPrize.startAnimation(animation);
			break;
		// Unlisted ranks get no sound and no animation, and highlightedPrize is left unchanged.
		default:
			break;
		}
	}

}
