/*
 * Flow collector serving two flows for a MaintenanceViewModel, picked by kind: a boolean flow that
 * starts a Firebase data fetch when true, and a FirebaseMasterData flow that records maintenance
 * mode and reports when it ends. emit always returns Unit without suspending.
 */
package app.base;

import com.zenretix.customer.maintenance.MaintenanceViewModel;
import com.zenretix.domain.type.models.firebase.FirebaseMasterData;

import app.flags.SyncFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MaintenanceStateCollector implements FlowCollector {

    // Selects which flow this collector handles
    public final int kind;
    public final MaintenanceViewModel viewModel;

    public MaintenanceStateCollector(MaintenanceViewModel viewModel, int value) {
        this.kind = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MaintenanceViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Unboxing means a null emission would throw; false does nothing.
                if ((Boolean) o) {
                    gp.c_2.t(d7.j_2.L(viewModel), null, 0, new FetchFirebaseDataLambda(viewModel, null), 3);
                }
                break;
            }
            default: {
                FirebaseMasterData data = (FirebaseMasterData) o;
                boolean flag = SyncFlags.flag;
                // Stored in the static SyncFlags.maintenanceMode before the check, so it is
                // updated for both true and false.
                SyncFlags.maintenanceMode = data.getMaintenanceMode();
                if (!data.getMaintenanceMode()) {
                    viewModel.emit(MaintenanceDismissed.INSTANCE);
                }
                break;
            }
        }
        return unit;
    }
}
