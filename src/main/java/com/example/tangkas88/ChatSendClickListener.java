/*
 * Send-button listener that passes every click on to ChatActivity.sendChatMessage, which does the
 * actual sending.
 */
package com.example.tangkas88;

import android.view.View;

class ChatSendClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatSendClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendChatMessage();
    }
}
