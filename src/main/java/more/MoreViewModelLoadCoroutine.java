/*
 * Coroutine body that loads master data from preference storage into the More view model's
 * masterData field. invoke builds a fresh instance through create and runs invokeSuspend, which
 * finishes in one pass without suspending. The instance keeps no value of its own.
 */
package more;

import com.zenretix.customer.feature.more.MoreViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.PreferenceStorageImpl;


public final class MoreViewModelLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoreViewModel viewModel;

    public MoreViewModelLoadCoroutine(MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreViewModelLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoreViewModelLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MoreViewModel moreViewModel = this.viewModel;
        // The storage is cast to PreferenceStorageImpl, so any other implementation fails here
        // with ClassCastException. Whatever getMasterData returns replaces the previous
        // masterData.
        moreViewModel.masterData = ((PreferenceStorageImpl) moreViewModel.preferenceStorage).getMasterData();
        return Unit.INSTANCE;
    }
}
