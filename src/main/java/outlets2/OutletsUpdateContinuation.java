/*
 * Applies each emitted outlet list to the fragment's screen. invoke casts the value to List,
 * builds a fresh instance and runs it at once. The no-results panel and the outlet list are shown
 * or hidden based on whether the list is empty. The list is then submitted to the fragment's
 * OutletsAdapter. On the first load of a region, the list also scrolls back to the top.
 */
package outlets2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.FragmentOutletListBinding;
import app.outlets2.OutletsAdapter;

import app.device.FragmentViewBindingKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class OutletsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object outlets;
    public final OutletsFragment2 fragment;

    public OutletsUpdateContinuation(OutletsFragment2 outletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = outletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutletsUpdateContinuation outletsUpdateContinuation = new OutletsUpdateContinuation(this.fragment, continuation);
        outletsUpdateContinuation.outlets = obj;
        return outletsUpdateContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OutletsUpdateContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list must be non-null, because isEmpty is called on it without a null check.
        List list = (List) this.outlets;
        OutletsFragment2 outletsFragment = this.fragment;
        FragmentOutletListBinding binding = outletsFragment.binding;
        // Every use of the binding here needs the fragment's view to exist; a cleared binding
        // makes checkNotNull throw.
        Intrinsics.checkNotNull(binding);
        LinearLayout linearLayout = binding.rlNoResults;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "rlNoResults");
        boolean isEmpty = list.isEmpty();
        // Together with the next visibility change, exactly one of the two views is visible. An
        // empty list shows rlNoResults and hides rvOutlets; three outlets do the reverse.
        linearLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        FragmentOutletListBinding binding2 = outletsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = binding2.rvOutlets;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOutlets");
        // The expression true ^ isEmpty is the negation of isEmpty, so rvOutlets is VISIBLE only
        // for a non-empty list.
        recyclerView.setVisibility(true ^ list.isEmpty() ? View.VISIBLE : View.GONE);
        ((OutletsAdapter) outletsFragment.outletsAdapterDelegate.getValue()).submitList(list);
        // isRegionFirstLoad works as a one-shot flag. It is cleared right after scrollToTop runs,
        // so later list updates skip that call until the flag is set again.
        if (outletsFragment.getOutletsViewModel().isRegionFirstLoad()) {
            FragmentOutletListBinding binding3 = outletsFragment.binding;
            Intrinsics.checkNotNull(binding3);
            RecyclerView recyclerView2 = binding3.rvOutlets;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvOutlets");
            // The scroll runs after submitList, even when the new list is empty.
            FragmentViewBindingKt.scrollToTop(recyclerView2);
            outletsFragment.getOutletsViewModel().setRegionFirstLoad(false);
        }
        return Unit.INSTANCE;
    }
}
