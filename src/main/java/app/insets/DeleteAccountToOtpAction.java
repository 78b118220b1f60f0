/*
 * Navigation directions for the delete-account-to-OTP action. The class holds one OTPRequest in
 * the arguments map and turns it into a Bundle when the navigation controller asks for arguments.
 * getArguments chooses putParcelable or putSerializable by checking the OTPRequest class at
 * runtime. equals, hashCode and toString all read the same map entry through getOtpRequest.
 */
package app.insets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.OTPRequest;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public final class DeleteAccountToOtpAction implements NavDirections {
  /**
   * Keyed by argument name. The constructor always puts "otpRequest", even when the value is null.
   */
  public final HashMap arguments = new HashMap();

  public DeleteAccountToOtpAction(OTPRequest otpRequest) {
    this.arguments.put("otpRequest", otpRequest);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("otpRequest")) {
      OTPRequest otpRequest = (OTPRequest) arguments.get("otpRequest");
      // A null value takes the Parcelable branch whatever the class implements, so the Bundle then
      // holds a null entry under the key.
      if (Parcelable.class.isAssignableFrom(OTPRequest.class) || otpRequest == null) {
        __result.putParcelable("otpRequest", (Parcelable) Parcelable.class.cast(otpRequest));
      } else if (Serializable.class.isAssignableFrom(OTPRequest.class)) {
        __result.putSerializable("otpRequest", (Serializable) Serializable.class.cast(otpRequest));
      } else {
        // Reached only if OTPRequest implements neither interface.
        throw new UnsupportedOperationException(OTPRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_deleteAccount_to_otp;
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
    DeleteAccountToOtpAction that = (DeleteAccountToOtpAction) object;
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
    // The action id is mixed into the hash although equals skips it. Equal objects share a class
    // and therefore the same id, so equal objects still hash alike.
    result = 31 * result + (getOtpRequest() != null ? getOtpRequest().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDeleteAccountToOtp(actionId=" + getActionId() + "){"
        + "otpRequest=" + getOtpRequest()
        + "}";
  }
}
