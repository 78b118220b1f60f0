/*
 * Reads the summary screen's navigation arguments from a Bundle. fromBundle requires a non-null
 * ticketPurchaseData entry and stores it in the arguments map. The getter, equals, hashCode and
 * toString then all read that entry. An instance made with the public constructor holds no entry,
 * so its getter returns null.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public final class SummaryFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SummaryFragmentArgs() {
  }

  //noinspection unchecked
  @SuppressWarnings("unchecked")
  public static SummaryFragmentArgs fromBundle(Bundle bundle) {
    SummaryFragmentArgs __result = new SummaryFragmentArgs();
    // The bundle needs this class loader to rebuild app-defined Parcelable or Serializable values
    // stored in it.
    bundle.setClassLoader(SummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketPurchaseData")) {
      // Fails before reading the value if TicketPurchaseData implements neither interface.
      if (!Parcelable.class.isAssignableFrom(TicketPurchaseData.class) && !Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
        throw new UnsupportedOperationException(TicketPurchaseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the key holds an object of another type, this cast throws ClassCastException.
      TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) bundle.get("ticketPurchaseData");
      // A null value and a missing key both raise IllegalArgumentException, but with different
      // messages.
      if (ticketPurchaseData == null) {
        throw new IllegalArgumentException("Argument \"ticketPurchaseData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticketPurchaseData", ticketPurchaseData);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketPurchaseData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TicketPurchaseData getTicketPurchaseData() {
    return (TicketPurchaseData) arguments.get("ticketPurchaseData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SummaryFragmentArgs that = (SummaryFragmentArgs) object;
    // An instance with no entry and one holding null are unequal here, even though both getters
    // return null.
    if (arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
      return false;
    }
    if (getTicketPurchaseData() != null ? !getTicketPurchaseData().equals(that.getTicketPurchaseData()) : that.getTicketPurchaseData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the data feeds the hash. For an empty map the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SummaryFragmentArgs{"
        + "ticketPurchaseData=" + getTicketPurchaseData()
        + "}";
  }
}
