/*
 * Dialog button listener that finishes the ChatActivity it holds, so pressing its button leaves
 * the chat screen; the button index is ignored.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class ChatDialogExitListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    ChatDialogExitListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
