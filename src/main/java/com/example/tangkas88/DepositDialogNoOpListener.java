/*
 * Dialog button listener with an empty body for the deposit screen, so pressing its button runs no
 * code; the stored activity is unused.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class DepositDialogNoOpListener implements DialogInterface.OnClickListener {
    final DepositConfirmationActivity activity;

    DepositDialogNoOpListener(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
