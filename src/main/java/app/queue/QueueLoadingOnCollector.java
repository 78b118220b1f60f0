/*
 * The string it receives is ignored: only its arrival matters. invoke casts the input to String,
 * builds a fresh instance through create, which drops the value, and runs invokeSuspend right
 * away. invokeSuspend rethrows a failed resume result before emitting, and returns Unit otherwise.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

/**
 * Two-argument lambda that, for any String it is given, emits CheckExpressPass(true) on the view
 * model.
 */
public final class QueueLoadingOnCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public QueueLoadingOnCollector(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and then no CheckExpressPass is emitted.
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.emit(new CheckExpressPass(true));
        return kotlin.Unit.INSTANCE;
    }

    final public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance bound to the same view model, and the received string is
        // not stored.
        return new QueueLoadingOnCollector(this.viewModel, continuation);
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        // A non-String input throws ClassCastException here, before anything is emitted.
        return ((QueueLoadingOnCollector) create((String) objInput, (kotlin.coroutines.Continuation) objContinuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final JoinQueueViewModel viewModel;
}
