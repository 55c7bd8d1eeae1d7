/*
 * Builds a transferBca request. The amount is sent as text and the date as epoch milliseconds,
 * while the Calendar itself is kept for getDate.
 */
package com.example.h;

import java.util.Calendar;

import com.example.request.Request;

public class TransferBcaRequest extends Request {

	private final Calendar date;

	public TransferBcaRequest(String accountNumber, String amount, Calendar date) {
		super("transferBca");
		set("accountNumber", accountNumber);
		set("amount", amount);
		set("date", date.getTimeInMillis());
		this.date = date;
	}

	public Calendar getDate() {
		return date;
	}

}
