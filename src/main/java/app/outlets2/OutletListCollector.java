/*
 * Receives each emitted outlet list for the nearby outlets fragment. It shows or hides the
 * no-results layout, hands the list to the fragment's adapter, and on the first near-me load
 * scrolls the list to the top. create stores the emitted value in outlets, and invoke runs create
 * and then invokeSuspend, always returning Unit.
 */
package app.outlets2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.device.FragmentViewBindingKt;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class OutletListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NearbyOutletsFragment fragment;
    public Object outlets;

    public OutletListCollector(NearbyOutletsFragment nearbyOutletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = nearbyOutletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutletListCollector outletListCollector = new OutletListCollector(this.fragment, continuation);
        outletListCollector.outlets = obj;
        return outletListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to List means a non-list emission fails here with a ClassCastException.
        OutletListCollector outletListCollector = (OutletListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is discarded because invokeSuspend finishes without suspending.
        outletListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.outlets;
        NearbyOutletsFragment nearbyOutletsFragment = this.fragment;
        FragmentOutletListBinding textInputBinding = nearbyOutletsFragment.binding;
        // The binding must still exist when a list arrives, or this check throws.
        Intrinsics.checkNotNull(textInputBinding);
        LinearLayout linearLayout = textInputBinding.rlNoResults;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "rlNoResults");
        // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the no-results layout, and a
        // three-item list hides it.
        linearLayout.setVisibility(list.isEmpty() ? 0 : 8);
        OutletsAdapter nearbyOutletPagingAdapter = nearbyOutletsFragment.outletsAdapter;
        // If the adapter has not been created yet, the list is not shown, but the no-results
        // layout above is still updated.
        if (nearbyOutletPagingAdapter != null) {
            // ListAdapter.submitList diffs the new list against the current one and applies only
            // the changes.
            nearbyOutletPagingAdapter.submitList(list);
        }
        // isNearMeFirstLoad is a one-shot flag: the list scrolls to the top once, then the flag is cleared so
        // later emissions keep the scroll position.
        if (nearbyOutletsFragment.getViewModel().isNearMeFirstLoad()) {
            FragmentOutletListBinding textInputBinding2 = nearbyOutletsFragment.binding;
            Intrinsics.checkNotNull(textInputBinding2);
            RecyclerView recyclerView = textInputBinding2.rvOutlets;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOutlets");
            FragmentViewBindingKt.scrollToTop(recyclerView);
            // Clearing the flag after scrolling keeps later emissions from scrolling again.
            nearbyOutletsFragment.getViewModel().setNearMeFirstLoad(false);
        }
        return Unit.INSTANCE;
    }
}
