/*
 * Deposit form for money from another account: four inputs, a submit listener and a
 * DepositSubmitThread, with the answer shown in a dialog. A reply dialog's OK uses the exit
 * listener, and a failure dialog's OK uses the no-op listener. Both session fields hold the same
 * session, taken from GamePlayActivity when the screen is created.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.example.h.RequestClient;
import com.example.request.Session;

/**
 * Deposit from a friend's account, for the logged-in account.
 */
public class DepositConfirmationActivity extends Activity {
    RequestClient depositClient;
    Session session;
    Session accountInfo;
    EditText bankNameInput, accountNumberInput, amountInput, holderNameInput;
    String bankName, accountNumber, holderName;
    long amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_confirmation);
        session = GamePlayActivity.session;
        accountInfo = GamePlayActivity.session;
        depositClient = new RequestClient(new DepositConfirmationHandler(this));
        bankNameInput = findViewById(R.id.bankName);
        accountNumberInput = findViewById(R.id.accountNumber);
        amountInput = findViewById(R.id.amount);
        holderNameInput = findViewById(R.id.holderName);
        findViewById(R.id.submitButton).setOnClickListener(new DepositConfirmClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new DepositConfirmCloseClickListener(this));
    }

    boolean isFormComplete() {
        // Reads the fields, not the inputs, so the four fields must be set from the inputs first.
        // All three texts must be non-empty and the amount must be positive, so an amount of 0
        // fails.
        return !bankName.isEmpty() && !accountNumber.isEmpty() && amount > 0 && !holderName.isEmpty();
    }

    void submitDeposit() {
        new DepositSubmitThread(this).start();
    }

    void showResponse(String response) {
        // Builds the dialog directly, so the caller must be on the UI thread. showFailure posts
        // itself to that thread instead.
        showDialog(this, "Deposit", response, true);
    }

    void showFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog(DepositConfirmationActivity.this, "Deposit", "Deposit GAGAL dilakukan!!!", false);
            }
        });
    }

    void showDialog(Context context, String title, String message, boolean finishOnOk) {
        // finishOnOk picks the OK listener: true gives the exit listener, false the no-op
        // listener.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", finishOnOk ? new DepositDialogExitListener(this)
                        : new DepositDialogNoOpListener(this)).show();
    }
}
