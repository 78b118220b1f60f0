/*
 * Describes one navigation action from the social login screen to the OTP screen, carrying a
 * single OTPRequest under the key "otpRequest". The constructor stores the request in a map, and
 * getArguments copies it into a Bundle for the navigation library. equals and hashCode compare
 * that one argument together with the fixed action id, so two actions holding equal requests are
 * interchangeable.
 */
package app.login.social;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.OTPRequest;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSocialLoginToOtp implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts "otpRequest", even for a null
     * request, so containsKey is true for every instance built here.
     */
    public final HashMap arguments;

    public ActionSocialLoginToOtp(OTPRequest oTPRequest) {
        this.arguments = new HashMap();
        this.arguments.put("otpRequest", oTPRequest);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("otpRequest")) {
            OTPRequest oTPRequest = (OTPRequest) this.arguments.get("otpRequest");
            // A null request takes the Parcelable branch whatever the class implements, so
            // putParcelable stores null instead of reaching the exception below.
            if (Parcelable.class.isAssignableFrom(OTPRequest.class) || oTPRequest == null) {
                bundle.putParcelable("otpRequest", (Parcelable) Parcelable.class.cast(oTPRequest));
            } else if (Serializable.class.isAssignableFrom(OTPRequest.class)) {
                bundle.putSerializable("otpRequest", (Serializable) Serializable.class.cast(oTPRequest));
            } else {
                throw new UnsupportedOperationException(OTPRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_social_login_to_otp;
    }

    public final OTPRequest getOtpRequest() {
        return (OTPRequest) this.arguments.get("otpRequest");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionSocialLoginToOtp actionSocialLoginToOtp = (ActionSocialLoginToOtp) obj;
        if (this.arguments.containsKey("otpRequest") != actionSocialLoginToOtp.arguments.containsKey("otpRequest")) {
            return false;
        }
        // Equal when both requests are null or the first equals the second; any mismatch sets z
        // and the method returns false.
        if (getOtpRequest() == null ? actionSocialLoginToOtp.getOtpRequest() != null : !getOtpRequest().equals(actionSocialLoginToOtp.getOtpRequest())) {
            z = true;
        }
        if (z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null request this is 31*31 plus the action id; a request hashing to 5 gives
        // (31+5)*31 plus the id.
        return ((31 + (getOtpRequest() != null ? getOtpRequest().hashCode() : 0)) * 31) + R.id.action_social_login_to_otp;
    }

    @Override
    public final String toString() {
        // The action id in this text is a fixed literal, not read from getActionId, so it does not
        // follow a change to the resource id.
        return "ActionSocialLoginToOtp(actionId=2131361960){otpRequest=" + getOtpRequest() + "}";
    }
}
