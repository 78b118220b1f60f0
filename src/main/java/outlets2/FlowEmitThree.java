/*
 * Resumption state for a suspended FieldEmitter.emit: invokeSuspend stores the incoming result,
 * marks label and calls emit again with null and itself.
 */
package outlets2;

import app.flow.extract.FieldEmitter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitThree extends ContinuationImpl {
    public Object result;
    public int label;
    public final FieldEmitter collector;

    public FlowEmitThree(FieldEmitter fieldEmitter, Continuation continuation) {
        super(continuation);
        this.collector = fieldEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so label's lower 31 bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
