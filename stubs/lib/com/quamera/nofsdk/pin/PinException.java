package com.quamera.nofsdk.pin;

/** Stand-in for the NETS SDK's PIN block error (not in the first commit): a message only. */
public class PinException extends Exception {

    public PinException(String message) {
        super(message);
    }
}
