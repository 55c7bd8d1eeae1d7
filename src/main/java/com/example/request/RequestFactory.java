/*
 * Lets code outside this package create the bet, credit, pair and slot requests, whose
 * constructors are package-private.
 */
package com.example.request;

public class RequestFactory {

	public BetRequest newBetRequest() {
		return new BetRequest();
	}

	public CreditRequest newCreditRequest() {
		return new CreditRequest();
	}

	public PairRequest newPairRequest() {
		return new PairRequest();
	}

	public SlotRequest newSlotRequest() {
		return new SlotRequest();
	}

}
