/*
 * Coroutine body that takes an AppException and maps it through the view model's
 * configStore.mapError. It then emits the mapped result on the view model inside an ErrorState,
 * once for each exception and without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TicketAlertCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final HomeViewModel this$0;

    public TicketAlertCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TicketAlertCollector ticketAlertCollector = new TicketAlertCollector(this.this$0, continuation);
        // The exception is held in p$0 between create and invokeSuspend.
        ticketAlertCollector.p$0 = obj;
        return ticketAlertCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value of another type fails this cast with ClassCastException before any error state
        // is emitted.
        return ((TicketAlertCollector) create((AppException) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.this$0;
        homeViewModel.emit(new ErrorState(homeViewModel.configStore.mapError((AppException) this.p$0)));
        return Unit.INSTANCE;
    }
}
