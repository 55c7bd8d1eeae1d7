/*
 * Closes the chat screen by finishing the ChatActivity it holds whenever the attached view is
 * clicked.
 */
package com.example.tangkas88;

import android.view.View;

class ChatCloseClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatCloseClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
