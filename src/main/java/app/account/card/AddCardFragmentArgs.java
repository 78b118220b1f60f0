/*
 * Holds the three navigation arguments for the add-card screen in a string-keyed map and rebuilds
 * them from a Bundle. fromBundle reads isUpdate, isNetsCard and paymentMethod in that order and
 * stores each one under the same key. It throws on the first key that is absent, so an instance it
 * returns has all three keys. The typed getters read the map back, and equals, hashCode and
 * toString are all built on those getters.
 */
package app.account.card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenretix.domain.type.models.account.result.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public final class AddCardFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name: Boolean values for the two flags and a PaymentMethod,
     * possibly null, for the third. It is public and mutable, so any holder of the object can
     * change what the getters return.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so the boolean getters throw NullPointerException on unboxing until
     * the keys are put, normally by fromBundle.
     */
    public AddCardFragmentArgs() {
    }

    public static AddCardFragmentArgs fromBundle(Bundle bundle) {
        AddCardFragmentArgs __result = new AddCardFragmentArgs();
        // Set before any read so the Bundle can unparcel the app's own PaymentMethod class.
        bundle.setClassLoader(AddCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isUpdate")) {
            boolean isUpdate = bundle.getBoolean("isUpdate");
            __result.arguments.put("isUpdate", Boolean.valueOf(isUpdate));
            if (bundle.containsKey("isNetsCard")) {
                boolean isNetsCard = bundle.getBoolean("isNetsCard");
                __result.arguments.put("isNetsCard", Boolean.valueOf(isNetsCard));
                if (bundle.containsKey("paymentMethod")) {
                    // This check depends only on the PaymentMethod type, so for a given build it
                    // either passes on every call or throws UnsupportedOperationException on every
                    // call.
                    if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                        // If the key is present but holds null, null is stored and later returned
                        // by getPaymentMethod.
                        PaymentMethod paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
                        __result.arguments.put("paymentMethod", paymentMethod);
                        return __result;
                    } else {
                        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"isNetsCard\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isUpdate\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Unboxes the stored Boolean and throws NullPointerException if the key was never put.
     */
    public boolean getIsUpdate() {
        return (Boolean) arguments.get("isUpdate");
    }

    public boolean getIsNetsCard() {
        return (Boolean) arguments.get("isNetsCard");
    }

    public PaymentMethod getPaymentMethod() {
        return (PaymentMethod) arguments.get("paymentMethod");
    }

    /**
     * For each argument in turn, compares whether the key is present and then compares the value,
     * so an instance that lacks a key is unequal to one that has it.
     */
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddCardFragmentArgs that = (AddCardFragmentArgs) object;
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
        // Null-safe: two null payment methods count as equal; otherwise PaymentMethod.equals
        // decides.
        if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three getters with the multiplier 31. For example, isUpdate=true,
        // isNetsCard=false and paymentMethod=null give 1, then 32, then 992, then 30752.
        int result = 1;
        result = 31 * result + (getIsUpdate() ? 1 : 0);
        result = 31 * result + (getIsNetsCard() ? 1 : 0);
        result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddCardFragmentArgs{" +
                "isUpdate=" + getIsUpdate() +
                ", isNetsCard=" + getIsNetsCard() +
                ", paymentMethod=" + getPaymentMethod() +
                "}";
    }
}
