/*
 * Sends each emitted region list to the fragment's RegionsAdapter. invoke casts the value to List,
 * builds a fresh instance and runs it at once. The list is passed to submitList with no filtering
 * or copying, so RegionsAdapter's selectedIndex stays at the same position even when the items
 * change.
 */
package outlets2;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegionsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object regions;
    public final OutletsFragment2 fragment;

    public RegionsUpdateContinuation(OutletsFragment2 outletsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = outletsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionsUpdateContinuation regionsUpdateContinuation = new RegionsUpdateContinuation(this.fragment, continuation);
        regionsUpdateContinuation.regions = obj;
        return regionsUpdateContinuation;
    }

    @Override // bn.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a List fails the cast here, before any adapter call.
        return ((RegionsUpdateContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, the exception is rethrown and the adapter keeps
        // its current list.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.regions;
        int requestCode = OutletsFragment2.REQUEST_CODE_NONE;
        ((RegionsAdapter) this.fragment.regionsAdapterDelegate.getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
