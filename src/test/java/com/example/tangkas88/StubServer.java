/*
 * Starts TangkasServer once, on a daemon thread, at the port of the app's server_port resource,
 * and returns a logged-in Session on each call. waitFor polls a condition while running the main
 * looper's queued work. login is synchronized, so two callers cannot both see started as false.
 */
package com.example.tangkas88;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import com.example.request.Session;

/**
 * Runs stubs/TangkasServer in this JVM on the port of the app's settings, with an account for each
 * test, and waits for the work of background threads to reach the UI.
 */
final class StubServer {

	private static boolean started;

	static synchronized Session login(String user, String password) throws Exception {
		int port = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.server_port);
		// The server keeps running for the rest of the JVM, so its accounts, and any changes made
		// to them, persist across tests.
		if (!started) {
			final String[] args = { String.valueOf(port), "budi:rahasia:1000000", "ani:pw:1000",
					"dewi:pw:1000:250", "tono:pw:1000", "sari:pw:1000", "rudi:pw:1000", "joko:pw:1000", "eko:pw:1000", "lina:pw:1000", "wati:pw:1000" };
			Thread server = new Thread(() -> {
				try {
					// Loaded by name from the default package, so the stub class must be on the
					// test classpath; a failure is only printed.
					Class.forName("TangkasServer").getMethod("main", String[].class).invoke(null, (Object) args);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			server.setDaemon(true);
			server.start();
			started = true;
			// Returns once a probe socket connects, that is, once the server accepts connections.
			waitFor(() -> {
				try (Socket probe = new Socket("localhost", port)) {
					return true;
				} catch (Exception e) {
					return false;
				}
			});
		}
		Session session = new Session("localhost", port);
		session.login(user, password);
		return session;
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for up to 10 s. The condition is read after each idle, and the
		// assertion fails the test if it still does not hold.
		long end = System.currentTimeMillis() + 10000;
		boolean ready;
		do {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			ready = done.getAsBoolean();
		} while (!ready && System.currentTimeMillis() < end);
		assertTrue(ready);
	}

}
