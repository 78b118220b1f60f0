package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;

import app.error.AppException;

/**
 * Takes an AppException, clears the loading flag, then emits the error as mapped by queueEvents.
 */
public final class QueueFlowCollector extends vm.i_2 implements bn.n_2 {
    public Object value;

    public QueueFlowCollector(JoinQueueViewModel $receiver, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        um.a_2 coroutineSingletons = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0($result);
        AppException error = (AppException) value;
        // Loading is cleared before the update is emitted, so any observer of the update already
        // has loading off.
        this.viewModel.loading.k(Boolean.FALSE);
        this.viewModel.emit(new QueueUpdate(this.viewModel.queueEvents.map(error)));
        return pm.q_2.a;
    }

    final public tm.f_2 create(Object value, tm.f_2 continuation) {
        QueueFlowCollector guardCollector = new QueueFlowCollector(this.viewModel, continuation);
        // The input is kept on the new instance, since invokeSuspend reads it back as the error.
        guardCollector.value = value;
        return guardCollector;
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        return ((QueueFlowCollector) create((AppException) objInput, (tm.f_2) objContinuation)).invokeSuspend(pm.q_2.a);
    }

    public final JoinQueueViewModel viewModel;
}
