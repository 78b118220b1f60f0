package home;

import app.flow.extract.FieldEmitter;

public final class EmitContinuation extends vm.d_2 {
    public Object result;
    public int label;
    public final FieldEmitter emitter;

    public EmitContinuation(FieldEmitter emitter, tm.f_2 completion) {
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
