/*
 * Coroutine body that wraps a received stylist list in a StylistsResult and emits it on the
 * stylist choice view model. invoke builds a fresh instance through create, with the list held in
 * value, and then runs invokeSuspend, which does not suspend.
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

public final class StylistsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChooseMyStylistViewModel viewModel;

    public StylistsResultCoroutine(ChooseMyStylistViewModel chooseMyStylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chooseMyStylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StylistsResultCoroutine stylistsResultCoroutine = new StylistsResultCoroutine(this.viewModel, continuation);
        stylistsResultCoroutine.value = obj;
        return stylistsResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List. Anything else fails this cast before any event is
        // emitted.
        return ((StylistsResultCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null list makes the StylistsResult constructor throw, so no event is emitted for it.
        this.viewModel.emit(new StylistsResult((List) this.value));
        return Unit.INSTANCE;
    }
}
