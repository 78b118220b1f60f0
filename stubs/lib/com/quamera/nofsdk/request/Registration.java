package com.quamera.nofsdk.request;

import com.quamera.nofsdk.exception.ServiceNotInitializedException;

import java.util.function.Function;

/**
 * Stand-in for the NETS payment SDK's Registration request (the SDK is not served). No card can be
 * registered: once the service is initialized, it reports failure.
 */
public final class Registration {

    /**
     * The bank's side of a registration: none here, so it stays null and nothing registers. Only a
     * test may set it (to follow the app past a registration); it answers the SDK's result string
     * for the mobile number, or null.
     */
    public static Function<String, String> bank;

    public final String merchantId;

    public final String mobile;

    private StatusCallback callback;

    public Registration(String merchantId, String mobile) {
        this.merchantId = merchantId;
        this.mobile = mobile;
    }

    public void invoke(StatusCallback callback) throws ServiceNotInitializedException {
        NofService.checkInitialized();
        this.callback = callback;
        NofService.setRegistrationInstance(this);
        String result = bank == null ? null : bank.apply(mobile);
        if (result == null) {
            callback.failure("NETS card registration is not available (stand-in SDK)");
        } else {
            callback.success(result);
        }
    }

    /** The registration screen's outcome, handed to the callback given to invoke. */
    public void onResult(boolean success, String result) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.success(result);
        } else {
            callback.failure(result);
        }
    }
}
