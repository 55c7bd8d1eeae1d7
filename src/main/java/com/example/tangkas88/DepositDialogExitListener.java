/*
 * Dialog button listener that finishes the DepositConfirmationActivity it holds, closing the
 * deposit screen after the dialog whatever button index arrives.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class DepositDialogExitListener implements DialogInterface.OnClickListener {
    final DepositConfirmationActivity activity;

    DepositDialogExitListener(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
