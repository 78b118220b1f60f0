/*
 * Coroutine body that switches the view model's refresh flag off when it receives a list, without
 * reading the list. invoke makes a new instance via create and runs its body at once, so every
 * call ends with refresh set to false and returns Unit.
 */
package app.notification.ui;

import com.zenretix.customer.feature.notification.NotificationsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class HideLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsViewModel viewModel;

    public HideLoadingAction(NotificationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideLoadingAction(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        // A value that is not a List fails this cast with ClassCastException before refresh is
        // touched.
        HideLoadingAction action = (HideLoadingAction) create((List) value, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here, leaving refresh unchanged.
        ResultKt.throwOnFailure(result);
        viewModel.refresh.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
