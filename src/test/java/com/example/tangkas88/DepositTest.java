/*
 * Exercises the two deposit screens: the BCA transfer form of DepositWithdrawActivity and the
 * friend-account form of DepositConfirmationActivity. Each first gets an answer from the stub
 * server, which echoes the sent fields into its reply text. Each then logs the session out, so the
 * stub's next answer is an error and the screen shows its failure text.
 */
package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {

	@Test
	public void transferBcaAppendsAnswerOrFailure() throws Exception {
		GamePlayActivity.session = StubServer.login("budi", "rahasia");
		DepositWithdrawActivity screen = Robolectric.setupActivity(DepositWithdrawActivity.class);
		// The screen opens with a dialog, and its positive button is what makes the BCA form
		// visible.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, screen.bcaForm.getVisibility());
		screen.accountNumberInput.setText("1234567");
		screen.amountInput.setText("500000");
		screen.submitButton.performClick();
		// The button stays disabled while the request is out, so its re-enabling is the sign that
		// the answer has been shown.
		assertFalse(screen.submitButton.isEnabled());
		StubServer.waitFor(() -> screen.submitButton.isEnabled());
		// Only the presence of the bracketed prefix is checked, not its contents.
		assertTrue(screen.outputView.getText().toString().matches(
				"\\[.+\\] Transfer BCA dari rekening 1234567 sebesar Rp 500000 diterima, menunggu konfirmasi\n"));

		screen.session.logout();
		screen.submitButton.performClick();
		StubServer.waitFor(() -> screen.submitButton.isEnabled());
		assertTrue(screen.outputView.getText().toString().endsWith("] Transfer BCA GAGAL dilakukan!!!\n"));

		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DepositConfirmationActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void friendDepositSendsOnlyCompleteFormWithValidAmount() throws Exception {
		GamePlayActivity.session = StubServer.login("budi", "rahasia");
		DepositConfirmationActivity screen = Robolectric.setupActivity(DepositConfirmationActivity.class);
		screen.bankNameInput.setText("BRI");
		screen.accountNumberInput.setText("998877");
		screen.holderNameInput.setText("Ani");
		// Both dotted amounts here are refused; an empty amount is refused as incomplete, even
		// with the other three fields filled.
		String[][] refused = { { "250.000", "Nominal Deposit salah" }, { "1o0.000", "Nominal Deposit salah" },
				{ "", "Data tidak lengkap" } };
		for (String[] amount : refused) {
			screen.amountInput.setText(amount[0]);
			screen.findViewById(R.id.submitButton).performClick();
			// The sleep gives any reply from another thread time to post its dialog before idle
			// runs the main looper.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(amount[1], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		}

		screen.amountInput.setText("3.000.000.000");
		screen.findViewById(R.id.submitButton).performClick();
		StubServer.waitFor(() -> "Deposit".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Deposit Rp 3000000000 dari BRI a.n. Ani diterima, menunggu konfirmasi",
				shadowOf(answer).getMessage());
		screen.session.logout();
		screen.findViewById(R.id.submitButton).performClick();
		StubServer.waitFor(() -> "Deposit GAGAL dilakukan!!!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		// answer is the earlier, successful dialog, and its positive button is expected to finish
		// the screen.
		answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

}
