/*
 * Builds a chat request whose only added field is the typed message.
 */
package com.example.h;

import com.example.request.Request;

public class ChatRequest extends Request {

	public ChatRequest(String message) {
		super("chat");
		set("message", message);
	}

}
