/*
 * Coroutine body that receives a notification list and works out whether any notification is still
 * unread. It saves that flag to preference storage and then publishes it into the home UI state,
 * in that order, so both hold the same flag once it returns. It runs without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.domain.type.models.notification.Notification;
import com.zenretix.domain.type.models.notification.NotificationStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.coroutine.PreferenceStorageImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UnreadStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final HomeViewModel this$0;

    public UnreadStatusCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UnreadStatusCollector unreadStatusCollector = new UnreadStatusCollector(this.this$0, continuation);
        unreadStatusCollector.p$0 = obj;
        return unreadStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UnreadStatusCollector) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Unread when at least one notification is neither read nor deleted.
        boolean hasUnread = !(this.p$0 instanceof Collection) || !((Collection) this.p$0).isEmpty();
        if (hasUnread) {
            Iterator it = ((Iterable) this.p$0).iterator();
            while (true) {
                if (it.hasNext()) {
                    Notification notification = (Notification) it.next();
                    if (!notification.isRead() && !notification.isDeleted()) {
                        // The first match stops the scan with hasUnread still true. For example, a
                        // read notification followed by an unread, undeleted one breaks at the
                        // second item.
                        break;
                    }
                } else {
                    // Reaching the end without a match clears the flag, for example when every
                    // notification is read or deleted.
                    hasUnread = false;
                    break;
                }
            }
        }
        ((PreferenceStorageImpl) this.this$0.getPreferenceStorage()).saveNotificationStatus(new NotificationStatus(true, hasUnread));
        HomeViewModel homeViewModel = this.this$0;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = homeViewModel.getUiState();
        // Retry until the new state is swapped in without a concurrent change.
        while (true) {
            HomeUiState value = (HomeUiState) mutableStateFlow.getValue();
            // hasUnread is passed into the state copy in its fourth argument.
            if (mutableStateFlow.compareAndSet(value, HomeUiState.copy(value, false, null, null, hasUnread, false, null, null, null, null, null, 1015))) {
                return Unit.INSTANCE;
            }
        }
    }
}
