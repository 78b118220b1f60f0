/*
 * Typed view of the arguments for the latest-updates fragment, holding one required outletId
 * string. fromBundle is the checked entry point: it copies outletId from a Bundle into the
 * arguments map or throws. getOutletId, equals, hashCode and toString all read from that map.
 */
package latestupdates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LatestUpdatesFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so getOutletId returns null until something fills it; fromBundle is the
   * path shown here that does.
   */
  public LatestUpdatesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LatestUpdatesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LatestUpdatesFragmentArgs __result = new LatestUpdatesFragmentArgs();
    // Sets the class loader before any read, which Bundle needs in order to unparcel values of app
    // classes.
    bundle.setClassLoader(LatestUpdatesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("outletId")) {
      String outletId;
      outletId = bundle.getString("outletId");
      // An absent key and a key present but mapped to null throw IllegalArgumentException with
      // different messages.
      if (outletId == null) {
        throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outletId", outletId);
    } else {
      throw new IllegalArgumentException("Required argument \"outletId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOutletId() {
    return (String) arguments.get("outletId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LatestUpdatesFragmentArgs that = (LatestUpdatesFragmentArgs) object;
    if (arguments.containsKey("outletId") != that.arguments.containsKey("outletId")) {
      return false;
    }
    if (getOutletId() != null ? !getOutletId().equals(that.getOutletId()) : that.getOutletId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: args with no outletId hash to 31 * 1 + 0 = 31.
    result = 31 * result + (getOutletId() != null ? getOutletId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LatestUpdatesFragmentArgs{"
        + "outletId=" + getOutletId()
        + "}";
  }
}
