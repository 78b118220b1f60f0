/*
 * Coroutine step that maps an error to a message string and emits it from MainViewModel. create
 * stores the incoming error in input, and invoke builds a fresh instance per call and runs it at
 * once. invokeSuspend does the mapping without suspending.
 */
package app.main;

import app.error.AppException;
import com.zenretix.customer.entry.main.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that takes an AppException, turns it into a message through the analytics
 * tracker, and sends an ErrorEvent.
 */
public final class FetchTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it to AppException, so a value of another type fails
     * with ClassCastException.
     */
    public Object input;
    public final MainViewModel viewModel;

    public FetchTokenAction(MainViewModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchTokenAction action = new FetchTokenAction(viewModel, continuation);
        action.input = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Each call gets its own instance, so input is never overwritten by a later call.
        return ((FetchTokenAction) create((AppException) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the step finishes in one pass and
        // returns Unit.
        ResultKt.throwOnFailure(obj);
        String error = this.viewModel.analyticsTracker.getErrorMessage((AppException) this.input);
        this.viewModel.emit(new ErrorEvent(error));
        return Unit.INSTANCE;
    }

}
