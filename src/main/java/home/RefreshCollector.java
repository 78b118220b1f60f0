/*
 * Coroutine body that calls refreshTickets on the home view model each time it is invoked. It
 * ignores the String it receives and runs without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public RefreshCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not stored, unlike the collectors that keep it in p$0.
        return new RefreshCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast still runs, so a non-String argument throws ClassCastException even though the
        // value is never used.
        return ((RefreshCollector) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.refreshTickets();
        return Unit.INSTANCE;
    }
}
