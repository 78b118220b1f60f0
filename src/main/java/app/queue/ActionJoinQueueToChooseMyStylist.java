/*
 * Packages a purchase record and a price string as the navigation arguments for one action. The
 * constructor stores both values in the arguments map, accepting a null record but rejecting a
 * null price. getArguments() copies each stored key into a Bundle, writing the record as
 * Parcelable or Serializable according to its declared type. The typed getters read the same map,
 * and equals, hashCode and toString go through those getters, so all three see the same values the
 * Bundle carries.
 */
package app.queue;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the arguments for the action whose id getActionId() returns. Two instances are equal only when both
 * keys match in presence and in value.
 */
public final class ActionJoinQueueToChooseMyStylist implements androidx.navigation.NavDirections {
    /**
     * Keys are the same strings getArguments() uses in the Bundle; the map is raw, so each getter
     * has to cast the Object it gets back.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionJoinQueueToChooseMyStylist(TicketPurchaseData ticketPurchaseData, String specificStylistPrice) {
        // The record has no null check, so a null record is stored and later written to the Bundle
        // as a null Parcelable.
        this.arguments.put("ticketPurchaseData", ticketPurchaseData);
        // When this throws, the constructor never returns, so the record already put into the map
        // never becomes visible.
        if (specificStylistPrice == null) {
            throw new IllegalArgumentException("Argument \"specificStylistPrice\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("specificStylistPrice", specificStylistPrice);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
            // The test is on the declared class, not the value, so for a given type the same
            // branch is always taken; a null value also takes this branch because Class.cast(null)
            // returns null without a type check.
            if (Parcelable.class.isAssignableFrom(TicketPurchaseData.class) || ticketPurchaseData == null) {
                __result.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            } else if (Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                // Reached only for a non-null record whose type is Serializable but not
                // Parcelable.
                __result.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
            } else {
                // A type with neither interface fails here, when the Bundle is built, not when the
                // instance is constructed.
                throw new UnsupportedOperationException(TicketPurchaseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Once the constructor has returned, this key is present, since a null price throws
        // instead of being stored.
        if (this.arguments.containsKey("specificStylistPrice")) {
            __result.putString("specificStylistPrice", (String) this.arguments.get("specificStylistPrice"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_join_queue_to_choose_my_stylist;
    }

    @SuppressWarnings("unchecked")
    public TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    @SuppressWarnings("unchecked")
    public String getSpecificStylistPrice() {
        return (String) this.arguments.get("specificStylistPrice");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionJoinQueueToChooseMyStylist that = (ActionJoinQueueToChooseMyStylist) object;
        // Key presence is compared before the values because get() returns null both for a missing
        // key and for a stored null.
        if (this.arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
            return false;
        }
        if (getTicketPurchaseData() != null ? !getTicketPurchaseData().equals(that.getTicketPurchaseData()) : that.getTicketPurchaseData() != null) {
            return false;
        }
        if (this.arguments.containsKey("specificStylistPrice") != that.arguments.containsKey("specificStylistPrice")) {
            return false;
        }
        if (getSpecificStylistPrice() != null ? !getSpecificStylistPrice().equals(that.getSpecificStylistPrice()) : that.getSpecificStylistPrice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step folds one value into the total as 31 * result + hash, with 0 standing for a
        // null value.
        result = 31 * result + (getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0);
        result = 31 * result + (getSpecificStylistPrice() != null ? getSpecificStylistPrice().hashCode() : 0);
        // The action id goes in last, so instances of other direction classes with equal arguments
        // still usually hash to different values.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionJoinQueueToChooseMyStylist(actionId=" + getActionId() + "){"
                + "ticketPurchaseData=" + getTicketPurchaseData()
                + ", specificStylistPrice=" + getSpecificStylistPrice()
                + "}";
    }
}
