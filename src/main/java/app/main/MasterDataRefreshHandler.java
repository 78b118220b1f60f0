/*
 * Responds to each MasterData delivery in one coroutine step by emitting the shared RefreshEvent;
 * the MasterData itself is never read. invoke makes a new handler through create and runs
 * invokeSuspend on it at once.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.domain.type.models.master.MasterData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MasterDataRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public MasterDataRefreshHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // There is no value field, so create drops its argument and keeps only the view model and
        // the continuation.
        return new MasterDataRefreshHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still requires a MasterData argument, so any other type throws before an event
        // is emitted.
        MasterDataRefreshHandler masterDataRefreshHandler = (MasterDataRefreshHandler) create((MasterData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        masterDataRefreshHandler.invokeSuspend(unit);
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
