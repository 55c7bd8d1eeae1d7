/*
 * Checks the deposit form on click. It copies the bank name, account number and holder name into
 * the DepositConfirmationActivity fields, parses and checks the amount, then either calls
 * submitDeposit or shows an error dialog.
 */
package com.example.tangkas88;

import android.view.View;

class DepositConfirmClickListener implements View.OnClickListener {
    final DepositConfirmationActivity activity;

    DepositConfirmClickListener(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bankName = activity.bankNameInput.getText().toString();
        activity.accountNumber = activity.accountNumberInput.getText().toString();
        // An empty amount skips parsing and the range check and leaves activity.amount as it was,
        // so isFormComplete alone decides whether to submit.
        if((activity.amountInput.getText().toString()!=null)&&(!activity.amountInput.getText().toString().isEmpty())){
            // Dots are stripped as thousands separators, so "100.000" parses to 100000; no number gives 0.
            long parsedAmount;
            try {
                parsedAmount = Long.parseLong(activity.amountInput.getText().toString().replaceAll("\\.", ""));
            } catch (NumberFormatException e) {
                parsedAmount = 0;
            }
            activity.amount = parsedAmount;
            // Only whole multiples of 100000 pass. For example, 250000 leaves remainder 50000 and
            // is refused, while 300000 passes; text that would not parse became 0 and fails the
            // first test.
            if ((activity.amount < 100000) || (activity.amount % 100000 != 0)) {
                activity.showDialog(activity, "Nominal Deposit salah", "Deposit harus nominal 100000 (Rp 100.000)", false);
                // A refused amount is dropped, so a later click cannot send it.
                activity.amount = 0;
                return;
            }
        }
        // The holder name is read only when the amount passes or is empty, because a refused
        // amount returns early.
        activity.holderName = activity.holderNameInput.getText().toString();

        if (activity.isFormComplete())
            activity.submitDeposit();
        else
            activity.showDialog(activity, "Data tidak lengkap", "Silahkan lengkapi semua data terlebih dahulu", false);
    }
}
