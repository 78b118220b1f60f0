/*
 * Coroutine body that emits the shared ToggleStylistSuccess event on the stylist choice view
 * model. The list passed to invoke is cast and then dropped, because create keeps no value, and
 * invokeSuspend does not suspend.
 */
package app.queue.stylist;

import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ToggleSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseMyStylistViewModel viewModel;

    public ToggleSuccessCoroutine(ChooseMyStylistViewModel chooseMyStylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chooseMyStylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSuccessCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must still be a List, or this cast throws before the event is sent.
        return ((ToggleSuccessCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.emit(ToggleStylistSuccess.INSTANCE);
        return Unit.INSTANCE;
    }
}
