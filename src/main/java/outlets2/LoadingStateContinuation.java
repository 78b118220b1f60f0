/*
 * Turns each Boolean loading value into fragment UI changes. invoke builds a fresh instance per
 * value through create and runs invokeSuspend at once, with no suspension point. When loading is
 * true, the no-results panel is hidden and the fragment's LoadingDialog is shown in the child
 * fragment manager. When it is false, that dialog is dismissed.
 */
package outlets2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import app.dialog.LoadingDialog;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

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
        // The value is cast and unboxed here, so anything other than a non-null Boolean fails
        // before any UI work runs.
        loadingStateContinuation.loading = ((Boolean) obj).booleanValue();
        return loadingStateContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, throwOnFailure rethrows its exception and
        // nothing below runs.
        ResultKt.throwOnFailure(obj);
        boolean loading = this.loading;
        OutletsFragment2 outletsFragment = this.fragment;
        if (loading) {
            FragmentOutletListBinding binding = outletsFragment.binding;
            // The fragment's view binding must still be set, so this collector may only run while
            // the view exists; otherwise checkNotNull throws.
            Intrinsics.checkNotNull(binding);
            LinearLayout linearLayout = binding.rlNoResults;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "rlNoResults");
            // The no-results panel is hidden while loading, so it is not left over the progress
            // dialog.
            linearLayout.setVisibility(View.GONE);
            LoadingDialog progressDialogHelper = outletsFragment.injectedHelper;
            if (progressDialogHelper != null) {
                FragmentManager childFragmentManager = outletsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                int defaultStyle = LoadingDialog.DEFAULT_STYLE;
                progressDialogHelper.showDialog(childFragmentManager, false);
            } else {
                // An unset injectedHelper makes this call throw
                // UninitializedPropertyAccessException naming progressHelper; the following throw
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
        } else {
            LoadingDialog progressDialogHelper2 = outletsFragment.injectedHelper;
            if (progressDialogHelper2 != null) {
                progressDialogHelper2.dismissDialog();
            } else {
                // Dismissing needs the same helper as showing; if it is unset, this call throws
                // the same exception.
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
