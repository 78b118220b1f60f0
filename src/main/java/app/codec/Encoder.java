/*
 * Declares one operation that encodes into a shared EncodeContext given by the caller.
 */
package app.codec;

import tasks.EncodeContext;

public interface Encoder {

    void encode(EncodeContext context);
}
