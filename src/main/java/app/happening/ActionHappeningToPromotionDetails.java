/*
 * Navigation directions carrying a non-null promotion id string and a boolean flag named
 * isOneForOne. The constructor rejects a null id and puts both values in the arguments map.
 * getArguments copies each present key into a Bundle under the same name, and the getters read the
 * values back from the map. equals, hashCode and toString are all built from the two values.
 */
package app.happening;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

/**
 * Navigation action from the happening screen to the promotion details screen.
 */
public final class ActionHappeningToPromotionDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public final String getPromotionId() {
        return (String)this.arguments.get("promotionId");
    }

    public final boolean isOneForOne() {
        // Unboxes the stored Boolean. This would throw NullPointerException if the key were
        // absent, but the constructor always sets it.
        return ((Boolean)this.arguments.get("isOneForOne")).booleanValue() ? true : false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_happening_to_promotion_details;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("promotionId")) {
            String promotionId = (String)this.arguments.get("promotionId");
            result.putString("promotionId", promotionId);
        }

        if (this.arguments.containsKey("isOneForOne")) {
            boolean isOneForOne = ((Boolean)this.arguments.get("isOneForOne")).booleanValue();
            result.putBoolean("isOneForOne", isOneForOne);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ActionHappeningToPromotionDetails.class == other.getClass()) {
            ActionHappeningToPromotionDetails that = (ActionHappeningToPromotionDetails)other;
            if (this.arguments.containsKey("promotionId") != that.arguments.containsKey("promotionId")) {
                return false;
            } else {
                // Ids are compared null-safely first, then the flag's presence, then its value.
                if (this.getPromotionId() != null ? !this.getPromotionId().equals(that.getPromotionId()) : that.getPromotionId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("isOneForOne") != that.arguments.containsKey("isOneForOne")) {
                    return false;
                }
                return this.isOneForOne() == that.isOneForOne();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getPromotionId() != null ? this.getPromotionId().hashCode() : 0);
        result = 31 * result + (this.isOneForOne() ? 1 : 0);
        // The trailing constant is the same number that toString prints as actionId, folded in
        // last. Example: id hash h and flag true give 31*(31*(31+h)+1) plus that constant,
        // wrapping on int overflow.
        result = 31 * result + 2131361893;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionHappeningToPromotionDetails(actionId=2131361893){promotionId=" + this.getPromotionId() + ", isOneForOne=" + this.isOneForOne() + "}";
    }

    public ActionHappeningToPromotionDetails(String promotionId, boolean isOneForOne) {
        // Throws IllegalArgumentException on a null id, so the map never holds a null promotionId.
        if (promotionId == null) {
            throw new IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("promotionId", promotionId);
            // The boolean is autoboxed to Boolean. The getter, equals and getArguments all cast it
            // back to that type.
            this.arguments.put("isOneForOne", isOneForOne);
        }
    }
}
