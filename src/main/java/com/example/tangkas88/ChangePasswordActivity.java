/*
 * Shows a change-password form and sends its request through GamePlayActivity's shared session on
 * a background thread. Replies go to the client's ChangePasswordHandler. A server refusal is shown
 * in the output view on the UI thread, and connection failures are only printed to the log.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import com.example.error.RequestException;
import com.example.h.ChangePasswordRequest;
import com.example.h.RequestClient;

public class ChangePasswordActivity extends Activity {
    RequestClient passwordClient;
    EditText oldPasswordInput, newPasswordInput;
    TextView outputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // The client is created once, so replies from every submit go to the same handler.
        passwordClient = new RequestClient(new ChangePasswordHandler(this));
        oldPasswordInput = findViewById(R.id.password);
        newPasswordInput = findViewById(R.id.newPassword);
        outputView = findViewById(R.id.output);
        findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from the input texts at the moment of the click.
                submit(new ChangePasswordRequest(oldPasswordInput.getText().toString(),
                        newPasswordInput.getText().toString()));
            }
        });
    }

    void submit(final ChangePasswordRequest request) {
        // Each click starts a new thread, which keeps the blocking exchange off the UI thread.
        // Clicks in quick succession wait their turn on the session's lock.
        new Thread() {
            @Override
            public void run() {
                try {
                    passwordClient.sendRequest(request, GamePlayActivity.session);
                } catch (final RequestException e) {
                    // A refusal is shown like an answer.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The refusal text replaces whatever the output view showed before.
                            handleChangePasswordResponse(e.getMessage());
                        }
                    });
                } catch (IOException e) {
                    // After a connection failure the output view stays as it was.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    void handleChangePasswordResponse(String response) {
        outputView.setText(response);
    }
}
