/*
 * Reacts to each change in the outlet search text. invoke wraps the CharSequence in a new instance
 * and runs it at once. Only text that passes the guard starts a search: the fragment hides the
 * keyboard, and then SearchFavouriteOutletsCoroutine is handed to BuildersKt.t with the fragment's
 * OutletsViewModel and the query string. Text that fails the guard is ignored.
 */
package outlets2;

import app.outlets.SearchFavouriteOutletsCoroutine;

import com.zenretix.customer.feature.outlets.OutletsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import gp.BuildersKt;

import d7.j_2;

import kotlin.ResultKt;

import pp.StringsKt;

import kotlin.Unit;

import rp.n0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OutletSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final OutletsFragment2 fragment;

    public OutletSearchContinuation(OutletsFragment2 outletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = outletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutletSearchContinuation outletSearchContinuation = new OutletSearchContinuation(this.fragment, continuation);
        outletSearchContinuation.query = obj;
        return outletSearchContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OutletSearchContinuation) create((CharSequence) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int requestCode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The query can be null, and the guard below lets null through.
        CharSequence charSequence = (CharSequence) this.query;

        // Search only for a cleared query or one of at least three characters
        if (charSequence == null || StringsKt.H0(charSequence) || charSequence.length() >= 3) {
            requestCode = OutletsFragment2.REQUEST_CODE_NONE;
            OutletsFragment2 outletsFragment = this.fragment;
            // The keyboard is hidden before the search starts, so it closes as soon as a query is
            // accepted.
            outletsFragment.hideKeyboard();
            OutletsViewModel outletsViewModel = outletsFragment.getOutletsViewModel();
            String outletNameQuery = String.valueOf(charSequence != null ? StringsKt.j1(charSequence) : null);

            // The search coroutine gets the view model and the query string. This lambda returns
            // Unit right after handing it over and does not wait for the search result. Example:
            // typing "ab" starts nothing unless H0 accepts it, while "abc" (length 3) starts a
            // search.
            BuildersKt.t(j_2.L(outletsViewModel), n0_2.b, 0, new SearchFavouriteOutletsCoroutine(outletsViewModel, outletNameQuery, null), 2);
        }
        return Unit.a;
    }
}
