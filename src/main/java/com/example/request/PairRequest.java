/*
 * Builds a pair request with two whole-number fields. Its constructor is package-private, so other
 * packages get it from RequestFactory.
 */
package com.example.request;

/**
 * first: which discard of the round (1-3); second: 0 throws the left card, 1 the right.
 */
public class PairRequest extends Request {

	PairRequest() {
		super("pair");
	}

	public void setFirst(int first) {
		set("first", first);
	}

	public void setSecond(int second) {
		set("second", second);
	}

}
