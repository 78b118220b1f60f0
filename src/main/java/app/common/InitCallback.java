/*
 * Handles the outcome of an init request for a payment: each outcome first runs onFinished, a
 * failure sends "Init Failure: " plus the message to onError, and a success starts a debit of the
 * stored amount through PaymentSheetController.debitAmount with the same success and error
 * callbacks.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.quamera.nofsdk.request.StatusCallback;

import app.payment.NetsPaymentCallback;
import app.payment.ViewModelErrorReference;
import app.router.PaymentSheetController;

public final class InitCallback implements StatusCallback {
    public final Function0 onFinished;
    public final PaymentSheetController controller;
    public final double amount;
    public final Function1 onSuccess;
    public final Function1 onError;

    public InitCallback(Function0 function0, PaymentSheetController paymentSheetController, double d, NetsPaymentCallback netsPaymentCallback, ViewModelErrorReference viewModelErrorReference) {
        this.onFinished = function0;
        this.controller = paymentSheetController;
        this.amount = d;
        this.onSuccess = netsPaymentCallback;
        this.onError = viewModelErrorReference;
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void failure(Object obj) {
        String str = (String) obj;
        this.onFinished.invoke();
        String message = "Init Failure: " + str;
        this.onError.invoke(message);
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void success(Object obj) {
        String str = (String) obj;
        this.onFinished.invoke();
        // getClass on the controller throws NullPointerException when it is null, so a missing
        // controller stops the call here even though debitAmount is static.
        this.controller.getClass();
        PaymentSheetController.debitAmount(this.amount, this.onSuccess, this.onError);
    }
}
