/*
 * Navigation action with id action_summar_to_payNow, carrying a QR code URL string, a ticket price
 * string and an isLeaveQueue flag in a map. The constructor rejects a null URL or price;
 * getArguments copies the values into a Bundle, and equality and hashing cover the same three
 * values, with hashCode also mixing in the action id.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenretix.customer.R;

import java.util.HashMap;

public final class SummaryToPayNowArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public SummaryToPayNowArgs(String qrCodeUrl, String ticketPrice, boolean isLeaveQueue) {
    // A null URL throws before anything is stored; a null price throws after the URL is already in
    // the map, and in both cases the constructor never returns an object.
    if (qrCodeUrl == null) {
      throw new IllegalArgumentException("Argument \"qrCodeUrl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qrCodeUrl", qrCodeUrl);
    if (ticketPrice == null) {
      throw new IllegalArgumentException("Argument \"ticketPrice\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("ticketPrice", ticketPrice);
    this.arguments.put("isLeaveQueue", isLeaveQueue);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Present keys are copied under the same names; because the constructor sets all three keys,
    // all three are copied.
    if (arguments.containsKey("qrCodeUrl")) {
      String qrCodeUrl = (String) arguments.get("qrCodeUrl");
      __result.putString("qrCodeUrl", qrCodeUrl);
    }
    if (arguments.containsKey("ticketPrice")) {
      String ticketPrice = (String) arguments.get("ticketPrice");
      __result.putString("ticketPrice", ticketPrice);
    }
    if (arguments.containsKey("isLeaveQueue")) {
      boolean isLeaveQueue = (boolean) arguments.get("isLeaveQueue");
      __result.putBoolean("isLeaveQueue", isLeaveQueue);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_summar_to_payNow;
  }

  @SuppressWarnings("unchecked")
  public String getQrCodeUrl() {
    return (String) arguments.get("qrCodeUrl");
  }

  @SuppressWarnings("unchecked")
  public String getTicketPrice() {
    return (String) arguments.get("ticketPrice");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLeaveQueue() {
    return (boolean) arguments.get("isLeaveQueue");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SummaryToPayNowArgs that = (SummaryToPayNowArgs) object;
    if (arguments.containsKey("qrCodeUrl") != that.arguments.containsKey("qrCodeUrl")) {
      return false;
    }
    // Strings are compared with equals, and two nulls count as equal.
    if (getQrCodeUrl() != null ? !getQrCodeUrl().equals(that.getQrCodeUrl()) : that.getQrCodeUrl() != null) {
      return false;
    }
    if (arguments.containsKey("ticketPrice") != that.arguments.containsKey("ticketPrice")) {
      return false;
    }
    if (getTicketPrice() != null ? !getTicketPrice().equals(that.getTicketPrice()) : that.getTicketPrice() != null) {
      return false;
    }
    if (arguments.containsKey("isLeaveQueue") != that.arguments.containsKey("isLeaveQueue")) {
      return false;
    }
    // The flag is compared last, once it is known that both instances hold its key.
    return getIsLeaveQueue() == that.getIsLeaveQueue();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQrCodeUrl() != null ? getQrCodeUrl().hashCode() : 0);
    result = 31 * result + (getTicketPrice() != null ? getTicketPrice().hashCode() : 0);
    // Example: with URL hash q, price hash p and isLeaveQueue true, the result is 31 * (31 * (31 *
    // (31 + q) + p) + 1) + actionId, wrapping on int overflow.
    result = 31 * result + (getIsLeaveQueue() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The printed label is ActionSummarToPayNow, followed by the three argument values.
    return "ActionSummarToPayNow(actionId=" + getActionId() + "){"
        + "qrCodeUrl=" + getQrCodeUrl()
        + ", ticketPrice=" + getTicketPrice()
        + ", isLeaveQueue=" + getIsLeaveQueue()
        + "}";
  }
}
