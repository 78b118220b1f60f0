/*
 * Navigation arguments for a free-ticket terms bottom sheet. `fromBundle` requires a non-null
 * `TicketParcel` under "ticketParcel", stores it in the `arguments` map and returns the new
 * instance; `getTicketParcel` reads it back. Equality, hash and text form depend only on that
 * entry.
 */
package app.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.customer.models.TicketParcel;

import java.io.Serializable;
import java.util.HashMap;


public final class FreeTicketTncBottomSheetArgs implements NavArgs {
    @SuppressWarnings({"CanBeFinal"})
    public final HashMap arguments = new HashMap();

    public static FreeTicketTncBottomSheetArgs fromBundle(Bundle bundle) {
        FreeTicketTncBottomSheetArgs freeTicketTncBottomSheetFragmentArgs = new FreeTicketTncBottomSheetArgs();
        // The class loader is set first so the parcelled `TicketParcel` can be rebuilt from this
        // class's loader when it is read.
        bundle.setClassLoader(FreeTicketTncBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("ticketParcel")) {
            // This test depends only on the `TicketParcel` class, so for a given build it either
            // passes on every call or fails on every call.
            if (Parcelable.class.isAssignableFrom(TicketParcel.class) || Serializable.class.isAssignableFrom(TicketParcel.class)) {
                // The value is read untyped and then cast, so a value of another type under this
                // key throws `ClassCastException` here.
                TicketParcel ticketParcel = (TicketParcel) bundle.get("ticketParcel");
                if (ticketParcel != null) {
                    freeTicketTncBottomSheetFragmentArgs.arguments.put("ticketParcel", ticketParcel);
                } else {
                    // The key may be present with a null value; that case is rejected separately
                    // from a missing key.
                    throw new IllegalArgumentException("Argument \"ticketParcel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TicketParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default, so a bundle without the key fails.
            throw new IllegalArgumentException("Required argument \"ticketParcel\" is missing and does not have an android:defaultValue");
        }
        return freeTicketTncBottomSheetFragmentArgs;
    }

    public TicketParcel getTicketParcel() {
        // This returns null if the instance was built directly and its map was never filled.
        return (TicketParcel) this.arguments.get("ticketParcel");
    }

    public boolean equals(Object otherObject) {
        boolean result = false;
        if (this == otherObject) {
            result = true;
        } else if (otherObject != null) {
            // An exact class match is required.
            if (getClass() == otherObject.getClass()) {
                FreeTicketTncBottomSheetArgs otherTicketTncBottomSheetFragmentArgs = (FreeTicketTncBottomSheetArgs) otherObject;
                if (this.arguments.containsKey("ticketParcel") == otherTicketTncBottomSheetFragmentArgs.arguments.containsKey("ticketParcel")) {
                    // The parcels are compared null-safely, using `TicketParcel.equals` when this
                    // side is non-null.
                    if (getTicketParcel() == null ? otherTicketTncBottomSheetFragmentArgs.getTicketParcel() == null : getTicketParcel().equals(otherTicketTncBottomSheetFragmentArgs.getTicketParcel())) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public int hashCode() {
        // This gives 31 for an absent or null parcel; otherwise 31 plus the parcel's hash.
        return 31 + (getTicketParcel() != null ? getTicketParcel().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FreeTicketTncBottomSheetArgs{");
        builder.append("ticketParcel=");
        builder.append(this.getTicketParcel());
        builder.append("}");
        return builder.toString();
    }

}
