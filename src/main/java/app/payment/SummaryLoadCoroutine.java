/*
 * Coroutine body that, when run, emits an ErrorEvent built from ticketNumber into the
 * SummaryViewModel and completes with Unit. invoke creates a fresh instance bound to the given
 * continuation and runs invokeSuspend on it, so each launch gets its own state. The body has no
 * suspension point.
 */
package app.payment;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.feature.queue.summary.SummaryViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SummaryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final String ticketNumber;
    public final SummaryViewModel viewModel;
    
    public SummaryLoadCoroutine(SummaryViewModel viewModel, String ticketNumber, Continuation completion) {
        // The arity of 2 matches the (scope, continuation) arguments of the Function2 invoke.
        super(2, completion);
        this.viewModel=viewModel;
        this.ticketNumber=ticketNumber;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SummaryLoadCoroutine(this.viewModel, this.ticketNumber, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, otherwise the casts throw.
        return  ( (SummaryLoadCoroutine) create((CoroutineScope)p1, (Continuation)p2) ).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, before any event
        // is emitted.
        ResultKt.throwOnFailure($result);
        ErrorEvent event= new ErrorEvent(this.ticketNumber);
        this.viewModel.emit(event);
        return Unit.INSTANCE;
    }
}
