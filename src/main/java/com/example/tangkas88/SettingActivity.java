/*
 * Shows the saldo passed in the starting intent and opens the deposit/withdraw, chat and
 * change-password screens from its buttons. The lanjut button is shown only when the intent asks
 * for it, and it closes this screen.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The menu of the table: the saldo and the way to the other screens.
 */
public class SettingActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		((TextView) findViewById(R.id.saldoText)).setText("Saldo: " + getIntent().getIntExtra("saldo", 0));
		findViewById(R.id.depositButton).setOnClickListener(this);
		findViewById(R.id.chatButton).setOnClickListener(this);
		findViewById(R.id.changePasswordButton).setOnClickListener(this);
		View lanjut = findViewById(R.id.lanjutButton);
		lanjut.setOnClickListener(this);
		// Without a true lanjutGame extra the button is GONE, so the else branch of onClick is
		// reached only when the caller set the extra.
		lanjut.setVisibility(getIntent().getBooleanExtra("lanjutGame", false) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.depositButton) {
			startActivity(new Intent(this, DepositWithdrawActivity.class));
		} else if (v.getId() == R.id.chatButton) {
			startActivity(new Intent(this, ChatActivity.class));
		} else if (v.getId() == R.id.changePasswordButton) {
			startActivity(new Intent(this, ChangePasswordActivity.class));
		} else {
			finish();
		}
	}

}
