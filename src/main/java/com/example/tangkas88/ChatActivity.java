/*
 * Chat screen. Each send wraps the typed text in a ChatRequest stored in a field, clears the input
 * and starts a ChatRequestThread given this activity. Received text is appended one line at a
 * time. The back key asks for confirmation before leaving.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.example.h.ChatRequest;
import com.example.h.RequestClient;
import com.example.request.Session;

public class ChatActivity extends Activity {
    RequestClient chatClient;
    ChatRequest chatRequest;
    Session session;
    TextView chatView;
    EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Uses the same static session as the table, so chat exchanges take turns with game
        // exchanges on one socket.
        session = GamePlayActivity.session;
        chatClient = new RequestClient(new ChatHandler(this));
        chatView = findViewById(R.id.output);
        messageInput = findViewById(R.id.message);
        findViewById(R.id.submitButton).setOnClickListener(new ChatSendClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new ChatCloseClickListener(this));
    }

    void sendChatMessage() {
        chatRequest = new ChatRequest(messageInput.getText().toString());
        // The text is read before the input is cleared, so the input empties even if the send
        // later fails.
        messageInput.setText("");
        new ChatRequestThread(this).start();
    }

    void showChatMessage(String message) {
        // Each message goes on its own line, after the earlier ones.
        chatView.append(message + "\n");
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setMessage("keluar?")
                .setPositiveButton("Ya", new ChatDialogExitListener(this))
                .setNegativeButton("Tidak", new ChatDialogNoOpListener(this)).show();
    }
}
