/*
 * Typed holder for the ticket details screen's single navigation argument. The ticket id is read
 * from a Bundle and kept in a map, which equality, hashing and printing all read.
 */
package app.ui.ticketdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TicketDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static TicketDetailsFragmentArgs fromBundle(Bundle bundle) {
    TicketDetailsFragmentArgs __result = new TicketDetailsFragmentArgs();
    // The class loader is set before any read so the Bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(TicketDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, each with its own
    // message; only a non-null id is stored.
    if (bundle.containsKey("ticketId")) {
      String ticketId = bundle.getString("ticketId");
      if (ticketId != null) {
        __result.arguments.put("ticketId", ticketId);
        return __result;
      }
      throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
  }

  public final String getTicketId() {
    return (String) this.arguments.get("ticketId");
  }

  public final boolean equals(Object object) {
    boolean z = true;
    if (this == object) {
      return true;
    }
    if (object == null || TicketDetailsFragmentArgs.class != object.getClass()) {
      return false;
    }
    TicketDetailsFragmentArgs that = (TicketDetailsFragmentArgs) object;
    // Key presence is compared first and the values second, and two null ids count as equal.
    if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
      return false;
    }
    if (getTicketId() != null) {
      if (!getTicketId().equals(that.getTicketId())) {
        z = false;
      }
      return z;
    } else if (that.getTicketId() == null) {
      return true;
    } else {
      return false;
    }
  }

  public final int hashCode() {
    int hashCode;
    if (getTicketId() != null) {
      hashCode = getTicketId().hashCode();
    } else {
      hashCode = 0;
    }
    // Example: id "a" hashes to 97, giving 128; an instance with no id gives 31.
    return hashCode + 31;
  }

  public final String toString() {
    return "TicketDetailsFragmentArgs{ticketId=" + getTicketId() + "}";
  }
}
