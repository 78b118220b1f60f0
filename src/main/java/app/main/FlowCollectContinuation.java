/*
 * Continuation through which a FieldEmitter's suspended emit call is resumed. It keeps the resumed
 * value and a state word, then re-enters emit with itself.
 */
package app.main;

import app.flow.extract.FieldEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final FieldEmitter collector;
    public int state;
    public Object result;

    public FlowCollectContinuation(FieldEmitter fieldEmitter, Continuation c) {
        super(c);
        this.collector = fieldEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object val = obj;
        this.result = val;
        // Setting the sign bit keeps the lower bits of state intact; emit receives this object and
        // can read both fields.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }

}
