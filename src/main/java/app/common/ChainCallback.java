/*
 * Receives the outcome of a status request and chains the next step: both outcomes first run
 * onFinished, then a failure reports an "Init Failure: " message through onError, while a success
 * hands onSuccess and onError to controller.registerUser so its result reaches the same callbacks.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.quamera.nofsdk.request.StatusCallback;

import app.router.PaymentSheetController;

public final class ChainCallback implements StatusCallback {
    public final Function0 onFinished;
    public final PaymentSheetController controller;
    public final Function1 onSuccess;
    public final Function1 onError;

    public ChainCallback(Function0 function0, PaymentSheetController paymentSheetController, Function1 function1, Function1 function12) {
        this.onFinished = function0;
        this.controller = paymentSheetController;
        this.onSuccess = function1;
        this.onError = function12;
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void failure(Object obj) {
        // The status value is cast to String, so a non-String value throws ClassCastException
        // before onFinished runs; null passes the cast and prints as "null" in the message.
        String str = (String) obj;
        this.onFinished.invoke();
        String message = "Init Failure: " + str;
        this.onError.invoke(message);
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void success(Object obj) {
        String str = (String) obj;
        this.onFinished.invoke();
        Function1 function1 = this.onSuccess;
        Function1 function12 = this.onError;
        this.controller.registerUser(function1, function12);
    }
}
