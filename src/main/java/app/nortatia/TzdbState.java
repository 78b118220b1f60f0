/*
 * Holds one process-wide AtomicBoolean flag, loaded, which starts false.
 */
package app.nortatia;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TzdbState {
    public final static AtomicBoolean loaded = new AtomicBoolean();

}
