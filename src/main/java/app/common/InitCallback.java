package app.common;

import bn.a_2;
import bn.k_2;

import com.quamera.nofsdk.request.StatusCallback;

import app.payment.NetsPaymentCallback;
import app.payment.ViewModelErrorReference;
import app.router.PaymentSheetController;

/**
 * Runs onFinished, then starts the debit only if SDK initialisation succeeded.
 */
public final class InitCallback implements StatusCallback {
    public final a_2 onFinished;
    public final PaymentSheetController controller;
    public final double amount;
    public final k_2 onSuccess;
    public final k_2 onError;

    public InitCallback(a_2 function0, PaymentSheetController paymentSheetController, double d, NetsPaymentCallback netsPaymentCallback, ViewModelErrorReference viewModelErrorReference) {
        this.onFinished = function0;
        this.controller = paymentSheetController;
        this.amount = d;
        this.onSuccess = netsPaymentCallback;
        this.onError = viewModelErrorReference;
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void failure(Object obj) {
        String str = (String) obj;
        // onFinished runs before onError on both paths, so any finishing work happens before the
        // outcome is reported.
        this.onFinished.invoke();
        String message = "Init Failure: " + str;
        this.onError.invoke(message);
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void success(Object obj) {
        String str = (String) obj;
        this.onFinished.invoke();
        // Throws NullPointerException here when controller is null, even though debitAmount is
        // static.
        this.controller.getClass();
        // The amount captured at construction is debited. onSuccess and onError receive that
        // call's outcome.
        PaymentSheetController.debitAmount(this.amount, this.onSuccess, this.onError);
    }
}
