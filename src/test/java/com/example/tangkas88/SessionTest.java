package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.error.RequestException;
import com.example.h.ChatRequest;
import com.example.request.BetRequest;
import com.example.request.RequestFactory;
import com.example.request.Session;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

	@Test
	public void replyMessagesReachHandlerAndErrorThrows() throws Exception {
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
		session.send(new ChatRequest("halo \"semua\""), handler);
		StubServer.waitFor(() -> received.size() == 3);
		assertEquals(100, received.get(0).getInt("newColokan"));
		assertEquals(100, received.get(1).getInt("newCredit"));
		assertEquals(900, received.get(1).getInt("newSaldo"));
		assertEquals("joko: halo \"semua\"", received.get(2).getString("handleChatMessageResponse"));

		bet.setAmount(5000);
		try {
			session.send(bet, handler);
			fail();
		} catch (RequestException e) {
			assertEquals("Saldo tidak mencukupi", e.getMessage());
		}
	}

}
