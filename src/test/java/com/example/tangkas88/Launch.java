/*
 * Runs the login flow once against the stub server, with the user and password from system
 * properties (empty when unset). It prints either the login failure toast or the saldo and credit
 * the table shows.
 */
package com.example.tangkas88;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app (README), logs in with -Dlogin.user and -Dlogin.password and prints
 * what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		System.out.println("LoginActivity started");
		login.userInput.setText(System.getProperty("login.user", ""));
		login.passwordInput.setText(System.getProperty("login.password", ""));
		login.findViewById(R.id.loginButton).performClick();
		Intent[] table = new Intent[1];
		// getNextStartedActivity hands out each started intent only once, so the lambda keeps it
		// in the array. The wait ends on a toast or on a started screen, whichever comes first.
		StubServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
				|| (table[0] = shadowOf(login).getNextStartedActivity()) != null);
		if (table[0] == null) {
			System.out.println("LoginActivity shows: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class, table[0]).setup().get();
		// Only sleeps 20 ms and drains the main looper once, so replies already posted reach the
		// views before printing.
		StubServer.waitFor(() -> true);
		System.out.println("GamePlayActivity shows saldo " + game.saldoText.getText() + ", credit "
				+ game.creditText.getText());
	}

}
