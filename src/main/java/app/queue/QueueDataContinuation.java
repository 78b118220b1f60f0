/*
 * Resume state for loadAddOnPrices: invokeSuspend stores the delivered result, sets the sign bit
 * on label, and calls loadAddOnPrices again with this object as its continuation, returning
 * whatever that call returns.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

public final class QueueDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public JoinQueueViewModel owner;

    public QueueDataContinuation(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        model = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call so the suspend function restores its state.
        this.label |= Integer.MIN_VALUE;
        return model.loadAddOnPrices(this);
    }

    public final JoinQueueViewModel model;
}
