package outlets2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.binding.WeldeTorBinding;

import app.dialog.LoadingDialog;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reacts to each loading flag. True hides the no-results row and shows the loading dialog. False
 * dismisses the dialog.
 */
public final class LoadingStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final OutletsFragment2 fragment;

    public LoadingStateContinuation(OutletsFragment2 outletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = outletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateContinuation loadingStateContinuation = new LoadingStateContinuation(this.fragment, continuation);
        // Unboxing means a null flag throws NullPointerException here.
        loadingStateContinuation.loading = ((Boolean) obj).booleanValue();
        return loadingStateContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean loading = this.loading;
        OutletsFragment2 outletsFragment = this.fragment;
        if (loading) {
            WeldeTorBinding binding = outletsFragment.binding;
            // The binding must exist, so flags may only arrive while the fragment's view is alive.
            Intrinsics.h(binding);
            LinearLayout linearLayout = (LinearLayout) binding.secondaryView;
            Intrinsics.j(linearLayout, "rlNoResults");
            // Hides any no-results message left from an earlier load while the new load runs.
            linearLayout.setVisibility(View.GONE);
            LoadingDialog progressDialogHelper = outletsFragment.injectedHelper;
            if (progressDialogHelper != null) {
                FragmentManager childFragmentManager = outletsFragment.getChildFragmentManager();
                Intrinsics.j(childFragmentManager, "getChildFragmentManager(...)");
                int defaultStyle = LoadingDialog.DEFAULT_STYLE;
                progressDialogHelper.showDialog(childFragmentManager, false);
            } else {
                // Both branches end in throw null when injectedHelper is unset, so the helper must
                // be assigned before this flow is collected.
                Intrinsics.d0("progressHelper");
                throw null;
            }
        } else {
            LoadingDialog progressDialogHelper2 = outletsFragment.injectedHelper;
            if (progressDialogHelper2 != null) {
                progressDialogHelper2.dismissDialog();
            } else {
                Intrinsics.d0("progressHelper");
                throw null;
            }
        }
        return Unit.a;
    }
}
