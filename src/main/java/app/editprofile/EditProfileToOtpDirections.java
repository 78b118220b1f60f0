/*
 * Carries the OTPRequest argument for the navigation action from the edit-profile screen to the
 * OTP screen. The constructor stores the request in a map under the key "otpRequest". getArguments
 * copies it into a Bundle as a Parcelable or a Serializable, depending on what OTPRequest
 * implements, and getActionId names the action. equals and hashCode look only at that one argument
 * plus the fixed action id, so two instances built from equal requests compare equal.
 */
package app.editprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.OTPRequest;


import java.io.Serializable;
import java.util.HashMap;

public final class EditProfileToOtpDirections implements NavDirections {

    public final HashMap arguments = new HashMap<>();

    public EditProfileToOtpDirections(OTPRequest otpRequest) {
        this.arguments.put("otpRequest", otpRequest);
    }

    @Override
    public final Bundle getArguments() {
        Parcelable parcelable;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("otpRequest")) {
            OTPRequest otpRequest = (OTPRequest) this.arguments.get("otpRequest");
            // A null request falls through to the Parcelable branch, where Class.cast(null) yields
            // null, so the bundle stores null under the key instead of throwing.
            if (!Parcelable.class.isAssignableFrom(OTPRequest.class) && otpRequest != null) {
                if (Serializable.class.isAssignableFrom(OTPRequest.class)) {
                    bundle.putSerializable("otpRequest", (Serializable) Serializable.class.cast(otpRequest));
                } else {
                    // This is reached only when OTPRequest implements neither interface and a
                    // non-null request is present.
                    throw new UnsupportedOperationException(OTPRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                parcelable = Parcelable.class.cast(otpRequest);
                bundle.putParcelable("otpRequest", parcelable);
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_edit_profile_to_otp;
    }

    public final OTPRequest getOtpRequest() {
        return (OTPRequest) this.arguments.get("otpRequest");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (EditProfileToOtpDirections.class == obj.getClass()) {
                EditProfileToOtpDirections other = (EditProfileToOtpDirections) obj;
                // Key presence is compared first, then the values with a null-safe equals.
                if (this.arguments.containsKey("otpRequest") != other.arguments.containsKey("otpRequest")) {
                    return false;
                }
                if (getOtpRequest() != null ? !getOtpRequest().equals(other.getOtpRequest()) : other.getOtpRequest() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a null request the hash is (31 + 0) * 31 = 961 plus the action id.
        return (31 + (getOtpRequest() != null ? getOtpRequest().hashCode() : 0)) * 31 + R.id.action_edit_profile_to_otp;
    }

    @Override
    public final String toString() {
        return "ActionEditProfileToOtp(actionId=2131361887){otpRequest=" + getOtpRequest() + "}";
    }
}
