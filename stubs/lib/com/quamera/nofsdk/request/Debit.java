package com.quamera.nofsdk.request;

import com.quamera.nofsdk.exception.ServiceNotInitializedException;

/**
 * Stand-in for the NETS payment SDK's Debit request (the SDK is not served). Like a billing
 * stand-in it never pays: once the service is initialized, every debit reports failure.
 */
public final class Debit {

    public final String amount;

    public final String responseCode;

    public final String txnCryptogram;

    /** amount: the 12-digit amount in cents, e.g. "000000001250". */
    public Debit(String amount) {
        this(amount, null, null);
    }

    /** A debit that completes a PIN step with the SDK's response code and cryptogram. */
    public Debit(String amount, String responseCode, String txnCryptogram) {
        this.amount = amount;
        this.responseCode = responseCode;
        this.txnCryptogram = txnCryptogram;
    }

    public void invoke(StatusCallback callback) throws ServiceNotInitializedException {
        NofService.checkInitialized();
        callback.failure("NETS payment is not available (stand-in SDK): nothing was debited");
    }
}
