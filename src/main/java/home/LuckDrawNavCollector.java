/*
 * Coroutine body that takes a String and passes it to the home view model's emit, wrapped in a
 * SuccessResendVerificationState. It runs once for each value, without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LuckDrawNavCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final HomeViewModel this$0;

    public LuckDrawNavCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LuckDrawNavCollector luckDrawNavCollector = new LuckDrawNavCollector(this.this$0, continuation);
        // The value is kept in p$0 between create and invokeSuspend.
        luckDrawNavCollector.p$0 = obj;
        return luckDrawNavCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws ClassCastException for a non-String value; null passes through.
        return ((LuckDrawNavCollector) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The string goes into the state unchanged, including when it is null.
        this.this$0.emit(new SuccessResendVerificationState((String) this.p$0));
        return Unit.INSTANCE;
    }
}
