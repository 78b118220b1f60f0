/*
 * Coroutine block that takes an active flag and combines it with a remaining-time value fixed at
 * construction to emit a CanJoinQueue state on the view model. create copies the captured time and
 * view model into a fresh instance and stores the flag there. invoke runs that fresh instance
 * once, and invokeSuspend does the work without ever suspending.
 */
package app.brivatro;

import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActiveStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;

    public final int timeLeft;

    public final BrivaTroDialogViewModel viewModel;

    public ActiveStateCollector(int i, BrivaTroDialogViewModel brivaTroDialogViewModel, Continuation continuation) {
        super(2, continuation);
        this.timeLeft = i;
        this.viewModel = brivaTroDialogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveStateCollector activeStateCollector = new ActiveStateCollector(this.timeLeft, this.viewModel, continuation);
        // The flag arrives as the lambda's first argument and must be a Boolean, or this cast
        // throws.
        activeStateCollector.active = ((Boolean) obj).booleanValue();
        return activeStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        ActiveStateCollector activeStateCollector = (ActiveStateCollector) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        activeStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Joining is allowed only while the flag is active and time remains; for example, active
        // true with timeLeft 0 emits CanJoinQueue(false).
        this.viewModel.emit(new CanJoinQueue((this.active && this.timeLeft > 0)));
        return Unit.INSTANCE;
    }
}
