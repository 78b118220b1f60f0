/*
 * Reacts to an AppException by switching the view model's refresh flag off and emitting a
 * NotificationError that holds the settings' mapping of that exception. create stores the
 * exception in a new instance's error field, and invoke runs that instance at once and returns
 * Unit.
 */
package app.notification.ui;

import app.error.AppException;

import com.zenretix.customer.feature.notification.NotificationsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final NotificationsViewModel viewModel;

    public RefreshNotificationsAction(NotificationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var action = new RefreshNotificationsAction(viewModel, completion);
        action.error = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        // A value that is not an AppException throws ClassCastException here, before any state
        // changes.
        RefreshNotificationsAction action = (RefreshNotificationsAction) create((AppException) value, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        var error = (AppException) this.error;

        // The flag goes false first, so it is already off when the error is emitted.
        viewModel.refresh.setValue(Boolean.FALSE);
        viewModel.emit(new NotificationError(viewModel.settings.mapError(error)));

        return Unit.INSTANCE;
    }
}
