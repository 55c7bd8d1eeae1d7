/*
 * Ties requests to one handler, so every reply message from the session is posted to it. The call
 * blocks on the network, so it must run off Android's main thread.
 */
package com.example.h;

import android.os.Handler;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.Request;
import com.example.request.Session;

/**
 * Sends requests through a session; the replies go to this client's handler.
 */
public class RequestClient {

	private final Handler handler;

	public RequestClient(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Failures from Session.send reach the caller unchanged.
	 */
	public void sendRequest(Request request, Session session) throws IOException, RequestException {
		session.send(request, handler);
	}

}
