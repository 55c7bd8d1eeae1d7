package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Test
	public void loginOpensTableWithSaldoAndWrongPasswordStays() throws Exception {
		StubServer.login("budi", "rahasia");
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.userInput.setText("budi");
		login.passwordInput.setText("salah");
		login.findViewById(R.id.loginButton).performClick();
		StubServer.waitFor(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());

		login.passwordInput.setText("rahasia");
		login.findViewById(R.id.loginButton).performClick();
		Intent[] started = new Intent[1];
		StubServer.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
		assertEquals(GamePlayActivity.class.getName(), started[0].getComponent().getClassName());
		assertEquals(Boolean.FALSE, started[0].getSerializableExtra("IsLanjutGame"));

		GamePlayActivity table = Robolectric.buildActivity(GamePlayActivity.class, started[0]).setup().get();
		StubServer.waitFor(() -> "1000000".equals(((TextView) table.findViewById(R.id.saldoText)).getText().toString()));
	}

}
