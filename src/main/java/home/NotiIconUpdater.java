/*
 * Coroutine body that maps a boolean to one of two white notification icons and sets the chosen
 * icon on the fragment's controller. It does this once for each value, without suspending.
 */
package home;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.home.HomeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotiIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final HomeFragment this$0;

    public NotiIconUpdater(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotiIconUpdater notiIconUpdater = new NotiIconUpdater(this.this$0, continuation);
        // The boolean is unboxed here, so a null value throws NullPointerException.
        notiIconUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return notiIconUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NotiIconUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean hasUnread = this.Z$0;
        // true selects the unread icon and false the read icon. The controller receives a drawable
        // resource id, not a drawable object.
        this.this$0.getController().setNotiIcon(hasUnread ? R.drawable.ic_noti_unread_white : R.drawable.ic_noti_read_white);
        return Unit.INSTANCE;
    }
}
