/*
 * Deposit screen that opens with a three-button dialog. Transfer BCA shows this screen's form,
 * Rekening teman opens DepositConfirmationActivity, and Batal uses a no-op listener. Submitting
 * the form disables its button and starts a TransferBcaThread with a request stamped with the
 * current time. Each reply is appended with a timestamp and enables the button again, so only one
 * transfer is in flight at a time.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.example.h.RequestClient;
import com.example.h.TransferBcaRequest;
import com.example.request.Session;

/**
 * Asks first where the money comes from: option 0 is the BCA transfer form of this screen,
 * option 1 a friend's account.
 */
public class DepositWithdrawActivity extends Activity {
    RequestClient transferClient;
    Session session;
    /**
     * Timestamps for the output log: day first, 24-hour clock, with seconds.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    View bcaForm;
    EditText accountNumberInput, amountInput;
    Button submitButton;
    TextView outputView;
    String accountNumber;
    String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_withdraw);
        session = GamePlayActivity.session;
        transferClient = new RequestClient(new DepositWithdrawHandler(this));
        bcaForm = findViewById(R.id.bcaForm);
        accountNumberInput = findViewById(R.id.accountNumber);
        amountInput = findViewById(R.id.amount);
        submitButton = findViewById(R.id.submitButton);
        outputView = findViewById(R.id.output);
        submitButton.setOnClickListener(new DepositWithdrawSubmitClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new DepositWithdrawCloseClickListener(this));
        new AlertDialog.Builder(this).setMessage("Deposit dari rekening mana?")
                .setPositiveButton("Transfer BCA", new DepositWithdrawOptionListener(this, 0))
                .setNeutralButton("Rekening teman", new DepositWithdrawOptionListener(this, 1))
                .setNegativeButton("Batal", new DepositWithdrawDialogNoOpListener(this)).show();
    }

    void onBankSelected(int option) {
        // Only option 0 shows the form. Any other value opens the friend's-account screen.
        if (option == 0) {
            bcaForm.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(this, DepositConfirmationActivity.class));
        }
    }

    void submitTransfer() {
        // Stays disabled until showResponse runs, which stops a second submit while one is
        // pending.
        submitButton.setEnabled(false);
        // accountNumber and amount come from the fields, so they must be set before this call. The
        // request's date is taken at the moment of the click.
        new TransferBcaThread(this, new TransferBcaRequest(accountNumber, amount, Calendar.getInstance())).start();
    }

    void showResponse(String response) {
        // Appended rather than replaced, so the view keeps a log of every reply, newest last.
        outputView.append(String.format("[%s] %s\n", dateFormat.format(new Date()), response));
        submitButton.setEnabled(true);
    }
}
