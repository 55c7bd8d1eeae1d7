/*
 * Opens the game settings. If the launching intent's IsLanjutGame extra is true, it sets the
 * shared lanjutGame flag, then passes the saldo shown on screen and that flag to
 * GameSettings.show.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;

class SettingButtonClickListener implements View.OnClickListener {

	final GamePlayActivity activity;

	SettingButtonClickListener(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameSettings settings = new GameSettings();
		Boolean isLanjut = (Boolean) activity.gameIntent
				.getSerializableExtra("IsLanjutGame");
		if (isLanjut) {
			GamePlayActivity.lanjutGame = true;
			Log.d("SettingButton", "masuk");
		}
		Log.d("SettingButton", "terpanggil " + GamePlayActivity.lanjutGame);
		// Saldo is read back from its text view, so the view must hold a plain integer or parseInt
		// throws.
		settings.setSaldo(Integer.parseInt(activity.saldoText.getText().toString()));
		settings.show(activity.getApplicationContext(), GamePlayActivity.lanjutGame);
	}

}
