/*
 * Navigation directions from home to a promotion's details, holding the promotion id and a
 * one-for-one flag in an argument map. The constructor fills both entries, getArguments copies
 * them into a Bundle for the navigation action, and the typed getters read them back. Equality
 * compares both key presence and values. hashCode and toString are built from the same two
 * arguments.
 */
package home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionHomeToPromotionDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionHomeToPromotionDetails(String promotionId, boolean isOneForOne) {
        // A null id is rejected up front, so the map always starts out holding a String under this
        // key.
        if (promotionId == null) {
            throw new IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("promotionId", promotionId);
        arguments.put("isOneForOne", isOneForOne);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("promotionId")) {
            bundle.putString("promotionId", (String) arguments.get("promotionId"));
        }
        if (arguments.containsKey("isOneForOne")) {
            bundle.putBoolean("isOneForOne", (Boolean) arguments.get("isOneForOne"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_home_to_promotion_details;
    }

    public final boolean getIsOneForOne() {
        // Unboxes the Boolean the constructor stored under this key.
        return (Boolean) arguments.get("isOneForOne");
    }

    public final String getPromotionId() {
        return (String) arguments.get("promotionId");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ActionHomeToPromotionDetails.class == otherClass) {
                ActionHomeToPromotionDetails that = (ActionHomeToPromotionDetails) o;
                HashMap arguments = this.arguments;
                boolean hasPromotionId = arguments.containsKey("promotionId");
                HashMap otherArguments = that.arguments;
                if (hasPromotionId != otherArguments.containsKey("promotionId")) {
                    return false;
                }
                if (getPromotionId() != null ? !getPromotionId().equals(that.getPromotionId()) : that.getPromotionId() != null) {
                    return false;
                }
                if (arguments.containsKey("isOneForOne") != otherArguments.containsKey("isOneForOne")) {
                    return false;
                }
                return getIsOneForOne() == that.getIsOneForOne();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null id with isOneForOne true gives ((0 + 31) * 31 + 1) * 31 + 2131361900 =
        // 2131391722. A large id hash can push the sum past int range, where it wraps.
        int result = ((getPromotionId() != null ? getPromotionId().hashCode() : 0) + 31) * 31;
        return ((getIsOneForOne() ? 1 : 0) + result) * 31 + 2131361900;
    }

    @Override
    public final String toString() {
        // The action id is written here as the same literal that hashCode adds.
        return "ActionHomeToPromotionDetails(actionId=2131361900){promotionId=" + getPromotionId() + ", isOneForOne=" + getIsOneForOne() + "}";
    }
}
