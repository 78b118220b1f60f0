/*
 * Rebuilds a destination's three arguments from the Bundle it received and exposes them through
 * getters. fromBundle either stores all three keys or throws IllegalArgumentException. equals,
 * hashCode and toString then work from the stored values. The string getters return null for an
 * unset key, while getCanJoinLuckyDraw unboxes and so needs the flag present.
 */
package app.garratec;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OutletWeldeTorDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static OutletWeldeTorDetailFragmentArgs fromBundle(Bundle bundle) {
    OutletWeldeTorDetailFragmentArgs outletWeldeTorDetailFragmentArgs =
        new OutletWeldeTorDetailFragmentArgs();
    // Keys are checked in the order weldeTorId, ticketId, canJoinLuckyDraw, so only the first
    // missing key is reported. A null weldeTorId gets no null check and is stored as is.
    bundle.setClassLoader(OutletWeldeTorDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("weldeTorId")) {
      String str = (String) bundle.getString("weldeTorId");
      outletWeldeTorDetailFragmentArgs.arguments.put("weldeTorId", str);
      if (bundle.containsKey("ticketId")) {
        String str2 = (String) bundle.getString("ticketId");
        // Unlike weldeTorId, a ticketId key that is present but null fails here instead of being
        // stored.
        if (str2 != null) {
          outletWeldeTorDetailFragmentArgs.arguments.put("ticketId", str2);
          if (bundle.containsKey("canJoinLuckyDraw")) {
            // containsKey has passed, so getBoolean reads the sent value rather than its false
            // default. The boxed value is stored for getCanJoinLuckyDraw to unbox.
            outletWeldeTorDetailFragmentArgs.arguments.put(
                "canJoinLuckyDraw", Boolean.valueOf(bundle.getBoolean("canJoinLuckyDraw")));
            return outletWeldeTorDetailFragmentArgs;
          }
          throw new IllegalArgumentException(
              "Required argument \"canJoinLuckyDraw\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException(
            "Argument \"ticketId\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException(
          "Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    throw new IllegalArgumentException(
        "Required argument \"weldeTorId\" is missing and does not have an android:defaultValue");
  }

  public final boolean getCanJoinLuckyDraw() {
    // Throws NullPointerException if the key is absent, which does not happen on an instance built
    // by fromBundle.
    return ((Boolean) this.arguments.get("canJoinLuckyDraw")).booleanValue();
  }

  public final String getWeldeTorId() {
    // May return null, since fromBundle stores a null weldeTorId unchanged.
    return (String) this.arguments.get("weldeTorId");
  }

  public final String getTicketId() {
    return (String) this.arguments.get("ticketId");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && OutletWeldeTorDetailFragmentArgs.class == obj.getClass()) {
      OutletWeldeTorDetailFragmentArgs outletWeldeTorDetailFragmentArgs =
          (OutletWeldeTorDetailFragmentArgs) obj;
      // Each key is checked for presence and then for value, in the same order fromBundle reads
      // them.
      if (this.arguments.containsKey("weldeTorId")
          != outletWeldeTorDetailFragmentArgs.arguments.containsKey("weldeTorId")) {
        return false;
      }
      if (getWeldeTorId() != null
          ? !getWeldeTorId().equals(outletWeldeTorDetailFragmentArgs.getWeldeTorId())
          : outletWeldeTorDetailFragmentArgs.getWeldeTorId() != null) {
        return false;
      }
      if (this.arguments.containsKey("ticketId")
          != outletWeldeTorDetailFragmentArgs.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != null
          ? !getTicketId().equals(outletWeldeTorDetailFragmentArgs.getTicketId())
          : outletWeldeTorDetailFragmentArgs.getTicketId() != null) {
        return false;
      }
      if (this.arguments.containsKey("canJoinLuckyDraw")
          != outletWeldeTorDetailFragmentArgs.arguments.containsKey("canJoinLuckyDraw")) {
        return false;
      }
      if (getCanJoinLuckyDraw() != outletWeldeTorDetailFragmentArgs.getCanJoinLuckyDraw()) {
        return false;
      }
      return true;
    } return false;
  }

  @Override
  public final int hashCode() {
    int i;
    int i2;
    int i3;
    if (getWeldeTorId() != null) {
      i = getWeldeTorId().hashCode();
    } else {
      i = 0;
    }
    // Example: with weldeTorId null, a ticketId hash of 5 and the flag true, i4 = 961, i5 = (961 +
    // 5) * 31 = 29946, and the result is 29947.
    int i4 = ((i + 31) * 31);
    if (getTicketId() != null) {
      i2 = getTicketId().hashCode();
    } else {
      i2 = 0;
    }
    int i5 = ((i4 + i2) * 31);
    if (getCanJoinLuckyDraw()) {
      i3 = 1;
    } else {
      i3 = 0;
    }
    // Unlike the navigation action class, no resource id is added to the hash.
    return i5 + i3;
  }

  @Override
  public final String toString() {
    // Also needs the flag present, because it calls getCanJoinLuckyDraw.
    return "OutletWeldeTorDetailFragmentArgs{weldeTorId=" + getWeldeTorId() + ", ticketId=" + getTicketId() + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw() + "}";
  }
}
