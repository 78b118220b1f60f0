/*
 * Process-wide boolean state held in a StateFlow that starts false, with a read-only view for
 * observers and a helper that pulses it.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedFlagState {
    public static final MutableStateFlow<Boolean> flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * asStateFlow hides the mutable type, so code that holds readonlyFlag cannot write to it.
     */
    public static final StateFlow<Boolean> readonlyFlag = FlowKt.asStateFlow(SharedFlagState.flag);

    // Sets the flag to true and then straight back to false.
    public static void pulseFlag() {
        MutableStateFlow state = SharedFlagState.flag;
        Object current;
        // compareAndSet retries until no other writer has changed the value between the read and
        // the write.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, Boolean.TRUE));
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, Boolean.FALSE));
    }
}
