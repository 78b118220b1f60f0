package com.quamera.nofsdk.pin;

import java.util.Vector;

/**
 * Stand-in for the NETS SDK's PIN message (not in the first commit): only the fields PinBlock
 * reads, the message bytes and their count.
 */
public final class PinMessage {

    public int length;

    public final Vector bytes = new Vector();
}
