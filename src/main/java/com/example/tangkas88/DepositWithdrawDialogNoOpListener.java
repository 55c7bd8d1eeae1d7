/*
 * Dialog button listener with an empty body for the deposit/withdraw screen, so pressing its
 * button runs no code; the stored activity is unused.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class DepositWithdrawDialogNoOpListener implements DialogInterface.OnClickListener {
    final DepositWithdrawActivity activity;

    DepositWithdrawDialogNoOpListener(DepositWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
