/*
 * Carries a request the server refused, with the server's error text as its message.
 */
package com.example.error;

/**
 * A request the server refused; the message is the server's own text.
 */
public class RequestException extends Exception {

	public RequestException(String message) {
		super(message);
	}

}
