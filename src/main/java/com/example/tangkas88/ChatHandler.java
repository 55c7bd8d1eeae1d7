/*
 * Receives messages sent to the chat screen's handler and passes any text stored under
 * handleChatMessageResponse in the message data to ChatActivity.showChatMessage.
 */
package com.example.tangkas88;

import android.os.Handler;
import android.os.Message;

class ChatHandler extends Handler {
    final ChatActivity activity;

    ChatHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        String messageText = msg.getData().getString("handleChatMessageResponse");
        // A message without that key is dropped without any screen update.
        if (messageText != null)
            activity.showChatMessage(messageText);
    }
}
