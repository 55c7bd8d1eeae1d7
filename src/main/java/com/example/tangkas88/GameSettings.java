/*
 * Keeps the table's saldo and opens SettingActivity with it, passing the saldo and the lanjutGame
 * flag as extras.
 */
package com.example.tangkas88;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the settings menu with the saldo of the table.
 */
class GameSettings {

	/**
	 * Stays 0 until setSaldo is called, and that value is what show sends.
	 */
	private int saldo;

	void setSaldo(int saldo) {
		this.saldo = saldo;
	}

	void show(Context context, boolean lanjutGame) {
		// The context is the application's, so the screen needs a task of its own.
		context.startActivity(new Intent(context, SettingActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("saldo", saldo)
				.putExtra("lanjutGame", lanjutGame));
	}

}
