/*
 * Navigation action from the summary screen to the add-card screen that holds three arguments in a
 * map: isUpdate and isNetsCard default to false and paymentMethod to null. getArguments copies
 * them into a Bundle, the getters read them back, and equality and hashing compare the same three
 * values; hashCode also mixes in the action id.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.account.result.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public final class SummaryToAddCardArgs implements NavDirections {
  /**
   * Keyed by argument name; the constructor puts all three keys, and the boolean getters unbox
   * whatever they read under their key.
   */
  public final HashMap arguments = new HashMap();

  public SummaryToAddCardArgs() {
    arguments.put("isUpdate", false);
    arguments.put("isNetsCard", false);
    arguments.put("paymentMethod", null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only if present, so a key removed from the map is simply absent from the
    // Bundle.
    if (arguments.containsKey("isUpdate")) {
      boolean isUpdate = (boolean) arguments.get("isUpdate");
      __result.putBoolean("isUpdate", isUpdate);
    }
    if (arguments.containsKey("isNetsCard")) {
      boolean isNetsCard = (boolean) arguments.get("isNetsCard");
      __result.putBoolean("isNetsCard", isNetsCard);
    }
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
      // A null method always goes in as a null Parcelable, whatever PaymentMethod implements;
      // otherwise Parcelable is preferred over Serializable, and a type that is neither makes this
      // call throw.
      if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
        __result.putParcelable("paymentMethod", Parcelable.class.cast(paymentMethod));
      } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
        __result.putSerializable("paymentMethod", Serializable.class.cast(paymentMethod));
      } else {
        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_summary_to_add_card;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUpdate() {
    return (boolean) arguments.get("isUpdate");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNetsCard() {
    return (boolean) arguments.get("isNetsCard");
  }

  @SuppressWarnings("unchecked")
  public PaymentMethod getPaymentMethod() {
    return (PaymentMethod) arguments.get("paymentMethod");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SummaryToAddCardArgs that = (SummaryToAddCardArgs) object;
    // Key presence is compared before each value, so an instance holding a key and one without it
    // are unequal.
    if (arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
      return false;
    }
    if (getIsUpdate() != that.getIsUpdate()) {
      return false;
    }
    if (arguments.containsKey("isNetsCard") != that.arguments.containsKey("isNetsCard")) {
      return false;
    }
    if (getIsNetsCard() != that.getIsNetsCard()) {
      return false;
    }
    if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
      return false;
    }
    // The comparison tolerates null: two null methods match, otherwise PaymentMethod.equals
    // decides.
    if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each boolean adds 1 or 0. Example with the defaults: 1, then 31, then 961, then 29791, so
    // the result is 923521 plus the action id.
    result = 31 * result + (getIsUpdate() ? 1 : 0);
    result = 31 * result + (getIsNetsCard() ? 1 : 0);
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The printed label is ActionSummaryToAddCard, followed by the three argument values.
    return "ActionSummaryToAddCard(actionId=" + getActionId() + "){"
        + "isUpdate=" + getIsUpdate()
        + ", isNetsCard=" + getIsNetsCard()
        + ", paymentMethod=" + getPaymentMethod()
        + "}";
  }
}
