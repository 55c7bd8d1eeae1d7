/*
 * Dialog button listener with an empty body, so pressing its button runs no code of its own; the
 * stored ChatActivity is never read.
 */
package com.example.tangkas88;

import android.content.DialogInterface;

class ChatDialogNoOpListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    ChatDialogNoOpListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
