/*
 * Navigation action from the login screen to the OTP screen that carries one OTPRequest argument.
 * The constructor stores the request in a map under "otpRequest". getArguments turns that map into
 * a Bundle for the navigation component, and getActionId names the action. equals and hashCode use
 * both the argument and the action id, so two actions with equal requests count as the same.
 */
package login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.OTPRequest;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionLoginToOtp implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments and getOtpRequest read the same "otpRequest"
     * key that the constructor writes.
     */
    public final HashMap arguments = new HashMap();

        public ActionLoginToOtp(OTPRequest otpRequest) {
            this.arguments.put("otpRequest", otpRequest);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("otpRequest")) {
                OTPRequest otpRequest = (OTPRequest) this.arguments.get("otpRequest");
                // The check is on the declared class, not the value. When OTPRequest implements
                // Parcelable, every value goes in with putParcelable. A null value also takes this
                // branch whatever the class implements, because casting null succeeds.
                if (Parcelable.class.isAssignableFrom(OTPRequest.class) ||
                        otpRequest == null) {
                    __result.putParcelable("otpRequest", (Parcelable) Parcelable.class.cast(otpRequest));
                } else if (Serializable.class.isAssignableFrom(OTPRequest.class)) {
                    // Used only when OTPRequest is Serializable but not Parcelable.
                    __result.putSerializable("otpRequest", (Serializable) Serializable.class.cast(otpRequest));
                } else {
                    // Reached only for a non-null request whose class implements neither
                    // interface.
                    throw new UnsupportedOperationException(OTPRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_login_to_otp;
        }

        @SuppressWarnings("unchecked")
        public OTPRequest getOtpRequest() {
            return (OTPRequest) arguments.get("otpRequest");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginToOtp that = (ActionLoginToOtp) object;
            // Key presence is compared first, so an action without the key never equals one that
            // holds a null request.
            if (arguments.containsKey("otpRequest") != that.arguments.containsKey("otpRequest")) {
                return false;
            }
            if (getOtpRequest() != null ? !getOtpRequest().equals(that.getOtpRequest()) : that.getOtpRequest() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a null request: 31·1 + 0 = 31, then 31·31 + actionId = 961 + actionId.
            result = 31 * result + (getOtpRequest() != null ? getOtpRequest().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginToOtp(actionId=" + getActionId() + "){"
                    + "otpRequest=" + getOtpRequest()
                    + "}";

    }
}
