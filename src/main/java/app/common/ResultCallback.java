/*
 * One status callback class serving two flows picked by type: type 0 logs and reports
 * deregistration results, and any other type reports init results and, on success, goes on to
 * deregisterCard on the PaymentSheetController held in target.
 */
package app.common;

import kotlin.jvm.functions.Function1;

import com.quamera.nofsdk.request.StatusCallback;

import app.report.ApiHolder;
import app.report.ErrorReporter;
import app.router.PaymentSheetController;

import java.util.Objects;

public final class ResultCallback implements StatusCallback {
    public final int type;
    public final Object target;
    public final Function1 onSuccess;
    public final Function1 onError;

    /**
     * target must be a String for type 0 and a PaymentSheetController for other types, or success
     * throws ClassCastException.
     */
    public ResultCallback(Object obj, Function1 function1, Function1 function12, int i) {
        this.type = i;
        this.target = obj;
        this.onSuccess = function1;
        this.onError = function12;
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void failure(Object obj) {
        int i = this.type;
        Function1 function1 = this.onError;
        switch (i) {
            case 0:
                ErrorReporter reporter = ApiHolder.reporter;
                Objects.toString(obj);
                reporter.getClass();
                ErrorReporter.log(new Object[0]);
                // Example: failure("timeout") gives "DeRegistration Failure: timeout. Please try
                // again."; a null value prints as "null".
                function1.invoke("DeRegistration Failure: " + obj + ". Please try again.");
                return;
            default:
                function1.invoke("Init Failure: " + ((String) obj));
                return;
        }
    }

    @Override // com.quamera.nofsdk.request.StatusCallback
    public final void success(Object obj) {
        int i = this.type;
        Function1 function1 = this.onSuccess;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ErrorReporter reporter = ApiHolder.reporter;
                String str = (String) obj2;
                Objects.toString(obj);
                reporter.getClass();
                ErrorReporter.log(new Object[0]);
                // onSuccess gets the String held in target, not the value the request returned.
                function1.invoke(str);
                return;
            default:
                String result = (String) obj;
                ((PaymentSheetController) obj2).deregisterCard(function1, this.onError);
                return;
        }
    }
}
