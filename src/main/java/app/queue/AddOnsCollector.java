/*
 * Coroutine body that reads master data from the view model's preference storage and returns its
 * add-ons, or null when no master data is stored. invoke builds a fresh instance through create
 * and runs invokeSuspend at once. invokeSuspend does not return the suspended marker, so the
 * caller gets the value directly.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.domain.type.models.master.MasterData;

import app.coroutine.PreferenceStorageImpl;

public final class AddOnsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public AddOnsCollector(JoinQueueViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = $receiver;
    }

    final public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed result that carries a failure is rethrown here, before storage is read.
        kotlin.ResultKt.throwOnFailure($result);
        // The cast assumes the storage is a PreferenceStorageImpl; any other implementation throws
        // ClassCastException at this point.
        MasterData masterData = ((PreferenceStorageImpl) viewModel.preferenceStorage).getMasterData();
        return masterData != null ? masterData.getAddOns() : null;
    }

    final public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored, and each call gets its own instance bound to the same
        // view model.
        return new AddOnsCollector(this.viewModel, continuation);
    }

    final public Object invoke(Object objInput, Object objContinuation) {
        return ((AddOnsCollector) create((kotlinx.coroutines.CoroutineScope) objInput, (kotlin.coroutines.Continuation) objContinuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final JoinQueueViewModel viewModel;
}
