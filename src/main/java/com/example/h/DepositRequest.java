/*
 * Builds a deposit request one field at a time. Each setter adds or replaces one JSON field, so a
 * field the caller never sets is not sent.
 */
package com.example.h;

import java.util.Calendar;

import com.example.request.Request;

public class DepositRequest extends Request {

	public DepositRequest() {
		super("deposit");
	}

	public void setUserId(int userId) {
		set("userId", userId);
	}

	public void setUserName(String userName) {
		set("userName", userName);
	}

	public void setBankName(String bankName) {
		set("bankName", bankName);
	}

	public void setHolderName(String holderName) {
		set("holderName", holderName);
	}

	public void setAccountNumber(String accountNumber) {
		set("accountNumber", accountNumber);
	}

	public void setAmount(long amount) {
		set("amount", amount);
	}

	/**
	 * The date is sent as epoch milliseconds, not as a Calendar object.
	 */
	public void setDate(Calendar date) {
		set("date", date.getTimeInMillis());
	}

}
