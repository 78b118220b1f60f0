package com.quamera.nofsdk.pin;

/** Stand-in for the NETS SDK's PIN format error (not in the first commit): a message only. */
public class PinFormatException extends Exception {

    public PinFormatException(String message) {
        super(message);
    }
}
