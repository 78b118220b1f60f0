/*
 * Holds the two arguments the stylist choice screen receives, a TicketPurchaseData and a price
 * string, and fromBundle rebuilds them from a Bundle. fromBundle checks each key in turn for
 * presence and then for a non-null value, and it throws IllegalArgumentException on the first
 * failure. An instance returned by fromBundle therefore has both keys set. The getters read the
 * arguments map, and equals and hashCode compare both values.
 */
package app.queue.stylist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;


public final class ChooseMyStylistFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChooseMyStylistFragmentArgs fromBundle(Bundle bundle) {
        ChooseMyStylistFragmentArgs chooseMyStylistFragmentArgs = new ChooseMyStylistFragmentArgs();
        // The class loader is set first so the Bundle can unpack the app's TicketPurchaseData
        // class when it is read below.
        bundle.setClassLoader(ChooseMyStylistFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ticketPurchaseData")) {
            throw new IllegalArgumentException("Required argument \"ticketPurchaseData\" is missing and does not have an android:defaultValue");
        }
        // This type check runs only after the key is found. A type that is neither Parcelable nor
        // Serializable fails here whatever value is stored.
        if (!Parcelable.class.isAssignableFrom(TicketPurchaseData.class) && !Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
            throw new UnsupportedOperationException(TicketPurchaseData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns whatever object was stored. A value of another type fails at this
        // cast with ClassCastException, not with IllegalArgumentException.
        TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) bundle.get("ticketPurchaseData");
        if (ticketPurchaseData == null) {
            throw new IllegalArgumentException("Argument \"ticketPurchaseData\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = chooseMyStylistFragmentArgs.arguments;
        hashMap.put("ticketPurchaseData", ticketPurchaseData);
        // The price is checked after the ticket data, so a Bundle missing both keys reports the
        // ticket data first.
        if (!bundle.containsKey("specificStylistPrice")) {
            throw new IllegalArgumentException("Required argument \"specificStylistPrice\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("specificStylistPrice");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"specificStylistPrice\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("specificStylistPrice", string);
        return chooseMyStylistFragmentArgs;
    }

    public final String getSpecificStylistPrice() {
        return (String) this.arguments.get("specificStylistPrice");
    }

    public final TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChooseMyStylistFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChooseMyStylistFragmentArgs chooseMyStylistFragmentArgs = (ChooseMyStylistFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        // Presence of each key is compared before its value, so a map without the key never equals
        // one that holds the key with a null value.
        boolean containsKey = hashMap.containsKey("ticketPurchaseData");
        HashMap hashMap2 = chooseMyStylistFragmentArgs.arguments;
        if (containsKey != hashMap2.containsKey("ticketPurchaseData")) {
            return false;
        }
        if (getTicketPurchaseData() != null) {
            if (!getTicketPurchaseData().equals(chooseMyStylistFragmentArgs.getTicketPurchaseData())) {
                return false;
            }
        } else if (chooseMyStylistFragmentArgs.getTicketPurchaseData() != null) {
            return false;
        }
        if (hashMap.containsKey("specificStylistPrice") != hashMap2.containsKey("specificStylistPrice")) {
            return false;
        }
        if (getSpecificStylistPrice() != null) {
            if (!getSpecificStylistPrice().equals(chooseMyStylistFragmentArgs.getSpecificStylistPrice())) {
                return false;
            }
        } else if (chooseMyStylistFragmentArgs.getSpecificStylistPrice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with null ticket data and price "10", the result is (0 + 31) * 31 +
        // "10".hashCode() = 961 + 1567 = 2528.
        return ((getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0) + 31) * 31
                + (getSpecificStylistPrice() != null ? getSpecificStylistPrice().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChooseMyStylistFragmentArgs{ticketPurchaseData=" + getTicketPurchaseData() + ", specificStylistPrice=" + getSpecificStylistPrice() + "}";
    }
}
