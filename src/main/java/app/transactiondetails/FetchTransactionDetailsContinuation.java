/*
 * A coroutine lambda that reports a failed transaction-details fetch. `create` builds a fresh
 * instance bound to the same view model and stores the `AppException` argument in `result`, and
 * `invoke` runs the body at once. The body clears the view model's loading flag, turns the error
 * into a message through `dataRepository.mapError` and emits a `TransactionDetailsError`. It never
 * suspends.
 */
package app.transactiondetails;

import com.zenretix.customer.feature.account.transaction.details.TransactionDetailsViewModel;

import app.error.AppException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchTransactionDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchTransactionDetailsContinuation(final TransactionDetailsViewModel viewModel, final Continuation continuation) {
        // Arity 2 matches `invoke`'s two arguments: the error and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final TransactionDetailsViewModel viewModel;
    /**
     * This holds the argument captured by `create`, not the value the coroutine resumes with.
     */
    public Object result;
    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final FetchTransactionDetailsContinuation retrofitContinuation = new FetchTransactionDetailsContinuation(viewModel, continuation);
        retrofitContinuation.result = obj;
        return retrofitContinuation;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        // Each call gets its own instance holding that call's error, so separate invocations never
        // share `result`; an argument that is not an `AppException` fails this cast.
        final FetchTransactionDetailsContinuation continuation = (FetchTransactionDetailsContinuation) create((AppException) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        // `Unit` is passed as the resume value and the body runs synchronously on the caller's
        // thread.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resume value is a failed `Result`; the `Unit` passed by `invoke`
        // goes through.
        ResultKt.throwOnFailure(obj);
        final AppException error = (AppException) result;
        final TransactionDetailsViewModel model = viewModel;
        // Loading is switched off before the error state is emitted.
        model.isLoading.setValue(Boolean.FALSE);
        final String str = model.dataRepository.mapError(error);
        final TransactionDetailsState transactionDetailsError = new TransactionDetailsError(str);
        model.emit(transactionDetailsError);
        return Unit.INSTANCE;
    }
}
