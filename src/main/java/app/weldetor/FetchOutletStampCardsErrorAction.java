/*
 * Coroutine step that turns a failed stamp-card fetch into an error event. create stores the
 * AppException on a fresh instance. invoke casts its first argument to AppException and runs
 * invokeSuspend with Unit. invokeSuspend asks the view model's resourceProvider to map the
 * exception to a message and emits an OutletStampCardsError with it. Unlike the success step, it
 * leaves the stamps list as it was.
 */
package app.weldetor;

import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel;

import app.error.AppException;

import kotlin.Unit;

public final class FetchOutletStampCardsErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final OutletStampCardsViewModel viewModel;

    public FetchOutletStampCardsErrorAction(OutletStampCardsViewModel outletStampCardsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = outletStampCardsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchOutletStampCardsErrorAction fetchOutletStampCardsErrorAction = new FetchOutletStampCardsErrorAction(this.viewModel, continuation);
        fetchOutletStampCardsErrorAction.value = obj;
        return fetchOutletStampCardsErrorAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-AppException argument fails here with ClassCastException before any event is
        // emitted.
        FetchOutletStampCardsErrorAction fetchOutletStampCardsErrorAction = (FetchOutletStampCardsErrorAction) create((AppException) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchOutletStampCardsErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.value;
        OutletStampCardsViewModel viewModel2 = this.viewModel;
        // mapError's result becomes the error message, which the event's constructor rejects if
        // null.
        viewModel2.emit(new OutletStampCardsError(viewModel2.resourceProvider.mapError(appException)));
        return Unit.INSTANCE;
    }
}
