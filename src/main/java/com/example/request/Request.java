/*
 * Holds a request as a JSON object whose type field names it. Subclasses add fields through set,
 * and toString gives the JSON text that Session sends as one line.
 */
package com.example.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request: its type and fields, sent as one JSON line.
 */
public class Request {

	private final JSONObject fields = new JSONObject();

	public Request(String type) {
		set("type", type);
	}

	protected void set(String key, Object value) {
		try {
			fields.put(key, value);
		} catch (JSONException e) {
			// JSONException, thrown for example for a NaN or infinite number, is rethrown as an
			// unchecked IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public String toString() {
		return fields.toString();
	}

}
