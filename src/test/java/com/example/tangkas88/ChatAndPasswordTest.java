/*
 * Drives the chat and change-password screens against the in-JVM stub server. Each test logs in
 * its own account and sets the static GamePlayActivity.session before creating the screen, then
 * uses StubServer.waitFor until the answer from the background reaches the views.
 */
package com.example.tangkas88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.example.error.RequestException;

@RunWith(RobolectricTestRunner.class)
public class ChatAndPasswordTest {

	@Test
	public void chatShowsAnswersAndBackAsksToLeave() throws Exception {
		GamePlayActivity.session = StubServer.login("lina", "pw");
		ChatActivity chat = Robolectric.setupActivity(ChatActivity.class);
		for (String message : new String[] { "halo", "apa kabar" }) {
			chat.messageInput.setText(message);
			chat.findViewById(R.id.submitButton).performClick();
			// Each message is awaited before the next is typed, so the final text holds both lines
			// in send order.
			StubServer.waitFor(() -> chat.chatView.getText().toString().endsWith("lina: " + message + "\n"));
		}
		assertEquals("lina: halo\nlina: apa kabar\n", chat.chatView.getText().toString());

		chat.onBackPressed();
		// The negative button must leave the screen open; idle runs the dialog's posted work
		// before the check.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(chat.isFinishing());
		chat.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(chat.isFinishing());
	}

	@Test
	public void changePasswordAnswersAndNewPasswordLogsIn() throws Exception {
		GamePlayActivity.session = StubServer.login("wati", "pw");
		ChangePasswordActivity screen = Robolectric.setupActivity(ChangePasswordActivity.class);
		// Each row holds the old password, the new password and the text expected in outputView;
		// the wrong old password is tried first, while the account still has "pw".
		String[][] tries = { { "salah", "baru", "Password lama salah" }, { "pw", "baru", "Password berhasil diganti" } };
		for (String[] attempt : tries) {
			((EditText) screen.findViewById(R.id.password)).setText(attempt[0]);
			((EditText) screen.findViewById(R.id.newPassword)).setText(attempt[1]);
			screen.findViewById(R.id.submitButton).performClick();
			StubServer.waitFor(() -> screen.outputView.getText().toString().equals(attempt[2]));
		}
		// The stub stores the new password in its account list, so "baru" now logs in and "pw"
		// gets the stub's login error. For the rest of the server run, wati no longer accepts
		// "pw".
		StubServer.login("wati", "baru");
		try {
			StubServer.login("wati", "pw");
			fail();
		} catch (RequestException e) {
			assertEquals("Username atau password salah", e.getMessage());
		}
	}

}
