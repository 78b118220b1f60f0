/*
 * Suspending two-argument lambda that takes a selected outlet, stores it on the join-queue view
 * model and emits an OutletDetails state. invoke builds a fresh copy through create, holding the
 * outlet, and then runs its body once. The body never suspends, so it returns Unit directly.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.domain.type.models.outlet.Outlet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class OutletSelectedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object outlet;
    public final JoinQueueViewModel viewModel;

    public OutletSelectedContinuation(JoinQueueViewModel joinQueueViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = joinQueueViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call gives each received outlet its own lambda and leaves this one
        // unchanged.
        OutletSelectedContinuation outletSelectedContinuation = new OutletSelectedContinuation(this.viewModel, continuation);
        outletSelectedContinuation.outlet = obj;
        return outletSelectedContinuation;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OutletSelectedContinuation) create((Outlet) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so the body
        // continues.
        ResultKt.throwOnFailure(obj);
        Outlet outlet = (Outlet) this.outlet;
        JoinQueueViewModel joinQueueViewModel = this.viewModel;
        // The outlet is stored before emitting, so anything reacting to OutletDetails, and the
        // next-page button in QueueButtonClickListener, finds it set.
        joinQueueViewModel.outlet = outlet;
        joinQueueViewModel.emit(new OutletDetails(outlet));
        return Unit.INSTANCE;
    }
}
