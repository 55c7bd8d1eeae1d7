/*
 * Sends a prepared BCA transfer request through the activity's transferClient on a background
 * thread. On any exception it appends a timestamped failure line to the output view and re-enables
 * the submit button.
 */
package com.example.tangkas88;

import android.util.Log;
import com.example.h.TransferBcaRequest;

class TransferBcaThread extends Thread {
    final DepositWithdrawActivity activity;
    private final TransferBcaRequest request;

    TransferBcaThread(DepositWithdrawActivity activity, TransferBcaRequest request) {
        this.activity = activity;
        this.request = request;

    }

    @Override
    public void run() {
        try {
            activity.transferClient.sendRequest(request, activity.session);
        } catch (Exception e) {
            Log.d("continueRequest", "error request");
            // views may only be touched on the UI thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The timestamp comes from the request's own date, formatted with the
                    // activity's dateFormat, not from the time of failure.
                    activity.outputView.append(String.format("[%s] Transfer BCA GAGAL dilakukan!!!\n",
                            activity.dateFormat.format(request.getDate().getTime())));
                    // Re-enabling the button lets the user retry, and on success this thread
                    // leaves the button alone.
                    activity.submitButton.setEnabled(true);
                }
            });
        }
    }
}
