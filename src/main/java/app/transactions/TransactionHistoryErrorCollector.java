/*
 * Handles a failure from loading transaction history inside the view model. Each AppException
 * passed in gets a fresh instance from create. invokeSuspend then clears the loading flag, turns
 * the exception into text with the data repository's mapError, and emits that text wrapped in an
 * ErrorMessage. The body never suspends.
 */
package app.transactions;

import app.error.AppException;

import com.zenretix.customer.feature.account.transaction.TransactionHistoryViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Stops the loading state and reports a failed transaction history load as an error message.
 */
public final class TransactionHistoryErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;


    public TransactionHistoryErrorCollector(TransactionHistoryViewModel transactionHistoryViewModel, Continuation productViewModel) {
        super(2, productViewModel);
        viewModel = transactionHistoryViewModel;
    }

    public final TransactionHistoryViewModel viewModel;

    @Override
    public final Continuation create(Object proposedValue, Continuation completion) {
        TransactionHistoryErrorCollector collector = new TransactionHistoryErrorCollector(viewModel, completion);
        collector.value = proposedValue;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an AppException, otherwise the cast throws.
        return ((TransactionHistoryErrorCollector) create((AppException) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result, before the value is
        // handled.
        kotlin.ResultKt.throwOnFailure($result);

        AppException appException = (AppException) value;
        // Loading is cleared before the error is emitted.
        viewModel.isLoading.setValue(Boolean.FALSE);
        // mapError must return a non-null string, since ErrorMessage rejects null.
        ErrorMessage errorMessage = new ErrorMessage(viewModel.dataRepository.mapError(appException));
        viewModel.emit(errorMessage);
        return Unit.INSTANCE;
    }
}
