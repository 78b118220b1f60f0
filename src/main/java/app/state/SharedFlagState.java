package app.state;

import up.j1_2;
import up.k1_2;
import up.r0_2;

public abstract class SharedFlagState {
    /**
     * Starts false. readonlyFlag is built over this same flag, so both expose one value.
     */
    public static final j1_2 flag = k1_2.a(Boolean.FALSE);
    public static final r0_2 readonlyFlag = new r0_2(SharedFlagState.flag);

    // Sets the flag to true and then straight back to false.
    public static void pulseFlag() {
        j1_2 state = SharedFlagState.flag;
        Object current;
        // Each loop rereads the value and retries until i returns true.
        do {
            current = state.getValue();
        } while (!state.i(current, Boolean.TRUE));
        do {
            current = state.getValue();
        } while (!state.i(current, Boolean.FALSE));
    }
}
