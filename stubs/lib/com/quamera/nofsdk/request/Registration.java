package com.quamera.nofsdk.request;

import com.quamera.nofsdk.exception.ServiceNotInitializedException;

/**
 * Stand-in for the NETS payment SDK's Registration request (the SDK is not served). No card can be
 * registered: once the service is initialized, it reports failure.
 */
public final class Registration {

    public final String merchantId;

    public final String mobile;

    public Registration(String merchantId, String mobile) {
        this.merchantId = merchantId;
        this.mobile = mobile;
    }

    public void invoke(StatusCallback callback) throws ServiceNotInitializedException {
        NofService.checkInitialized();
        callback.failure("NETS card registration is not available (stand-in SDK)");
    }
}
