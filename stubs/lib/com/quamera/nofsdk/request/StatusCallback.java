package com.quamera.nofsdk.request;

/**
 * Stand-in for the NETS payment SDK's StatusCallback (the SDK is not served): how the SDK reports
 * the outcome of a request. The app's callbacks take the payload as a message string.
 */
public interface StatusCallback {

    void success(Object result);

    void failure(Object error);
}
