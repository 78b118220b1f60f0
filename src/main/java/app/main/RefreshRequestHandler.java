/*
 * Maps each AppException to the shared RefreshEvent and ignores the exception's content, so a
 * failure here produces RefreshEvent and no ErrorEvent. invoke creates a new handler through
 * create and runs invokeSuspend directly.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;

import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public RefreshRequestHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No value field is kept, so the exception passed to create is dropped.
        return new RefreshRequestHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object appException, Object continuation) {
        // Any argument other than an AppException fails this cast and throws before anything is
        // emitted.
        RefreshRequestHandler handler = (RefreshRequestHandler) create((AppException) appException, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.emit(RefreshEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
