/*
 * Coroutine body that turns an AppException into a ToggleStylistFailure event on the stylist
 * choice view model. invoke builds a fresh instance through create, with the exception held in
 * value, and then runs invokeSuspend. invokeSuspend asks the view model's queue repository for a
 * message and emits the event. It never suspends, so it finishes in one pass.
 */
package app.queue.stylist;

import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel;

import app.error.AppException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StylistFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, where it holds the exception passed to invoke.
     */
    public Object value;
    public final ChooseMyStylistViewModel viewModel;

    public StylistFavouriteCoroutine(ChooseMyStylistViewModel chooseMyStylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chooseMyStylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StylistFavouriteCoroutine stylistFavouriteCoroutine = new StylistFavouriteCoroutine(this.viewModel, continuation);
        stylistFavouriteCoroutine.value = obj;
        return stylistFavouriteCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so the instance used as a factory
        // keeps no per-call state.
        return ((StylistFavouriteCoroutine) create((AppException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure. invoke always passes Unit.INSTANCE, so on
        // that path this step does nothing.
        ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.value;
        ChooseMyStylistViewModel chooseMyStylistViewModel = this.viewModel;
        // If mapError returns null, the ToggleStylistFailure constructor throws and no
        // event is emitted.
        chooseMyStylistViewModel.emit(new ToggleStylistFailure(chooseMyStylistViewModel.getQueueRepository().mapError(appException)));
        return Unit.INSTANCE;
    }
}
