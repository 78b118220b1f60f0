package com.quamera.nofsdk.exception;

/**
 * Stand-in for the NETS payment SDK's ServiceAlreadyInitializedException (the SDK is not served):
 * thrown by a second NofService.initialize.
 */
public class ServiceAlreadyInitializedException extends Exception {

    public ServiceAlreadyInitializedException(String message) {
        super(message);
    }
}
