/*
 * Handles a failed ticket fetch as a coroutine body whose parameter is an AppException. It
 * switches the view model's loading flag off and emits an ErrorState built from the mapped error.
 * The body contains no suspension point, so it runs to completion in one call.
 */
package app.tickets.ui;

import com.zenretix.customer.feature.tickets.TicketsViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.error.AppException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchTicketsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the AppException being handled; invokeSuspend reads it back.
     */
    public Object value;
    public final TicketsViewModel viewModel;

    public FetchTicketsAction(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    public final Continuation create(Object obj, Continuation completion) {
        FetchTicketsAction fetchTicketsAction = new FetchTicketsAction(this.viewModel, completion);
        fetchTicketsAction.value = obj;
        return fetchTicketsAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given exception and continuation, then runs it at
        // once with Unit as the resume value.
        FetchTicketsAction fetchTicketsAction = (FetchTicketsAction) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchTicketsAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failed Result; otherwise the Unit resume value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        AppException it = (AppException) this.value;
        TicketsViewModel ticketsViewModel = this.viewModel;
        // Stop loading and report the failure
        ticketsViewModel.loading.setValue(Boolean.FALSE);
        // preferences.mapError turns the exception into the value ErrorState carries.
        ticketsViewModel.emit(new ErrorState(ticketsViewModel.preferences.mapError(it)));
        return Unit.INSTANCE;
    }
}
