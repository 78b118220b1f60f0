/*
 * The incoming exception is ignored: only its arrival matters. invoke casts the input to
 * AppException, builds a fresh instance through create, which drops the value, and runs
 * invokeSuspend at once. invokeSuspend rethrows a failed resume result before emitting, and
 * returns Unit otherwise.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import app.error.AppException;

/**
 * Two-argument lambda that, for any AppException it is given, emits CheckExpressPass(false) on the
 * view model.
 */
public final class QueueLoadingOffCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public QueueLoadingOffCollector(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and then nothing is emitted.
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.emit(new CheckExpressPass(false));
        return kotlin.Unit.INSTANCE;
    }

    final public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is not kept, which is why invokeSuspend never reads the exception.
        return new QueueLoadingOffCollector(this.viewModel, continuation);
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        // The cast checks that the input is an AppException (or null) even though the value is
        // then discarded; any other type throws ClassCastException.
        return ((QueueLoadingOffCollector) create((AppException) objInput, (kotlin.coroutines.Continuation) objContinuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final JoinQueueViewModel viewModel;
}
