/*
 * Describes the navigation action from the card list to the add-card screen, and carries three
 * arguments: the two flags and the payment method. The constructor fills the arguments map.
 * getArguments copies that map into a Bundle for the navigation framework, and getActionId names
 * the action. The typed getters, equals and hashCode all read the same map, so anything written to
 * it affects every one of them.
 */
package app.card.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.domain.type.models.account.result.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardListToAddCard implements NavDirections {
    /**
     * The constructor puts all three keys, so the Boolean unboxing in getIsUpdate and
     * getIsNetsCard only fails if entries are later removed from this public map.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardListToAddCard(boolean isUpdate, boolean isNetsCard, PaymentMethod paymentMethod) {
        this.arguments.put("isUpdate", Boolean.valueOf(isUpdate));
        this.arguments.put("isNetsCard", Boolean.valueOf(isNetsCard));
        this.arguments.put("paymentMethod", paymentMethod);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, using the same names the receiving screen reads from
        // the Bundle.
        if (this.arguments.containsKey("isUpdate")) {
            bundle.putBoolean("isUpdate", ((Boolean) this.arguments.get("isUpdate")).booleanValue());
        }
        if (this.arguments.containsKey("isNetsCard")) {
            bundle.putBoolean("isNetsCard", ((Boolean) this.arguments.get("isNetsCard")).booleanValue());
        }
        if (this.arguments.containsKey("paymentMethod")) {
            PaymentMethod paymentMethod = (PaymentMethod) this.arguments.get("paymentMethod");
            // The payment method is written as a Parcelable when its class implements Parcelable,
            // or whenever the value is null, so a null payment method becomes a null Parcelable
            // entry; otherwise Serializable is tried, and a class that is neither throws.
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
                bundle.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
            } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
            } else {
                throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // hashCode mixes this same id into its result.
        return R.id.action_card_list_to_add_card;
    }

    public final boolean getIsNetsCard() {
        return ((Boolean) this.arguments.get("isNetsCard")).booleanValue();
    }

    public final boolean getIsUpdate() {
        return ((Boolean) this.arguments.get("isUpdate")).booleanValue();
    }

    public final PaymentMethod getPaymentMethod() {
        return (PaymentMethod) this.arguments.get("paymentMethod");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionCardListToAddCard.class != other.getClass()) {
            return false;
        }
        ActionCardListToAddCard actionCardListToAddCard = (ActionCardListToAddCard) other;
        // Two actions match only when both hold the same keys and the same flag values; the
        // payment method is then compared with equals, with null matching only null.
        if (this.arguments.containsKey("isUpdate") != actionCardListToAddCard.arguments.containsKey("isUpdate") || getIsUpdate() != actionCardListToAddCard.getIsUpdate() || this.arguments.containsKey("isNetsCard") != actionCardListToAddCard.arguments.containsKey("isNetsCard") || getIsNetsCard() != actionCardListToAddCard.getIsNetsCard() || this.arguments.containsKey("paymentMethod") != actionCardListToAddCard.arguments.containsKey("paymentMethod")) {
            return false;
        }
        if (getPaymentMethod() == null ? actionCardListToAddCard.getPaymentMethod() == null : getPaymentMethod().equals(actionCardListToAddCard.getPaymentMethod())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ((getIsUpdate() ? 1 : 0) + 31) * 31;
        // Example: isUpdate true, isNetsCard false, paymentMethod null gives i = (1 + 31) * 31 =
        // 992, then j = 992 * 31 + 0 = 30752, and the result is 953312 plus the action id.
        int j = (((getIsNetsCard() ? 1 : 0) + i) * 31) + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
        return (j * 31) + R.id.action_card_list_to_add_card;
    }

    @Override
    public final String toString() {
        return "ActionCardListToAddCard(actionId=2131361877){isUpdate=" + getIsUpdate() + ", isNetsCard=" + getIsNetsCard() + ", paymentMethod=" + getPaymentMethod() + "}";
    }
}
