package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import app.error.AppException;

/**
 * Two-argument lambda that, for any AppException it is given, emits LoadingState(false) on the
 * view model.
 */
public final class QueueLoadingOffCollector extends vm.i_2 implements bn.n_2 {

    public QueueLoadingOffCollector(JoinQueueViewModel $receiver, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        um.a_2 coroutineSingletons = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0($result);
        this.viewModel.emit(new LoadingState(false));
        return pm.q_2.a;
    }

    final public tm.f_2 create(Object value, tm.f_2 continuation) {
        return new QueueLoadingOffCollector(this.viewModel, continuation);
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        // The exception only passes through create; the body never reads it, so every error has
        // the same effect.
        return ((QueueLoadingOffCollector) create((AppException) objInput, (tm.f_2) objContinuation)).invokeSuspend(pm.q_2.a);
    }

    public final JoinQueueViewModel viewModel;
}
