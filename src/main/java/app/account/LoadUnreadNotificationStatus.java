/*
 * Coroutine body that reads the stored notification status from the view model's preference
 * storage and emits an ExistUnreadNotification event for it. The coroutine machinery calls invoke,
 * which builds a fresh instance through create and runs invokeSuspend once. Nothing in the body
 * suspends, so it finishes in one pass and returns Unit.
 */
package app.account;

import app.coroutine.PreferenceStorageImpl;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.feature.account.AccountViewModel;
import com.zenretix.domain.type.models.notification.NotificationStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadUnreadNotificationStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public LoadUnreadNotificationStatus(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUnreadNotificationStatus(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUnreadNotificationStatus) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the lookup never runs on a
        // failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast requires the storage to be a PreferenceStorageImpl; any other implementation
        // throws ClassCastException here.
        NotificationStatus notificationStatus = ((PreferenceStorageImpl) this.viewModel.preferenceStorage).getNotificationStatus();
        AccountViewModel accountViewModel = this.viewModel;
        // A missing status counts as no unread notifications: null gives false, and so does a
        // status whose flag is false.
        boolean hasUnread = true;
        if (notificationStatus == null || !notificationStatus.getExistUnreadNotification()) {
            hasUnread = false;
        }
        accountViewModel.emit(new ExistUnreadNotification(hasUnread));
        return Unit.INSTANCE;
    }
}
