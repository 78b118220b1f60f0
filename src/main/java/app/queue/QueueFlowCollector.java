/*
 * Error handler lambda that, given an AppException, sets the view model's loading value to false
 * and emits an ErrorMessage built by queueEvents.mapError. invoke passes the exception to create,
 * which stores it in value on a fresh instance. invoke then runs invokeSuspend at once, and that
 * call returns Unit.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import app.error.AppException;

public final class QueueFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to AppException, so any other type stored
     * here fails with ClassCastException.
     */
    public Object value;

    public QueueFlowCollector(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        AppException error = (AppException) value;
        // Loading is set to false before the error message is emitted, and both happen only after
        // a failed resume result has been rethrown.
        this.viewModel.loading.setValue(Boolean.FALSE);
        // The exception is passed to mapError unchanged, including when it is null.
        this.viewModel.emit(new ErrorMessage(this.viewModel.queueEvents.mapError(error)));
        return kotlin.Unit.INSTANCE;
    }

    final public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        QueueFlowCollector guardCollector = new QueueFlowCollector(this.viewModel, continuation);
        guardCollector.value = value;
        return guardCollector;
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        return ((QueueFlowCollector) create((AppException) objInput, (kotlin.coroutines.Continuation) objContinuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final JoinQueueViewModel viewModel;
}
