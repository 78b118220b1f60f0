package com.quamera.nofsdk.request;

import com.quamera.nofsdk.exception.ServiceNotInitializedException;

/**
 * Stand-in for the NETS payment SDK's Deregistration request (the SDK is not served). The
 * stand-in registers no card, so there is none to remove: once the service is initialized, it
 * reports failure.
 */
public final class Deregistration {

    public void invoke(StatusCallback callback) throws ServiceNotInitializedException {
        NofService.checkInitialized();
        callback.failure("no NETS card is registered (stand-in SDK)");
    }
}
