/*
 * Builds a bet request with a whole-number amount. The constructor is package-private, so other
 * packages use RequestFactory.
 */
package com.example.request;

public class BetRequest extends Request {

	BetRequest() {
		super("bet");
	}

	public void setAmount(int amount) {
		set("amount", amount);
	}

}
