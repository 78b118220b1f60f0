/*
 * Continuation that resumes a suspended FieldEmitter.emit call. It stores the resumed result,
 * marks label, and calls emit again with a null value and itself.
 */
package home;

import app.flow.extract.FieldEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationFive extends ContinuationImpl {
    public Object result;
    public int label;
    public final FieldEmitter flow;

    public EmitContinuationFive(FieldEmitter flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
