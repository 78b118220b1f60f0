package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.domain.type.models.master.MasterData;

import app.coroutine.PreferenceStorageImpl;

/**
 * Reads the stored master data and returns its add-ons.
 */
public final class AddOnsCollector extends vm.i_2 implements bn.n_2 {

    public AddOnsCollector(JoinQueueViewModel $receiver, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        um.a_2 coroutineSingletons = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0($result);
        MasterData masterData = ((PreferenceStorageImpl) viewModel.preferenceStorage).getMasterData();
        // With no master data stored this returns null, not an error, so callers must handle a
        // null result.
        return masterData != null ? masterData.getAddOns() : null;
    }

    final public tm.f_2 create(Object value, tm.f_2 continuation) {
        return new AddOnsCollector(this.viewModel, continuation);
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        return ((AddOnsCollector) create((rp.e0_2) objInput, (tm.f_2) objContinuation)).invokeSuspend(pm.q_2.a);
    }

    public final JoinQueueViewModel viewModel;
}
