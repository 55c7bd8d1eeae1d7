/*
 * Holds a parsed hand: the card map exactly as it was passed in, and the hand's rank.
 */
package com.example.game;

import java.util.Map;

/**
 * A hand's cards (code to 1-based position, in dealing order) and its rank.
 */
public class Hand {

	/**
	 * ResponseParser passes a LinkedHashMap, so walking these cards follows the server's order.
	 */
	private final Map<String, Integer> cards;
	private final HandRank rank;

	public Hand(Map<String, Integer> cards, HandRank rank) {
		this.cards = cards;
		this.rank = rank;
	}

	public Map<String, Integer> getCards() {
		return cards;
	}

	public HandRank getRank() {
		return rank;
	}

}
