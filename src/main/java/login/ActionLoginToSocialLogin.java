/*
 * Navigation action that carries a RegisterSocialPayload to the social login destination. The
 * constructor rejects null and stores the payload in the arguments map. getArguments writes it
 * into a Bundle as a Parcelable or a Serializable, depending on the payload's declared type. The
 * getter, equals, hashCode and toString read the same map.
 */
package login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionLoginToSocialLogin implements NavDirections {

  public final HashMap arguments = new HashMap();

  public ActionLoginToSocialLogin(@NonNull RegisterSocialPayload socialPayload) {
    // Checked at runtime because @NonNull is only an annotation, and Java callers can still pass
    // null.
    if (socialPayload == null) {
      throw new IllegalArgumentException("Argument \"socialPayload\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("socialPayload", socialPayload);
  }

  @Override
  public int getActionId() {
    return R.id.action_login_to_social_login;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("socialPayload")) {
      RegisterSocialPayload socialPayload = (RegisterSocialPayload) arguments.get("socialPayload");
      // The type test is on RegisterSocialPayload.class, so every instance takes the same branch.
      // The null test matters only if the public map was edited to hold null.
      if (Parcelable.class.isAssignableFrom(RegisterSocialPayload.class) || socialPayload == null) {
        __result.putParcelable("socialPayload", (Parcelable) Parcelable.class.cast(socialPayload));
      } else if (Serializable.class.isAssignableFrom(RegisterSocialPayload.class)) {
        __result.putSerializable("socialPayload", (Serializable) Serializable.class.cast(socialPayload));
      } else {
        // Reached when the declared class is neither Parcelable nor Serializable, in which case
        // every call with the key present throws.
        throw new UnsupportedOperationException(RegisterSocialPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RegisterSocialPayload getSocialPayload() {
    return (RegisterSocialPayload) arguments.get("socialPayload");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionLoginToSocialLogin that = (ActionLoginToSocialLogin) object;
    if (arguments.containsKey("socialPayload") != that.arguments.containsKey("socialPayload")) {
      return false;
    }
    if (getSocialPayload() != null ? !getSocialPayload().equals(that.getSocialPayload()) : that.getSocialPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSocialPayload() != null ? getSocialPayload().hashCode() : 0);
    // Example: a payload with hash p gives (31 + p) * 31 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionLoginToSocialLogin(actionId=" + getActionId() + "){"
        + "socialPayload=" + getSocialPayload()
        + "}";
  }
}
