/*
 * Resumes a suspended emit on a field emitter. It stores the delivered result, then calls emit
 * again with a null value and itself, so the emitter can read the saved result and carry on.
 */
package home;

import app.flow.extract.FieldEmitter;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FieldEmitter emitter;

    public EmitContinuation(FieldEmitter emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
