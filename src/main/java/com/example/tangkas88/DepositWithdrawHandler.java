/*
 * Handler for the deposit/withdraw screen: it passes text stored under handleTransferBCAResponse
 * in a message's data to showResponse and ignores messages without it.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class DepositWithdrawHandler extends Handler {
    final DepositWithdrawActivity activity;

    DepositWithdrawHandler(DepositWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        String messageText = msg.getData().getString("handleTransferBCAResponse");
        if (messageText != null)
            activity.showResponse(messageText);
    }
}
