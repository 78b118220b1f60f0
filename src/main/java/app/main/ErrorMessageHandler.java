/*
 * Turns an AppException into an ErrorEvent in one coroutine step. invoke builds a fresh handler
 * that holds the exception in value and runs invokeSuspend, which asks the analytics tracker for a
 * message and emits it. Unlike DealsErrorHandler it shows no banner, so the event is the only
 * effect.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;

import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainViewModel viewModel;

    public ErrorMessageHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorMessageHandler handler = new ErrorMessageHandler(viewModel, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object appException, Object continuation) {
        // Each call gets its own handler, so one call's exception never lands in another call's
        // value field.
        ErrorMessageHandler handler = (ErrorMessageHandler) create((AppException) appException, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AppException exception = (AppException) value;

        MainViewModel viewModel = this.viewModel;
        // getErrorMessage must return non-null, because the ErrorEvent constructor rejects null.
        String errorMessage = viewModel.analyticsTracker.getErrorMessage(exception);
        viewModel.emit(new ErrorEvent(errorMessage));
        return Unit.INSTANCE;
    }
}
