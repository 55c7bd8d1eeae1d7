/*
 * Dialog item listener bound to one fixed option index, which it reports to the activity's
 * onBankSelected whenever its dialog entry is pressed.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class DepositWithdrawOptionListener implements DialogInterface.OnClickListener {
    final DepositWithdrawActivity activity;
    private final int option;

    DepositWithdrawOptionListener(DepositWithdrawActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored option is used instead of the which argument, so the index the dialog passes
        // in plays no part.
        activity.onBankSelected(option);
    }
}
