/*
 * Holds the suspended state of a FieldEmitter.emit call. result stores the resume value and label
 * tracks progress, so re-entering emit with this object lets the call continue.
 */
package app.outlets2;

import app.flow.extract.FieldEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public final FieldEmitter flow;
    public Object result;
    public int label;

    public ThirdEmitContinuation(FieldEmitter fieldEmitter, Continuation continuation) {
        super(continuation);
        this.flow = fieldEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // The value emit returns is returned as is to the caller of invokeSuspend.
        return this.flow.emit(null, this);
    }
}
