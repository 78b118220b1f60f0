package com.quamera.nofsdk.exception;

/**
 * Stand-in for the NETS payment SDK's ServiceNotInitializedException (the SDK is not served):
 * thrown by a request made before NofService.initialize.
 */
public class ServiceNotInitializedException extends Exception {

    public ServiceNotInitializedException(String message) {
        super(message);
    }
}
