/*
 * Continuation frame for PreferenceStorageImpl.awaitReady. It keeps the resumed result and the
 * label state. On resume it calls awaitReady again with itself, so that function carries on from
 * where it suspended.
 */
package app.coroutine;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final PreferenceStorageImpl storage;

    public ResumeContinuation(PreferenceStorageImpl storage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.storage.awaitReady(this);
    }
}
