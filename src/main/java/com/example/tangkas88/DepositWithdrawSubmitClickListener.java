/*
 * Submit listener that copies the account number and amount text into the DepositWithdrawActivity
 * fields, logs them, then calls submitTransfer.
 */
package com.example.tangkas88;

import android.util.Log;
import android.view.View;

class DepositWithdrawSubmitClickListener implements View.OnClickListener {
    final DepositWithdrawActivity activity;

    DepositWithdrawSubmitClickListener(DepositWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountNumber = activity.accountNumberInput.getText().toString();
        // The amount stays a raw string here, with no parsing or range check before
        // submitTransfer.
        activity.amount = activity.amountInput.getText().toString();
        Log.d("DepositWithdraw", activity.accountNumber + activity.amount);
        activity.submitTransfer();
    }
}
