/*
 * Collects refresh-state Booleans for the nearby outlets fragment and acts only on false, which
 * stops the refreshing state of the fragment's swipeRefresh layout. create copies the fragment
 * into a new instance and unboxes the value into refreshing, and invoke runs create and then
 * invokeSuspend immediately, returning Unit without suspending.
 */
package app.outlets2;

import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NearbyOutletsFragment fragment;
    public boolean refreshing;

    public RefreshStateCollector(NearbyOutletsFragment nearbyOutletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = nearbyOutletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshStateCollector refreshStateCollector = new RefreshStateCollector(this.fragment, continuation);
        // Unboxing throws if the emitted value is null or not a Boolean.
        refreshStateCollector.refreshing = ((Boolean) obj).booleanValue();
        return refreshStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A true value leaves swipeRefresh as it is, so this collector can end a refresh but never
        // start one.
        if (!this.refreshing) {
            NearbyOutletsFragment nearbyOutletsFragment = this.fragment;
            FragmentOutletListBinding textInputBinding = nearbyOutletsFragment.binding;
            // The binding must exist when false arrives, or this check throws.
            Intrinsics.checkNotNull(textInputBinding);
            // Setting false stops the refresh indicator.
            textInputBinding.swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
