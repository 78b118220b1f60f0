/*
 * Reacts to an AppException in one coroutine step. It shows the takeover banner, then emits an
 * ErrorEvent carrying the message the analytics tracker derives from the exception. invoke creates
 * a fresh handler that carries the exception in value and runs invokeSuspend on it directly.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;

import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DealsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainViewModel viewModel;

    public DealsErrorHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DealsErrorHandler handler = new DealsErrorHandler(viewModel, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object appException, Object continuation) {
        // Any argument other than an AppException fails this cast with ClassCastException, before
        // the banner is shown or any event is emitted.
        DealsErrorHandler handler = (DealsErrorHandler) create((AppException) appException, (Continuation) continuation);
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
        // The banner is shown before the message is looked up, so it appears even if
        // getErrorMessage throws.
        viewModel.showTakeoverBanner();

        String errorMessage = viewModel.analyticsTracker.getErrorMessage(exception);
        viewModel.emit(new ErrorEvent(errorMessage));
        return Unit.INSTANCE;
    }
}
