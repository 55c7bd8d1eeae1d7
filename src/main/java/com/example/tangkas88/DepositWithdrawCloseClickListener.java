/*
 * Close-button listener that finishes the DepositWithdrawActivity it holds, leaving the
 * deposit/withdraw screen whichever view was clicked.
 */
package com.example.tangkas88;

import android.view.View;

class DepositWithdrawCloseClickListener implements View.OnClickListener {
    final DepositWithdrawActivity activity;

    DepositWithdrawCloseClickListener(DepositWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
