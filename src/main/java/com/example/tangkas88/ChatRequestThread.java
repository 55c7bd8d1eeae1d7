/*
 * Background thread that sends the activity's current chatRequest through its chatClient with its
 * session, keeping the network call off the UI thread.
 */
package com.example.tangkas88;

import com.example.error.RequestException;
import java.io.IOException;

class ChatRequestThread extends Thread {
    final ChatActivity activity;

    ChatRequestThread(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both failure kinds only print a stack trace, and success triggers nothing here either.
        try {
            activity.chatClient.sendRequest(activity.chatRequest, activity.session);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }
}
