/*
 * Builds a credit request with a long amount. Other packages create it through RequestFactory.
 */
package com.example.request;

public class CreditRequest extends Request {

	CreditRequest() {
		super("credit");
	}

	public void setAmount(long amount) {
		set("amount", amount);
	}

}
