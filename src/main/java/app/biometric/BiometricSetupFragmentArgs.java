/*
 * Holds the navigation arguments of the biometric setup screen: one required boolean,
 * "fromSetting", kept in a map. fromBundle reads it from a Bundle and fails if it is absent, and
 * getFromSetting, equals, hashCode and toString all read that one map entry.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public final class BiometricSetupFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle puts the only entry, "fromSetting", as a Boolean.
     */
    public final HashMap arguments = new HashMap();

    public static BiometricSetupFragmentArgs fromBundle(Bundle bundle) {
        BiometricSetupFragmentArgs biometricSetupFragmentArgs = new BiometricSetupFragmentArgs();
        bundle.setClassLoader(BiometricSetupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromSetting")) {
            boolean z = bundle.getBoolean("fromSetting");
            HashMap hashMap = biometricSetupFragmentArgs.arguments;
            hashMap.put("fromSetting", Boolean.valueOf(z));
        } else {
            // No default value exists, so an absent key fails here rather than later, when
            // getFromSetting would unbox a null.
            throw new IllegalArgumentException("Required argument \"fromSetting\" is missing and does not have an android:defaultValue");
        }
        return biometricSetupFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BiometricSetupFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BiometricSetupFragmentArgs biometricSetupFragmentArgs = (BiometricSetupFragmentArgs) obj;
        if (this.arguments.containsKey("fromSetting") == biometricSetupFragmentArgs.arguments.containsKey("fromSetting")) {
            return getFromSetting() == biometricSetupFragmentArgs.getFromSetting();
        }
        return false;
    }

    public final boolean getFromSetting() {
        // Unboxes the stored Boolean; on an instance not built by fromBundle the map is empty, so
        // this throws NullPointerException.
        return ((Boolean) this.arguments.get("fromSetting")).booleanValue();
    }

    public final int hashCode() {
        // 31 plus 1 for true or 0 for false, so true hashes to 32 and false to 31.
        return (getFromSetting() ? 1 : 0) + 31;
    }

    public final String toString() {
        return "BiometricSetupFragmentArgs{fromSetting=" + getFromSetting() + "}";
    }
}
