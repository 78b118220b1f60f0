/*
 * Works as a Kotlin suspend lambda taking one error value. invoke builds a fresh handler holding
 * the error through create, then runs invokeSuspend once with Unit. That step casts the error to
 * AppException, sets refreshingState to false, maps the exception to text through the view model's
 * tracker and emits an ErrorState carrying that text.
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
public final class NearbyErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final OutletsViewModel viewModel;

    public NearbyErrorHandler(OutletsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Storing the value on a new instance, not this one, lets the same lambda object serve
        // every emission.
        NearbyErrorHandler handler = new NearbyErrorHandler(this.viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NearbyErrorHandler handler = (NearbyErrorHandler) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Since invoke passes Unit, throwOnFailure does not throw on that path. A value that is
        // not an AppException fails the cast below.
        kotlin.ResultKt.throwOnFailure(result);
        AppException it = (AppException) this.error;
        this.viewModel.refreshingState.setValue(Boolean.FALSE);
        OutletsViewModel model = this.viewModel;
        String message = model.tracker.mapError(it);
        model.emit(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
