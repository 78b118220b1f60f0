package relay;

import com.quamera.nofsdk.request.StatusCallback;

import kotlin.jvm.functions.Function1;

/**
 * One StatusCallback for the NETS requests of PaymentSheetController, picked by type: 0 a debit,
 * 1 a debit after the PIN step, 2 a card registration. Each hands the SDK's payload to success or
 * to failure unchanged.
 */
public final class StatusRelay implements StatusCallback {
    public final int type;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public StatusRelay(int type, Function1 onSuccess, Function1 onFailure) {
        this.type = type;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void success(Object result) {
        this.onSuccess.invoke(result);
    }

    @Override
    public void failure(Object error) {
        this.onFailure.invoke(error);
    }
}
