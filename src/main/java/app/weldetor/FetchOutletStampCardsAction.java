/*
 * Coroutine step that takes a fetched list of stamp cards and publishes it through the view model.
 * create makes a fresh instance holding the list. invoke then runs invokeSuspend on that instance
 * with Unit. invokeSuspend replaces the contents of the view model's stamps list and emits an
 * OutletStampCardsState. The state wraps that same list object, so it shows any later change made
 * to stamps.
 */
package app.weldetor;

import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel;

import java.util.List;

import kotlin.Unit;

public final class FetchOutletStampCardsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the List given to create; it is read only inside invokeSuspend.
     */
    public Object stampCards;
    public final OutletStampCardsViewModel viewModel;

    public FetchOutletStampCardsAction(OutletStampCardsViewModel outletStampCardsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = outletStampCardsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchOutletStampCardsAction fetchOutletStampCardsAction = new FetchOutletStampCardsAction(this.viewModel, continuation);
        fetchOutletStampCardsAction.stampCards = obj;
        return fetchOutletStampCardsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the list of one call is never seen by
        // another call.
        FetchOutletStampCardsAction fetchOutletStampCardsAction = (FetchOutletStampCardsAction) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchOutletStampCardsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // With Unit passed from invoke this does nothing; it only rethrows when given a Kotlin
        // Result failure.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.stampCards;
        OutletStampCardsViewModel viewModel2 = this.viewModel;
        // Clearing before addAll replaces the old cards instead of adding to them, so an empty
        // list leaves stamps empty.
        viewModel2.stamps.clear();
        viewModel2.stamps.addAll(list);
        viewModel2.emit(new OutletStampCardsState(viewModel2.stamps));
        return Unit.INSTANCE;
    }
}
