/*
 * Reads the promotion details screen's navigation arguments from a Bundle into a map and exposes
 * them through typed getters. fromBundle is the intended entry point: it requires promotionId to
 * be present and non-null, and isOneForOne to be present. The getters, equals, hashCode and
 * toString all read the same map.
 */
package app.happening.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PromotionDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PromotionDetailsFragmentArgs fromBundle(Bundle bundle) {
        PromotionDetailsFragmentArgs promotionDetailsFragmentArgs = new PromotionDetailsFragmentArgs();
        // Set before any read so that values in the Bundle resolve with this class's loader.
        bundle.setClassLoader(PromotionDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("promotionId")) {
            throw new IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("promotionId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.");
        }
        promotionDetailsFragmentArgs.arguments.put("promotionId", string);
        if (bundle.containsKey("isOneForOne")) {
            // getBoolean gives false only when the key maps to a non-boolean value, because a
            // missing key was already rejected.
            promotionDetailsFragmentArgs.arguments.put("isOneForOne", Boolean.valueOf(bundle.getBoolean("isOneForOne")));
            return promotionDetailsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isOneForOne\" is missing and does not have an android:defaultValue");
    }

    public final boolean getIsOneForOne() {
        // Unboxing throws NullPointerException when the key is absent, so this is only valid on
        // instances built by fromBundle.
        return (Boolean) this.arguments.get("isOneForOne");
    }

    public final String getPromotionId() {
        return (String) this.arguments.get("promotionId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PromotionDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PromotionDetailsFragmentArgs promotionDetailsFragmentArgs = (PromotionDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("promotionId") != promotionDetailsFragmentArgs.arguments.containsKey("promotionId")) {
            return false;
        }
        if (getPromotionId() == null ? promotionDetailsFragmentArgs.getPromotionId() == null : getPromotionId().equals(promotionDetailsFragmentArgs.getPromotionId())) {
            // The ids must match first, and then the isOneForOne keys and values must both match.
            return this.arguments.containsKey("isOneForOne") == promotionDetailsFragmentArgs.arguments.containsKey("isOneForOne") && getIsOneForOne() == promotionDetailsFragmentArgs.getIsOneForOne();
        }
        return false;
    }

    public final int hashCode() {
        // Example: promotionId "a" with isOneForOne true gives (97 + 31) * 31 + 1 = 3969.
        return ((getPromotionId() != null ? getPromotionId().hashCode() : 0) + 31) * 31 + (getIsOneForOne() ? 1 : 0);
    }

    public final String toString() {
        return "PromotionDetailsFragmentArgs{promotionId=" + getPromotionId() + ", isOneForOne=" + getIsOneForOne() + "}";
    }
}
