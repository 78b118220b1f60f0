/*
 * Reacts to each search text for the nearby outlets fragment. For accepted text it clears the
 * fragment's current search results and then launches a SearchOutletsCoroutine on the view model
 * with the processed text. create stores the emitted text in query, and invoke runs create and
 * then invokeSuspend, always returning Unit.
 */
package app.outlets2;

import com.zenretix.customer.feature.outlets.OutletsViewModel;
import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;

import app.outlets.SearchOutletsCoroutine;

import d7.j_2;

import gp.c_2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import pp.k_2;

import rp.n0_2;

public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NearbyOutletsFragment fragment;
    public Object query;

    public SearchQueryCollector(NearbyOutletsFragment nearbyOutletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = nearbyOutletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryCollector searchQueryCollector = new SearchQueryCollector(this.fragment, continuation);
        searchQueryCollector.query = obj;
        return searchQueryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to CharSequence means any other emitted type fails here.
        SearchQueryCollector copy = (SearchQueryCollector) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        // Text runs the search when it is null, when k_2.H0 accepts it, or when it has three or
        // more characters: "abc" searches, while "ab" searches only if H0 returns true.
        if (charSequence == null || k_2.H0(charSequence) || charSequence.length() >= 3) {
            int i = NearbyOutletsFragment.itemCount;
            NearbyOutletsFragment nearbyOutletsFragment = this.fragment;
            // Old results are cleared before the new search starts.
            nearbyOutletsFragment.clearSearchResults();
            OutletsViewModel viewModel = nearbyOutletsFragment.getViewModel();
            // The text passed on is String.valueOf of k_2.j1(query), or of null when query is
            // null.
            c_2.t(j_2.L(viewModel), n0_2.b, 0, new SearchOutletsCoroutine(viewModel, String.valueOf(charSequence != null ? k_2.j1(charSequence) : null), null), 2);
        }
        return Unit.INSTANCE;
    }
}
