/*
 * Checks login through LoginActivity, and checks that Session delivers server replies to a
 * Handler, against accounts of the stub server.
 */
package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.example.h.ChatRequest;
import com.example.request.BetRequest;
import com.example.request.RequestFactory;
import com.example.request.Session;

@RunWith(RobolectricTestRunner.class)
public class LoginAndSessionTest {

	@Test
	public void loginOpensTableWithSaldoAndWrongPasswordStays() throws Exception {
		// This call only makes sure the stub server is running; its session is not used.
		StubServer.login("budi", "rahasia");
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.userInput.setText("budi");
		login.passwordInput.setText("salah");
		login.findViewById(R.id.loginButton).performClick();
		// A wrong password gives the stub's error as a toast and no screen is started.
		StubServer.waitFor(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());

		login.passwordInput.setText("rahasia");
		login.findViewById(R.id.loginButton).performClick();
		Intent[] started = new Intent[1];
		StubServer.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
		assertEquals(GamePlayActivity.class.getName(), started[0].getComponent().getClassName());
		// budi has no credit, so the stub reports lanjutGame false, and that value arrives as the
		// IsLanjutGame extra.
		assertEquals(Boolean.FALSE, started[0].getSerializableExtra("IsLanjutGame"));

		GamePlayActivity table = Robolectric.buildActivity(GamePlayActivity.class, started[0]).setup().get();
		// budi's saldo of 1000000 from the server's account list must reach the table's saldo
		// view.
		StubServer.waitFor(() -> "1000000".equals(((TextView) table.findViewById(R.id.saldoText)).getText().toString()));
	}


	@Test
	public void replyMessagesReachHandlerWithIntAndStringValues() throws Exception {
		Session session = StubServer.login("joko", "pw");
		final List<Bundle> received = new ArrayList<Bundle>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				received.add(msg.getData());
			}
		};
		BetRequest bet = new RequestFactory().newBetRequest();
		bet.setAmount(100);
		session.send(bet, handler);
		// The quotes inside the message check that escaping survives the trip to the stub and back
		// in its reply.
		session.send(new ChatRequest("halo \"semua\""), handler);
		// The stub answers the bet with an array of two objects, newColokan and then newCredit
		// with newSaldo, so three messages arrive: two for the bet and one for the chat. The bet
		// of 100 from joko's 1000 gives credit 100 and saldo 900.
		StubServer.waitFor(() -> received.size() == 3);
		assertEquals(100, received.get(0).getInt("newColokan"));
		assertEquals(100, received.get(1).getInt("newCredit"));
		assertEquals(900, received.get(1).getInt("newSaldo"));
		assertEquals("joko: halo \"semua\"", received.get(2).getString("handleChatMessageResponse"));

	}

}
