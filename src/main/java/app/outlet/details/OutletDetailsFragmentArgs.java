/*
 * Typed view of the outlet details screen's arguments, which fromBundle reads from a Bundle into a
 * map. fromBundle requires a non-null outletId and fills isNormal and isFreeTicket with defaults
 * when they are absent. Because of this, the getters find every key on any instance it returns.
 * equals and hashCode compare all three values.
 */
package app.outlet.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OutletDetailsFragmentArgs implements NavArgs {
    /**
     * Starts empty. The boolean getters unbox the stored Boolean, so they expect fromBundle to
     * have put their keys.
     */
    public final HashMap arguments = new HashMap();

    public static OutletDetailsFragmentArgs fromBundle(Bundle bundle) {
        OutletDetailsFragmentArgs __outletDetailsFragmentArgs = new OutletDetailsFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(OutletDetailsFragmentArgs.class.getClassLoader());
        // outletId has no default: a missing key and a present null value each throw
        // IllegalArgumentException.
        if (bundle.containsKey("outletId")) {
            String outletId = bundle.getString("outletId");
            if (outletId != null) {
                __outletDetailsFragmentArgs.arguments.put("outletId", outletId);
            } else {
                throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"outletId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isNormal")) {
            __outletDetailsFragmentArgs.arguments.put("isNormal", Boolean.valueOf(bundle.getBoolean("isNormal")));
        } else {
            // An absent isNormal defaults to true, which OutletActionClickListener treats as the
            // join-queue route.
            __outletDetailsFragmentArgs.arguments.put("isNormal", Boolean.valueOf(true));
        }
        if (bundle.containsKey("isFreeTicket")) {
            __outletDetailsFragmentArgs.arguments.put("isFreeTicket", Boolean.valueOf(bundle.getBoolean("isFreeTicket")));
        } else {
            // An absent isFreeTicket defaults to false.
            __outletDetailsFragmentArgs.arguments.put("isFreeTicket", Boolean.valueOf(false));
        }
        return __outletDetailsFragmentArgs;
    }

    public String getOutletId() {
        return (String) this.arguments.get("outletId");
    }

    public boolean getIsNormal() {
        return ((Boolean) this.arguments.get("isNormal")).booleanValue();
    }

    public boolean getIsFreeTicket() {
        return ((Boolean) this.arguments.get("isFreeTicket")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean z = false;
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OutletDetailsFragmentArgs that = (OutletDetailsFragmentArgs) object;
        if (this.arguments.containsKey("outletId") != that.arguments.containsKey("outletId")) {
            return false;
        }
        if (getOutletId() != null ? !getOutletId().equals(that.getOutletId()) : that.getOutletId() != null) {
            return false;
        }
        // For each flag, key presence and value are both compared, after the outlet id check.
        if (this.arguments.containsKey("isNormal") != that.arguments.containsKey("isNormal") || getIsNormal() != that.getIsNormal()) {
            return false;
        }
        if (this.arguments.containsKey("isFreeTicket") == that.arguments.containsKey("isFreeTicket") && getIsFreeTicket() == that.getIsFreeTicket()) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getOutletId() != null) {
            i = getOutletId().hashCode();
        } else {
            i = 0;
        }
        // Worked example: outlet id hash 10, isNormal true and isFreeTicket false give (31 + 10) *
        // 31 = 1271, then (1271 + 1) * 31 = 39432, then 39432 + 0 = 39432.
        int result = ((1 * 31) + i) * 31;
        if (getIsNormal()) {
            i = 1;
        } else {
            i = 0;
        }
        int result2 = (result + i) * 31;
        if (getIsFreeTicket()) {
            i2 = 1;
        }
        return result2 + i2;
    }

    @Override
    public String toString() {
        return "OutletDetailsFragmentArgs{outletId=" + getOutletId() + ", isNormal=" + getIsNormal() + ", isFreeTicket=" + getIsFreeTicket() + "}";
    }
}
