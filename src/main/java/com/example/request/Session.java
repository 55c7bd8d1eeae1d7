/*
 * Owns one socket to the game server and does blocking request-and-reply exchanges on it: exchange
 * writes one JSON line and reads one reply line. login stores the account fields from the first
 * reply object, send posts each reply object to a handler as a Bundle, and logout closes the
 * socket. The three public calls are synchronized, so callers on different threads never
 * interleave lines on the shared streams. The getters return zero, null or false until login
 * succeeds.
 */
package com.example.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.error.RequestException;

/**
 * One connection to the game server. Each request is one line and each reply is one line: a JSON
 * array of messages, or {"error": text}.
 */
public class Session {

	private final Socket socket;
	private final BufferedReader in;
	private final Writer out;
	/**
	 * Set only by login. They stay zero, null or false before it, or after a failed login.
	 */
	private int accountId;
	private String accountName;
	private int saldo;
	private int credit;
	private boolean lanjutGame;

	/**
	 * Connects at once: an unreachable host throws IOException here, before any login can be
	 * tried.
	 */
	public Session(String host, int port) throws IOException {
		socket = new Socket(host, port);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
	}

	public synchronized void login(String user, String password) throws IOException, RequestException {
		Request login = new Request("login");
		login.set("user", user);
		login.set("password", password);
		try {
			// Only the first element of the reply array is read. A missing or wrongly typed key
			// becomes an IOException, which can leave some fields already updated.
			JSONObject account = exchange(login).getJSONObject(0);
			accountId = account.getInt("id");
			accountName = account.getString("name");
			saldo = account.getInt("saldo");
			credit = account.getInt("credit");
			lanjutGame = account.getBoolean("lanjutGame");
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Posts each message of the reply to the handler: whole numbers with putInt, the rest with
	 * putString.
	 */
	public synchronized void send(Request request, Handler handler) throws IOException, RequestException {
		JSONArray messages = exchange(request);
		for (int i = 0; i < messages.length(); i++) {
			JSONObject message = messages.optJSONObject(i);
			Bundle data = new Bundle();
			Iterator<String> keys = message.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				Object value = message.opt(key);
				// Long values are narrowed with intValue. Booleans, doubles and nested objects go
				// in as their string form, and JSON null goes in as the text "null".
				if (value instanceof Integer || value instanceof Long) {
					data.putInt(key, ((Number) value).intValue());
				} else {
					data.putString(key, String.valueOf(value));
				}
			}
			// Each reply object gets its own Message, so a three-element array gives the handler
			// three posts, in array order.
			Message msg = handler.obtainMessage();
			msg.setData(data);
			handler.sendMessage(msg);
		}
	}

	public synchronized void logout() throws IOException, RequestException {
		exchange(new Request("logout"));
		// The socket closes only after the server accepts the logout. A refusal throws before this
		// point and leaves the socket open.
		socket.close();
	}

	private JSONArray exchange(Request request) throws IOException, RequestException {
		// The newline ends the line the server reads. Flushing pushes it out before the blocking
		// read below waits for the answer.
		out.write(request + "\n");
		out.flush();
		String line = in.readLine();
		if (line == null) {
			throw new IOException("connection closed");
		}
		try {
			// Any reply that starts with a brace is treated as an error object, and its error text
			// is thrown. Any other reply must parse as a JSON array.
			if (line.startsWith("{")) {
				throw new RequestException(new JSONObject(line).getString("error"));
			}
			return new JSONArray(line);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	public int getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public int getSaldo() {
		return saldo;
	}

	public int getCredit() {
		return credit;
	}

	public boolean isLanjutGame() {
		return lanjutGame;
	}

}
