package com.quamera.nofsdk.pin;

/**
 * Stand-in for the NETS SDK's key table, which the first commit lacks. The SDK's keys are not
 * here, so both stay null and ByteUtil never counts itself initialized.
 */
public final class KeyConstants {

    public static final String primary = null;

    public static final String secondary = null;
}
