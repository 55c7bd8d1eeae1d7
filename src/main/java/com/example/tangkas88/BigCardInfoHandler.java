/*
 * Takes a jadiKartuBesarInfo string from an incoming message and passes it to the activity's
 * JadiKartuBesarTerpilih.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class BigCardInfoHandler extends Handler {

	final GamePlayActivity activity;

	BigCardInfoHandler(GamePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The empty default makes a missing key read as empty, so neither a missing nor an empty
		// value reaches the activity.
		if (!"".equals(msg.getData().getString("jadiKartuBesarInfo", ""))) {
			Log.d("JadiKartuBesarInfoGamePlay", msg.getData().getString(
					"jadiKartuBesarInfo"));
			activity.JadiKartuBesarTerpilih(msg.getData().getString(
					"jadiKartuBesarInfo"));
		}
	}

}
