/*
 * Builds a DepositRequest from the bank, holder, account and amount fields that
 * DepositConfirmClickListener filled in, plus the account id and name. It stamps the request with
 * the current time and sends it through the activity's depositClient with its session, off the UI
 * thread.
 */
package com.example.tangkas88;

import com.example.error.RequestException;
import com.example.h.DepositRequest;
import java.io.IOException;
import java.util.Calendar;

class DepositSubmitThread extends Thread {
    final DepositConfirmationActivity activity;

    DepositSubmitThread(DepositConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DepositRequest depositRequest = new DepositRequest();
        depositRequest.setUserId(activity.accountInfo.getAccountId());
        depositRequest.setUserName(activity.accountInfo.getAccountName());
        depositRequest.setBankName(activity.bankName);
        depositRequest.setHolderName(activity.holderName);
        depositRequest.setAccountNumber(activity.accountNumber);
        depositRequest.setAmount(activity.amount);
        // The date is taken when run executes, so it records the sending time rather than the
        // click time.
        depositRequest.setDate(Calendar.getInstance());

        // An I/O or request failure prints the trace and calls showFailure; on success nothing
        // more happens in this thread.
        try {
            activity.depositClient.sendRequest(depositRequest, activity.session);
        } catch (IOException e) {
            e.printStackTrace();
            activity.showFailure();
        } catch (RequestException e) {
            e.printStackTrace();
            activity.showFailure();
        }
    }
}
