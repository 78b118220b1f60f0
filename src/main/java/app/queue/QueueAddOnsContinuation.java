/*
 * Resume state for loadOutlet: invokeSuspend records the delivered result, sets the sign bit on
 * label, and calls loadOutlet again with a null first argument and this object as its
 * continuation, returning whatever that call returns.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

public final class QueueAddOnsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public JoinQueueViewModel owner;

    public QueueAddOnsContinuation(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        model = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call so the suspend function restores its state.
        this.label |= Integer.MIN_VALUE;
        return model.loadOutlet(null, this);
    }

    public final JoinQueueViewModel model;
}
