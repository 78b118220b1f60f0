/*
 * Navigation action from the OTP screen to biometric setup, carrying a single boolean,
 * fromSetting, which starts false and is copied into the arguments bundle. equals, hashCode and
 * toString all read it through getFromSetting.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionOtpToBiometricSetup implements NavDirections {
    public final HashMap values;

    public ActionOtpToBiometricSetup() {
        values = new HashMap();
        // Each constructed instance holds this key, so getFromSetting's unboxing does not see null
        // and getArguments writes the value.
        values.put("fromSetting", false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("fromSetting")) {
            boolean fromSetting = (boolean) values.get("fromSetting");
            __result.putBoolean("fromSetting", fromSetting);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otp_to_biometric_setup;
    }

    @SuppressWarnings("unchecked")
    public final boolean getFromSetting() {
        return (boolean) values.get("fromSetting");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionOtpToBiometricSetup that = (ActionOtpToBiometricSetup) object;
        // Key presence is compared before the value, though each constructed instance holds the
        // key.
        if (values.containsKey("fromSetting") != that.values.containsKey("fromSetting")) {
            return false;
        }
        if (getFromSetting() != that.getFromSetting()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With fromSetting false: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
        result = 31 * result + (getFromSetting() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionOtpToBiometricSetup(actionId=" + getActionId() + "){"
                + "fromSetting=" + getFromSetting()
                + "}";
    }
}
