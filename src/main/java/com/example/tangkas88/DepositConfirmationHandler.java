/*
 * Handler for the deposit confirmation screen: it passes text stored under
 * handleDepositUseFriendAccountResponse in a message's data to the activity's showResponse and
 * drops messages without it.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class DepositConfirmationHandler extends Handler {
    final DepositConfirmationActivity activity;

    DepositConfirmationHandler(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        String messageText = msg.getData().getString("handleDepositUseFriendAccountResponse");
        if (messageText != null)
            activity.showResponse(messageText);
    }
}
