/*
 * Reacts to each Boolean loading value for the nearby outlets fragment. A true value hides the
 * no-results layout and shows the fragment's progress dialog in its child fragment manager; a
 * false value dismisses that dialog. create copies the fragment reference into a fresh instance
 * and unboxes the Boolean into loading, and invoke runs create and then invokeSuspend in one step,
 * doing all UI work at once without suspending.
 */
package app.outlets2;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import app.dialog.LoadingDialog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NearbyOutletsFragment fragment;
    public boolean loading;

    public LoadingStateCollector(NearbyOutletsFragment nearbyOutletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = nearbyOutletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.fragment, continuation);
        // Unboxing fails with an exception if the emitted value is null or not a Boolean.
        loadingStateCollector.loading = ((Boolean) obj).booleanValue();
        return loadingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this passes on
        // that path.
        ResultKt.throwOnFailure(obj);
        boolean z = this.loading;
        NearbyOutletsFragment nearbyOutletsFragment = this.fragment;
        if (z) {
            FragmentOutletListBinding binding = nearbyOutletsFragment.binding;
            // The fragment's binding must be non-null when a value arrives, or this check throws.
            Intrinsics.checkNotNull(binding);
            LinearLayout linearLayout = binding.rlNoResults;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "rlNoResults");
            // 8 is View.GONE, so the empty-state layout is hidden while loading is shown.
            linearLayout.setVisibility(8);
            LoadingDialog loadingDialog = nearbyOutletsFragment.progressHelper;
            // progressHelper must be assigned before the first emission; otherwise an
            // UninitializedPropertyAccessException is thrown here.
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
            FragmentManager childFragmentManager = nearbyOutletsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            int i = LoadingDialog.DEFAULT_STYLE;
            loadingDialog.showDialog(childFragmentManager, false);
        } else {
            LoadingDialog loadingDialog2 = nearbyOutletsFragment.progressHelper;
            // The same progressHelper requirement applies when hiding, so a false value arriving
            // first still needs it assigned.
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
            loadingDialog2.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
