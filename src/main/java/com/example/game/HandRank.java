/*
 * Lists the hand ranks from weakest to strongest. The names must match the server's rank text,
 * because parsing uses valueOf.
 */
package com.example.game;

/**
 * The ranks of a hand, lowest first.
 */
public enum HandRank {
	NONE, ACE_PAIR, TWO_PAIR, THREE_OF_A_KIND, STRAIGHT, FLUSH, FULLHOUSE, FOUR_OF_A_KIND,
	STRAIGHT_FLUSH, FIVE_OF_A_KIND, ROYAL_FLUSH
}
