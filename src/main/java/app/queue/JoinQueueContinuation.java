/*
 * Continuation state for the view model's suspending joinQueue call, holding its last result and
 * resume label between suspensions.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinQueueContinuation extends ContinuationImpl {
    public JoinQueueViewModel viewModel;
    public Object result;
    public int label;
    public final JoinQueueViewModel model;

    public JoinQueueContinuation(JoinQueueViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin coroutine convention, setting the sign bit of label marks a resume, so
        // joinQueue reuses this object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.model.joinQueue(null, this);
    }
}
