package com.quamera.nofsdk.pin;

import android.view.View;

/**
 * Stand-in for the NETS SDK's PIN-block encryptor (whitebox crypto, not served): only the fields
 * NetsSecureEditText reads. With no whitebox key it makes no PIN block, so pinBlock stays null and
 * the field reports that generating it failed; nothing is paid.
 */
public final class StepResult {

    public final String pinBlock = null;

    public final int keyIndex = 0;

    public final String random = null;

    public StepResult(View field, String serverRandom, String exponent, String modulus) {
    }
}
