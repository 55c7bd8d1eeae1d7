/*
 * Checks that the parser reads the rank before the semicolon and the CODE:POS pairs after it,
 * keeping face-down "closeN" entries and the order of the pairs, and that parseCards does the same
 * for a list without a rank.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ResponseParserTest {

	@Test
	public void readsHandAndCardsWithFaceDownCards() {
		ResponseParser parser = new ResponseParser();
		Hand hand = parser.parseHand("ACE_PAIR;AS:1,close2:2,AH:3,close4:4,10C:5".getBytes());
		assertEquals(HandRank.ACE_PAIR, hand.getRank());
		assertEquals(Arrays.asList("AS", "close2", "AH", "close4", "10C"), Arrays.asList(hand.getCards().keySet().toArray()));
		assertEquals(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(hand.getCards().values().toArray()));
		assertEquals(Integer.valueOf(7), parser.parseCards("JK:7,2D:1".getBytes()).get("JK"));
		assertEquals("2D", parser.parseCards("JK:7,2D:1".getBytes()).keySet().toArray()[1]);
	}

}
