/*
 * Login screen. A click starts a thread that connects to the host and port from the app's
 * resources, logs in, stores the session in GamePlayActivity's static field and opens the table
 * with the lanjutGame flag as an extra. A server refusal shows the server's text in a toast, and
 * any connection or protocol failure shows a fixed message.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.request.Session;

/**
 * The launcher: logs in to the server named by the settings and opens the table.
 */
public class LoginActivity extends Activity {

	EditText userInput, passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		userInput = findViewById(R.id.user);
		passwordInput = findViewById(R.id.password);
		findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login(userInput.getText().toString(), passwordInput.getText().toString());
			}
		});
	}

	void login(final String user, final String password) {
		new Thread() {
			@Override
			public void run() {
				try {
					// A new socket is opened on every attempt, including after a failed one.
					Session session = new Session(getString(R.string.server_host),
							getResources().getInteger(R.integer.server_port));
					session.login(user, password);
					// Stored before startActivity, because GamePlayActivity reads the static
					// session in onCreate.
					GamePlayActivity.session = session;
					// The extra key here is IsLanjutGame, not the lanjutGame key used by
					// GameSettings.
					startActivity(new Intent(LoginActivity.this, GamePlayActivity.class)
							.putExtra("IsLanjutGame", Boolean.valueOf(session.isLanjutGame())));
				} catch (RequestException e) {
					showToast(e.getMessage());
				} catch (IOException e) {
					showToast("Server tidak dapat dihubungi");
				}
			}
		}.start();
	}

	private void showToast(final String text) {
		// A toast must be made on the UI thread, so the worker posts it there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

}
