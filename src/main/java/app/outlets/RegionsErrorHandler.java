/*
 * Runs as a Kotlin suspend lambda taking one error. invoke creates a new handler with the error
 * stored through create and calls its invokeSuspend once with Unit. That call casts the error to
 * AppException, sets refreshingState to false, obtains display text from tracker.mapError and
 * passes a new ErrorState with it to emit.
 */
package app.outlets;

import app.error.AppException;
import com.zenretix.customer.feature.outlets.OutletsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Turns a failed load into an error state and stops the refresh indicator.
public final class RegionsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final OutletsViewModel viewModel;

    public RegionsErrorHandler(OutletsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Giving each error its own handler instance keeps this lambda object free of per-call
        // state.
        RegionsErrorHandler handler = new RegionsErrorHandler(this.viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RegionsErrorHandler handler = (RegionsErrorHandler) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No failure reaches throwOnFailure via invoke, since Unit is passed. A value of another
        // type than AppException makes the next cast throw.
        kotlin.ResultKt.throwOnFailure(result);
        AppException it = (AppException) this.error;
        this.viewModel.refreshingState.setValue(Boolean.FALSE);
        OutletsViewModel model = this.viewModel;
        String message = model.tracker.mapError(it);
        model.emit(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
