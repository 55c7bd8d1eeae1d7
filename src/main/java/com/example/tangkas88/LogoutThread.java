/*
 * Logs the shared session out on a background thread, then opens LoginActivity in a cleared task
 * and finishes the game screen. Logout errors are only printed, so the return to login happens
 * whether or not the logout call succeeded.
 */
package com.example.tangkas88;

import android.content.Intent;

import java.io.IOException;

import com.example.error.RequestException;

class LogoutThread extends Thread {

	final GamePlayActivity activity;

	LogoutThread(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			GamePlayActivity.session.logout();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		}
		Intent bawa = new Intent(activity.getApplicationContext(),
				LoginActivity.class);
		bawa.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(bawa);
		activity.finish();
	}

}
