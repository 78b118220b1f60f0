/*
 * Suspending lambda that handles a join-queue failure. It takes an AppException, clears the view
 * model's loading flag and emits an ErrorMessage whose text comes from mapping the exception
 * through the view model's queue events. invoke creates a fresh copy holding the exception and
 * runs its body once without suspending.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.error.AppException;

public final class ShowJoinErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final JoinQueueViewModel viewModel;

    public ShowJoinErrorContinuation(JoinQueueViewModel joinQueueViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = joinQueueViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowJoinErrorContinuation showJoinErrorContinuation = new ShowJoinErrorContinuation(this.viewModel, continuation);
        showJoinErrorContinuation.value = obj;
        return showJoinErrorContinuation;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowJoinErrorContinuation) create((AppException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.value;
        JoinQueueViewModel joinQueueViewModel = this.viewModel;
        // Loading is turned off first, so observers of the error state already see loading as
        // false.
        joinQueueViewModel.loading.setValue(Boolean.FALSE);
        // The mapped text must be non-null, because the ErrorMessage constructor rejects a null
        // message.
        joinQueueViewModel.emit(new ErrorMessage(joinQueueViewModel.queueEvents.mapError(appException)));
        return Unit.INSTANCE;
    }
}
