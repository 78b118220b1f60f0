/*
 * A coroutine lambda that delivers a loaded transaction. `create` builds a fresh instance on the
 * same view model with the `Transaction` argument stored in `transaction`, and `invoke` runs the
 * body immediately. The body clears the loading flag and emits a `TransactionDetails` state
 * wrapping the transaction. Nothing in it suspends.
 */
package app.transactiondetails;

import com.zenretix.customer.feature.account.transaction.details.TransactionDetailsViewModel;
import com.zenretix.domain.type.models.account.result.Transaction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public TransactionDetailsSuccessContinuation(final TransactionDetailsViewModel viewModel, final Continuation continuation) {
        // Arity 2 matches `invoke`'s two arguments: the transaction and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final TransactionDetailsViewModel viewModel;
    /**
     * This holds the argument captured by `create`, not the coroutine's resume value.
     */
    public Object transaction;
    @Override
    public final Continuation create(final Object transaction, final Continuation continuation) {
        final TransactionDetailsSuccessContinuation lambda = new TransactionDetailsSuccessContinuation(viewModel, continuation);
        lambda.transaction = transaction;
        return lambda;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        // A new instance per call keeps each call's transaction separate; an argument of another
        // type fails this cast.
        final TransactionDetailsSuccessContinuation continuation = (TransactionDetailsSuccessContinuation) create((Transaction) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        // The body runs synchronously with `Unit` as its resume value.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only when the resume value is a failed `Result`; the `Unit` from `invoke`
        // passes.
        ResultKt.throwOnFailure(obj);
        final Transaction success = (Transaction) transaction;
        final TransactionDetailsViewModel model = viewModel;
        // Loading is cleared before the success state is emitted.
        model.isLoading.setValue(Boolean.FALSE);
        // `TransactionDetails` rejects a null transaction, so a null argument throws here, before
        // `emit` runs.
        final TransactionDetailsState transactionDetailsSuccess = new TransactionDetails(success);
        model.emit(transactionDetailsSuccess);
        return Unit.INSTANCE;
    }
}
