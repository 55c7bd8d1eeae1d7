/*
 * Turns the server's card text into an ordered card map, or into a Hand with a rank.
 */
package com.example.game;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the server's card text: "CODE:POS" joined by commas; a hand is "RANK;" and its cards.
 */
public class ResponseParser {

	public Hand parseHand(byte[] response) {
		// The split happens only once, so later semicolons stay in the card part. For example,
		// "FLUSH;AS:1,KS:2" gives rank FLUSH with AS at position 1 and KS at position 2.
		String[] parts = new String(response, StandardCharsets.UTF_8).split(";", 2);
		return new Hand(parseCards(parts[1].getBytes(StandardCharsets.UTF_8)),
				HandRank.valueOf(parts[0]));
	}

	public Map<String, Integer> parseCards(byte[] response) {
		Map<String, Integer> cards = new LinkedHashMap<String, Integer>();
		for (String card : new String(response, StandardCharsets.UTF_8).split(",")) {
			String[] codeAndPosition = card.split(":");
			// A repeated code replaces its earlier position. A position that is not a number
			// throws NumberFormatException.
			cards.put(codeAndPosition[0], Integer.valueOf(codeAndPosition[1]));
		}
		return cards;
	}

}
