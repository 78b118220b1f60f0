/*
 * Receives a loaded list of transactions for the transaction history view model. Each list gets a
 * fresh instance from create. invokeSuspend clears the loading flag and posts the list to the view
 * model's transactions holder without suspending.
 */
package app.transactions;

import com.zenretix.customer.feature.account.transaction.TransactionHistoryViewModel;
import com.zenretix.domain.type.models.account.result.Transaction;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.util.List;

/**
 * Stops the loading state and publishes the loaded transactions.
 */
public final class TransactionListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public TransactionListCollector(TransactionHistoryViewModel transactionHistoryViewModel, Continuation productViewModel) {
        super(2, productViewModel);
        viewModel = transactionHistoryViewModel;
    }

    public final TransactionHistoryViewModel viewModel;

    @Override
    public final Continuation create(Object proposedValue, Continuation completion) {
        TransactionListCollector collector = new TransactionListCollector(viewModel, completion);
        collector.value = proposedValue;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a List, otherwise the cast throws.
        return ((TransactionListCollector) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result, before the list is read.
        kotlin.ResultKt.throwOnFailure($result);

        List<Transaction> list = (List) value;
        viewModel.isLoading.setValue(Boolean.FALSE);
        // The list is posted as received, an empty list included, after loading has been cleared.
        viewModel.transactions.postValue(list);
        return Unit.INSTANCE;
    }
}
