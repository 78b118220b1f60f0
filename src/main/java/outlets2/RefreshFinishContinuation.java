/*
 * Reacts to each emitted Boolean refreshing state. invoke wraps the value in a fresh instance and
 * runs invokeSuspend at once. Only the false case does anything: it stops the swipe-refresh
 * indicator in the fragment's layout. A true value leaves the indicator as it is, so this class
 * only ends refreshes and never starts them.
 */
package outlets2;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean refreshing;
    public final OutletsFragment2 fragment;

    public RefreshFinishContinuation(OutletsFragment2 outletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = outletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshFinishContinuation refreshFinishContinuation = new RefreshFinishContinuation(this.fragment, continuation);
        // The argument is cast and unboxed, so only a non-null Boolean is accepted.
        refreshFinishContinuation.refreshing = ((Boolean) obj).booleanValue();
        return refreshFinishContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFinishContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here and the indicator
        // is left unchanged.
        ResultKt.throwOnFailure(obj);

        // Example: the sequence true, false stops the indicator only on the second value. A
        // repeated false calls setRefreshing(false) again, which has no further visible effect.
        if (!this.refreshing) {
            FragmentOutletListBinding binding = this.fragment.binding;
            // Reading the binding needs the fragment's view to exist; a cleared binding throws
            // here.
            Intrinsics.checkNotNull(binding);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView = binding.swipeRefresh;

            refreshView.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
