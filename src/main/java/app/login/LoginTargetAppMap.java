/*
 * Lookup table indexed by LoginTargetApp ordinal, where INSTAGRAM maps to 1 and every other
 * constant keeps the default 0.
 */
package app.login;

import com.facebook.login.LoginTargetApp;

// Maps LoginTargetApp ordinals to switch case labels.
public abstract class LoginTargetAppMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        // Sizing by values() makes every ordinal a valid index, including constants that have no
        // case.
        int[] cases = new int[LoginTargetApp.values().length];
        cases[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        $SwitchMap$com$facebook$login$LoginTargetApp = cases;
    }
}
