/*
 * Carries one non-null TicketParcel to a navigation action, keeping it in a map under the key
 * "ticketParcel". The constructor rejects null. getArguments copies that entry into a Bundle as a
 * Parcelable or Serializable, depending on TicketParcel's declared type. getActionId supplies the
 * fixed destination id that a NavController pairs with that Bundle. Equality, hashing and the text
 * form all read the parcel back through getTicketParcel.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketParcel;

import java.io.Serializable;
import java.util.HashMap;

public final class FreeTicketTncBottomSheetArgs implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts exactly one entry, so every lookup below uses
     * the literal "ticketParcel", and a destination reading its Bundle must use that same key.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public FreeTicketTncBottomSheetArgs(TicketParcel ticketParcel) {
        if (ticketParcel == null) {
            throw new IllegalArgumentException("Argument \"ticketParcel\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ticketParcel", ticketParcel);
    }

    @SuppressWarnings("unchecked")
    public final TicketParcel getTicketParcel() {
        return (TicketParcel) arguments.get("ticketParcel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ticketParcel")) {
            TicketParcel ticketParcel = (TicketParcel) arguments.get("ticketParcel");
            // The first test depends only on TicketParcel's declared type, so within one build the
            // same branch runs on every call. A null value also takes the Parcelable branch,
            // because Class.cast and putParcelable both accept null.
            if (Parcelable.class.isAssignableFrom(TicketParcel.class) || ticketParcel == null) {
                __result.putParcelable("ticketParcel", (Parcelable) Parcelable.class.cast(ticketParcel));
            } else if (Serializable.class.isAssignableFrom(TicketParcel.class)) {
                __result.putSerializable("ticketParcel", (Serializable) Serializable.class.cast(ticketParcel));
            } else {
                throw new UnsupportedOperationException(TicketParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.global_action_to_freeTicketTncBottomSheet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FreeTicketTncBottomSheetArgs that = (FreeTicketTncBottomSheetArgs) object;
        // The constructor always puts the key, so for two instances built normally this check
        // passes and the result rests on parcel equality. Action ids need no comparison, because
        // the same class always returns the same id.
        if (arguments.containsKey("ticketParcel") != that.arguments.containsKey("ticketParcel")) {
            return false;
        }
        if (getTicketParcel() != null ? !getTicketParcel().equals(that.getTicketParcel()) : that.getTicketParcel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with a parcel hash of 0, the result is 31 * (31 * 1 + 0) + getActionId() = 961 + getActionId().
        result = 31 * result + (getTicketParcel() != null ? getTicketParcel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "GlobalActionToFreeTicketTncBottomSheet(actionId=" + getActionId() + "){"
                + "ticketParcel=" + getTicketParcel()
                + "}";
    }
}
