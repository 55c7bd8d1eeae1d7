/*
 * Passes the handleChangePasswordResponse string from an incoming message to
 * ChangePasswordActivity's method of the same name, and ignores messages without that key.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class ChangePasswordHandler extends Handler {

	final ChangePasswordActivity activity;

	ChangePasswordHandler(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.getData().getString("handleChangePasswordResponse") != null) {
			activity.handleChangePasswordResponse(msg.getData().getString(
					"handleChangePasswordResponse"));
		}
	}

}
