package com.quamera.nofsdk.exception;

/**
 * Stand-in for the NETS payment SDK's CardNotRegisteredException (the SDK is not served): no NETS
 * card is registered on this device. The stand-in never throws it.
 */
public class CardNotRegisteredException extends Exception {

    public CardNotRegisteredException(String message) {
        super(message);
    }
}
