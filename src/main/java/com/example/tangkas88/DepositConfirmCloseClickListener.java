/*
 * Close-button listener that finishes the DepositConfirmationActivity it holds, leaving the
 * deposit confirmation screen whichever view was clicked.
 */
package com.example.tangkas88;

import android.view.View;

class DepositConfirmCloseClickListener implements View.OnClickListener {
    final DepositConfirmationActivity activity;

    DepositConfirmCloseClickListener(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
