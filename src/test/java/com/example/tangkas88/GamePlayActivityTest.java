/*
 * Tests the table screen against the stub server, using a separate account per test so that saldo
 * and credit changes from one test never reach another. open sets the static session and
 * lanjutGame before building the activity; waits then let replies handled off the main thread
 * reach the views. The numbers follow the stub: a bet moves the amount from saldo to credit, a
 * credit request moves it back, and the first open takes the stake of 100 from credit.
 */
package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {

	static org.robolectric.android.controller.ActivityController<GamePlayActivity> controller;

	static GamePlayActivity open(String user) throws Exception {
		GamePlayActivity.session = StubServer.login(user, "pw");
		// lanjutGame is static, so it is reset here; otherwise a value left by an earlier test
		// would carry over.
		GamePlayActivity.lanjutGame = false;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePlayActivity.class)
				.putExtra("IsLanjutGame", GamePlayActivity.session.isLanjutGame());
		controller = Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
		// Runs the work posted to the main looper during setup.
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	static String text(android.widget.TextView view) {
		return view.getText().toString();
	}

	static int image(View card) {
		// Gives the resource id the card's background was created from, which tells a face card
		// from closemini.
		return shadowOf(card.getBackground()).getCreatedFromResId();
	}

	@Test
	public void noCreditBlinksAndCoinPlusBuysCredit() throws Exception {
		GamePlayActivity t = open("ani");
		// ani has no credit yet; the wait needs both the blinking and the third card view shown
		// before a bet is made.
		StubServer.waitFor(() -> t.isBlinking() && t.cardViews[2].getVisibility() == View.VISIBLE);
		t.coinPlusButton.performClick();
		// One bet of 100 from ani's saldo of 1000 leaves credit 100 and saldo 900. The stub's
		// colokan of 100 is shown as "1".
		StubServer.waitFor(() -> text(t.creditText).equals("100"));
		assertEquals("900", text(t.saldoText));
		assertEquals("1", text(t.colokanText));
		assertFalse(t.isBlinking());

		// With a negative saldo, coin plus is refused on the device with a toast. After the wait
		// saldo is still -1, so no reply changed it.
		t.saldo = -1;
		t.coinPlusButton.performClick();
		assertEquals("Maaf, deposit anda tidak mencukupi", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, t.saldo);
		// Destroying the activity must end revealThread; join waits up to 2 s for it.
		controller.pause().stop().destroy();
		t.revealThread.join(2000);
		assertFalse(t.revealThread.isAlive());
	}

	@Test
	public void coinDeleteSendsWholeHundredsAndRefusesUnder100() throws Exception {
		GamePlayActivity t = open("dewi");
		// dewi starts with credit 250, from the fourth field of her account argument.
		StubServer.waitFor(() -> text(t.creditText).equals("250"));
		// Only the whole hundreds, 200, are sent: credit goes from 250 to 50 and saldo from 1000
		// to 1200. With 50 left, the second press is refused on the device.
		t.coinDeleteButton.performClick();
		StubServer.waitFor(() -> text(t.creditText).equals("50"));
		assertEquals("1200", text(t.saldoText));
		t.coinDeleteButton.performClick();
		assertEquals("Credit anda dibawah 100", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void roundFromTransferThroughOpensDiscardAndPayout() throws Exception {
		GamePlayActivity t = open("tono");
		// Two bets give credit 200, so the stake of 100 taken at the first open leaves 100.
		t.coinPlusButton.performClick();
		StubServer.waitFor(() -> text(t.creditText).equals("100"));
		t.coinPlusButton.performClick();
		StubServer.waitFor(() -> text(t.creditText).equals("200"));
		t.actionButton.performClick();
		assertTrue(t.transferring);
		t.actionButton.performClick();
		assertTrue(t.roundStarted);
		assertEquals("0", text(t.actionButton));

		t.actionButton.performClick();
		StubServer.waitFor(() -> t.stage == 1 && t.actionButton.isEnabled());
		// The first key of handResult is card position 1, which the stub never hides; its drawable
		// is named card_ plus the code in lower case.
		String first = t.handResult.getCards().keySet().iterator().next();
		assertEquals(t.getResources().getIdentifier("card_" + first.toLowerCase(), "drawable", t.getPackageName()),
				image(t.cardViews[0]));
		// cardViews is zero-based, so views 1 and 3 are positions 2 and 4, which the stub sends as
		// close2 and close4 until opens 2 and 3.
		assertEquals(R.drawable.closemini, image(t.cardViews[1]));
		assertEquals(R.drawable.closemini, image(t.cardViews[3]));

		t.arrowRightButton.performClick();
		// The right arrow is expected to discard the fifth card, shown by view 4 getting a color
		// filter; the stub replaces position 5 when the request's second field is 1. close2 is
		// still in cardResult because open 2 has not run yet.
		StubServer.waitFor(() -> t.discards == 1 && t.cardViews[4].getBackground().getColorFilter() != null);
		assertTrue(t.cardResult.containsKey("close2"));
		// Opens 2 and 3 go in order, each after the button is enabled again, since the stub
		// refuses an open that is not stage + 1.
		for (int open = 2; open <= 3; open++) {
			t.actionButton.performClick();
			final int stage = open;
			StubServer.waitFor(() -> t.stage == stage && t.actionButton.isEnabled());
		}
		assertTrue(R.drawable.closemini != image(t.cardViews[3]));
		// Cleared so that the final wait sees only a prize highlighted by this round's result.
		t.highlightedPrize = null;
		t.actionButton.performClick();
		// Open 4 finishes the round and reveals all seven cards, so view 6 becomes visible.
		StubServer.waitFor(() -> t.roundFinished && t.cardViews[6].getVisibility() == View.VISIBLE);
		// Credit left after the stake, plus the win of the result's rank.
		StubServer.waitFor(() -> t.highlightedPrize == null ? text(t.creditText).equals("100")
				: Integer.parseInt(text(t.creditText)) >= 100 + Integer.parseInt(text((android.widget.TextView) t.highlightedPrize)));

		// A further press starts the next round at stage 1, staking the 100 credit that is left.
		t.actionButton.performClick();
		assertFalse(t.roundFinished);
		StubServer.waitFor(() -> t.stage == 1 && t.actionButton.isEnabled());
	}

	@Test
	public void creditUpdateBranches() throws Exception {
		GamePlayActivity t = open("eko");
		// update calls handleMessage directly on the test thread, so each branch is checked
		// without any server reply.
		update(t, "newColokan", 500);
		assertEquals("5", text(t.colokanText));
		assertEquals("0", text(t.creditText));
		// While betClicked is false a credit update leaves coin plus disabled, and credit 0 hides
		// the credit layout.
		update(t, "newCredit", 300);
		assertFalse(t.coinPlusButton.isEnabled());
		update(t, "newCredit", 0);
		assertEquals(View.GONE, t.creditLayout.getVisibility());
		// Once betClicked is set, the same credit of 300 enables coin plus.
		t.betClicked = true;
		update(t, "newCredit", 300);
		assertTrue(t.coinPlusButton.isEnabled());
	}

	static void update(GamePlayActivity t, String key, int value) {
		Bundle data = new Bundle();
		data.putInt(key, value);
		// obtainMessage only gives a Message bound to gameHandler and queues nothing;
		// handleMessage below runs it at once.
		Message msg = t.gameHandler.obtainMessage();
		msg.setData(data);
		t.gameHandler.handleMessage(msg);
	}

	@Test
	public void settingOpensMenuAndItsScreens() throws Exception {
		GamePlayActivity t = open("sari");
		t.findViewById(R.id.settingButton).performClick();
		// The setting button is expected to start SettingActivity with a saldo extra, so sari's
		// saldo of 1000 appears in the menu.
		Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), menu.getComponent().getClassName());
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, menu).setup().get();
		assertEquals(View.GONE, setting.findViewById(R.id.lanjutButton).getVisibility());
		assertEquals("Saldo: 1000", text(setting.findViewById(R.id.saldoText)));
		int[] buttons = { R.id.depositButton, R.id.chatButton, R.id.changePasswordButton };
		Class<?>[] screens = { DepositWithdrawActivity.class, ChatActivity.class, ChangePasswordActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			setting.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		}

		// The same intent with lanjutGame true shows the lanjut button, and clicking it must
		// finish the menu.
		SettingActivity lanjut = Robolectric.buildActivity(SettingActivity.class, menu.putExtra("lanjutGame", true)).setup().get();
		lanjut.findViewById(R.id.lanjutButton).performClick();
		assertTrue(lanjut.isFinishing());
	}

	@Test
	public void backAsksAndLogsOutToLogin() throws Exception {
		GamePlayActivity t = open("rudi");
		t.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The logout thread starts the login screen, then finishes the table.
		StubServer.waitFor(t::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
	}

}
