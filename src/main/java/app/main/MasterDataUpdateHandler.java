/*
 * Turns a FirebaseMasterData snapshot into view events in a fixed order. An UrgentEvent goes out
 * on every call, a MaintenanceModeEvent follows when maintenance mode is on, and then at most one
 * update event is chosen by version checks against 55. The snapshot travels from invoke through
 * create into the value field, where invokeSuspend reads it. Maintenance mode also sets the shared
 * SyncFlags.maintenanceMode flag.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.domain.type.models.firebase.FirebaseMasterData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.report.ErrorReporter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sync.SyncFlags;

import java.util.Objects;

public final class MasterDataUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainViewModel viewModel;

    public MasterDataUpdateHandler(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MasterDataUpdateHandler handler = new MasterDataUpdateHandler(viewModel, continuation);
        handler.value = value;
        return handler;
    }

    public final Object invoke(Object obj, Object obj2) {
        MasterDataUpdateHandler masterDataUpdateHandler =
                (MasterDataUpdateHandler)
                        create((FirebaseMasterData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        masterDataUpdateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        FirebaseMasterData masterData = (FirebaseMasterData) value;
        Objects.toString(masterData);
        ErrorReporter.log(new Object[0]);
        boolean urgentMode = masterData.getUrgentMode();

        // The urgent event is emitted whether urgentMode is true or false, so the flag's value
        // itself travels with the event.
        UrgentEvent event =
                new UrgentEvent(
                        masterData.getUrgentTitle(),
                        masterData.getUrgentMsg(),
                        urgentMode);
        viewModel.emit(event);
        if (masterData.getMaintenanceMode()) {
            // This handler only ever sets the flag to true; a later snapshot without maintenance
            // mode leaves it as it was.
            SyncFlags.maintenanceMode = true;
            viewModel.emit(new MaintenanceModeEvent(masterData.getMaintenanceTitle(), masterData.getMaintenanceMsg()));
        }
        // A forced update wins only when forceUpdate is true and the force code exceeds 55.
        // Otherwise a NewUpdateEvent goes out if the current code exceeds 55. For example, force
        // code 60 with forceUpdate true emits a ForceUpdateEvent; force code 50 with current code
        // 56 emits a NewUpdateEvent; current code 55 with no force emits nothing.
        if (masterData.getForceUpdateVersionCode() <= 55 || !masterData.getForceUpdate()) {
            if (masterData.getCurrentVersionCode() > 55) {
                viewModel.emit(new NewUpdateEvent(masterData.getCurrentVersionCode(), masterData.getStoreLink(), masterData.getUpdateTitle(), masterData.getUpdateMsg()));
            }
        } else {
            viewModel.emit(new ForceUpdateEvent(masterData.getCurrentVersionCode(), masterData.getStoreLink(), masterData.getUpdateTitle(), masterData.getUpdateMsg()));
        }
        return Unit.INSTANCE;
    }
}
