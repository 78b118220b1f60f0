package com.quamera.nofsdk.pin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the NETS SDK's digest helper (not in the first commit): a MessageDigest of the
 * named algorithm.
 */
public final class Hasher {

    private final MessageDigest digest;

    public Hasher(String algorithm) {
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public byte[] digest(byte[] input) {
        return digest.digest(input);
    }
}
