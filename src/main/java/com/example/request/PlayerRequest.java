/*
 * Builds a player request with two text fields and a whole-number chip. Unlike the other game
 * requests, its constructor is public.
 */
package com.example.request;

/**
 * Ends a transfer or a round: the player's name, the stake and the colokan chip.
 */
public class PlayerRequest extends Request {

	public PlayerRequest(String first, String second, int chip) {
		super("player");
		set("first", first);
		set("second", second);
		set("chip", chip);
	}

}
