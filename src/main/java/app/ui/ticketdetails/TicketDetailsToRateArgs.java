/*
 * Navigation directions from ticket details to the rating screen. The constructor validates five
 * arguments and stores them in a map, getActionId names the action, and getArguments copies the
 * values into a Bundle. Equality, hashing and toString read the same map through the typed
 * getters, so all five values take part in each.
 */
package app.ui.ticketdetails;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class TicketDetailsToRateArgs implements NavDirections {
  /**
   * Keys are the five argument names; the values are Strings, except canJoinLuckyDraw, which is a
   * Boolean.
   */
  public final HashMap arguments = new HashMap();

  public final int getActionId() {
    return R.id.action_ticket_details_to_rate;
  }

  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are copied; an instance built by the constructor has all five,
    // so it yields five Bundle entries.
    if (this.arguments.containsKey("ticketId")) {
      __result.putString("ticketId", (String) this.arguments.get("ticketId"));
    }
    if (this.arguments.containsKey("outletId")) {
      __result.putString("outletId", (String) this.arguments.get("outletId"));
    }
    if (this.arguments.containsKey("stylistName")) {
      __result.putString("stylistName", (String) this.arguments.get("stylistName"));
    }
    if (this.arguments.containsKey("outletName")) {
      __result.putString("outletName", (String) this.arguments.get("outletName"));
    }
    if (this.arguments.containsKey("canJoinLuckyDraw")) {
      __result.putBoolean("canJoinLuckyDraw", ((Boolean) this.arguments.get("canJoinLuckyDraw")).booleanValue());
    }
    return __result;
  }

  public final boolean getCanJoinLuckyDraw() {
    // Unboxes without a null check and depends on the constructor having stored the flag.
    return ((Boolean) this.arguments.get("canJoinLuckyDraw")).booleanValue();
  }

  public final boolean equals(Object object) {
    boolean z = false;
    if (this == object) {
      return true;
    }
    if (object == null || TicketDetailsToRateArgs.class != object.getClass()) {
      return false;
    }
    TicketDetailsToRateArgs that = (TicketDetailsToRateArgs) object;
    // Each argument is compared by key presence and then by value, in constructor order, stopping
    // at the first difference; a null string equals only null.
    if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
      return false;
    }
    if (!(getTicketId() != null ? getTicketId().equals(that.getTicketId()) : that.getTicketId() == null)) {
      return false;
    }
    if (this.arguments.containsKey("outletId") != that.arguments.containsKey("outletId")) {
      return false;
    }
    if (!(getOutletId() != null ? getOutletId().equals(that.getOutletId()) : that.getOutletId() == null)) {
      return false;
    }
    if (this.arguments.containsKey("stylistName") != that.arguments.containsKey("stylistName")) {
      return false;
    }
    if (!(getStylistName() != null ? getStylistName().equals(that.getStylistName()) : that.getStylistName() == null)) {
      return false;
    }
    if (this.arguments.containsKey("outletName") != that.arguments.containsKey("outletName")) {
      return false;
    }
    if (!(getOutletName() != null ? getOutletName().equals(that.getOutletName()) : that.getOutletName() == null)) {
      return false;
    }
    if (this.arguments.containsKey("canJoinLuckyDraw") != that.arguments.containsKey("canJoinLuckyDraw")) {
      return false;
    }
    if (getCanJoinLuckyDraw() == that.getCanJoinLuckyDraw()) {
      z = true;
    }
    return z;
  }

  public final String getOutletId() {
    return (String) this.arguments.get("outletId");
  }

  public final String getOutletName() {
    return (String) this.arguments.get("outletName");
  }

  public final String getStylistName() {
    return (String) this.arguments.get("stylistName");
  }

  public final String getTicketId() {
    return (String) this.arguments.get("ticketId");
  }

  public final int hashCode() {
    int i;
    int i2 = 0;
    if (getTicketId() != null) {
      i = getTicketId().hashCode();
    } else {
      i = 0;
    }
    // Folds the five values with multiplier 31, starting from 31 plus the ticket id hash. The flag
    // counts as 1 or 0, and 2131361970, the number toString prints as the actionId, is added last.
    int hashCode = (i + 31) * 31;
    if (getOutletId() != null) {
      i2 = getOutletId().hashCode();
    }
    int hashCode2 = (hashCode + i2) * 31;
    if (getStylistName() != null) {
      i = getStylistName().hashCode();
    } else {
      i = 0;
    }
    // Example, treating every string hash as 0 and the flag as true: 961, then 29791, then
    // 28629151; adding 1 and multiplying by 31 gives 887503712, and adding the constant overflows
    // int and wraps to -1276101614.
    i = (((hashCode2 + i) * 31) + (getOutletName() != null ? getOutletName().hashCode() : 0)) * 31;
    int i3 = getCanJoinLuckyDraw() ? 1 : 0;
    return ((i3 + i) * 31) + 2131361970;
  }

  public final String toString() {
    return "ActionTicketDetailsToRate(actionId=2131361970){ticketId=" + getTicketId() + ", outletId=" + getOutletId() + ", stylistName=" + getStylistName() + ", outletName=" + getOutletName() + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw() + "}";
  }

  public TicketDetailsToRateArgs(String ticketId, String outletId, String stylistName, String outletName, boolean canJoinLuckyDraw) {
    // Each null check comes before its put, so the first null argument in parameter order throws
    // IllegalArgumentException and the later arguments are never checked.
    if (ticketId == null) {
      throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("ticketId", ticketId);
    if (outletId == null) {
      throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("outletId", outletId);
    if (stylistName == null) {
      throw new IllegalArgumentException("Argument \"stylistName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("stylistName", stylistName);
    if (outletName == null) {
      throw new IllegalArgumentException("Argument \"outletName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("outletName", outletName);
    // The flag is stored boxed even when false, so it is always present for equals, hashCode and
    // getArguments.
    this.arguments.put("canJoinLuckyDraw", Boolean.valueOf(canJoinLuckyDraw));
  }
}
