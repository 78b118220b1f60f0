/*
 * Continuation that resumes a suspended FieldEmitter.emit call. It stores the value it was resumed
 * with in result, then calls emit on the same emitter again, passing a null value and this
 * continuation.
 */
package home;

import app.flow.extract.FieldEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationOne extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every resumption re-enters the same emitter.
     */
    public final FieldEmitter flow;

    public EmitContinuationOne(FieldEmitter flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
