/*
 * Holds the five string arguments of the multiple join-queue screen: outlet id, outlet name,
 * outlet unit number, base ticket price and valid-on date. fromBundle copies them from a Bundle.
 * It checks each key in a fixed order and throws on a missing or null value, so an instance it
 * returns has all five set to non-null strings. The getters read the map back. equals, hashCode
 * and toString walk the same five keys in the same order.
 */
package app.join.queue;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class MultipleJoinQueueFragmentArgs implements NavArgs {
    /**
     * Starts empty. An instance made with the implicit public constructor never gets values, and
     * all five of its getters return null.
     */
    public final HashMap values = new HashMap();

    /**
     * Reads outletId, outletName, outletUnitNo, baseTicketPrice and validOnDate in that order and
     * throws IllegalArgumentException at the first problem, so the message names only that key.
     * Example: a bundle lacking both outletName and validOnDate fails with the outletName "is
     * missing" message. A key that is present but holds null gets the "marked as non-null" message
     * instead. Every failure throws, so a half-filled instance is never returned.
     */
    public static MultipleJoinQueueFragmentArgs fromBundle(Bundle bundle) {
        MultipleJoinQueueFragmentArgs __outArgs = new MultipleJoinQueueFragmentArgs();
        if (!bundle.containsKey("outletId")) {
            throw new IllegalArgumentException("Required argument \"outletId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("outletId") != null) {
            __outArgs.values.put("outletId", bundle.getString("outletId"));
            if (!bundle.containsKey("outletName")) {
                throw new IllegalArgumentException("Required argument \"outletName\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("outletName") != null) {
                __outArgs.values.put("outletName", bundle.getString("outletName"));
                if (!bundle.containsKey("outletUnitNo")) {
                    throw new IllegalArgumentException("Required argument \"outletUnitNo\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("outletUnitNo") != null) {
                    __outArgs.values.put("outletUnitNo", bundle.getString("outletUnitNo"));
                    if (!bundle.containsKey("baseTicketPrice")) {
                        throw new IllegalArgumentException("Required argument \"baseTicketPrice\" is missing and does not have an android:defaultValue");
                    } else if (bundle.getString("baseTicketPrice") != null) {
                        // The price stays a raw string. No numeric check happens here, so a value
                        // that is not a number passes.
                        __outArgs.values.put("baseTicketPrice", bundle.getString("baseTicketPrice"));
                        if (!bundle.containsKey("validOnDate")) {
                            throw new IllegalArgumentException("Required argument \"validOnDate\" is missing and does not have an android:defaultValue");
                        } else if (bundle.getString("validOnDate") != null) {
                            __outArgs.values.put("validOnDate", bundle.getString("validOnDate"));
                            return __outArgs;
                        } else {
                            throw new IllegalArgumentException("Argument \"validOnDate\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"baseTicketPrice\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"outletUnitNo\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"outletName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
        }
    }

    public final String getBaseTicketPrice() {
        return (String) this.values.get("baseTicketPrice");
    }

    public final String getOutletId() {
        return (String) this.values.get("outletId");
    }

    public final String getOutletName() {
        return (String) this.values.get("outletName");
    }

    public final String getOutletUnitNo() {
        return (String) this.values.get("outletUnitNo");
    }

    public final String getValidOnDate() {
        return (String) this.values.get("validOnDate");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultipleJoinQueueFragmentArgs that = (MultipleJoinQueueFragmentArgs) object;
        if (this.values.containsKey("outletId") != that.values.containsKey("outletId")) {
            return false;
        }
        if (getOutletId() != null) {
            if (!getOutletId().equals(that.getOutletId())) {
                return false;
            }
        } else if (that.getOutletId() != null) {
            return false;
        }
        if (this.values.containsKey("outletName") != that.values.containsKey("outletName")) {
            return false;
        }
        if (getOutletName() != null) {
            if (!getOutletName().equals(that.getOutletName())) {
                return false;
            }
        } else if (that.getOutletName() != null) {
            return false;
        }
        if (this.values.containsKey("outletUnitNo") != that.values.containsKey("outletUnitNo")) {
            return false;
        }
        if (getOutletUnitNo() != null) {
            if (!getOutletUnitNo().equals(that.getOutletUnitNo())) {
                return false;
            }
        } else if (that.getOutletUnitNo() != null) {
            return false;
        }
        if (this.values.containsKey("baseTicketPrice") != that.values.containsKey("baseTicketPrice")) {
            return false;
        }
        if (getBaseTicketPrice() != null) {
            if (!getBaseTicketPrice().equals(that.getBaseTicketPrice())) {
                return false;
            }
        } else if (that.getBaseTicketPrice() != null) {
            return false;
        }
        if (this.values.containsKey("validOnDate") != that.values.containsKey("validOnDate")) {
            return false;
        }
        if (getValidOnDate() != null) {
            if (!getValidOnDate().equals(that.getValidOnDate())) {
                // z is still false at this point, so a validOnDate mismatch returns false like the
                // other fields.
                return z;
            }
        } else if (that.getValidOnDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31, in equals order, with null counting as 0.
        // Example: with every field null the result is ((((0 + 31) * 31) * 31) * 31) * 31 =
        // 28629151. With real strings the int arithmetic may wrap, which is harmless for a hash.
        return (((((getOutletId() != null ? getOutletId().hashCode() : 0) + 31) * 31
                + (getOutletName() != null ? getOutletName().hashCode() : 0)) * 31
                + (getOutletUnitNo() != null ? getOutletUnitNo().hashCode() : 0)) * 31
                + (getBaseTicketPrice() != null ? getBaseTicketPrice().hashCode() : 0)) * 31
                + (getValidOnDate() != null ? getValidOnDate().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultipleJoinQueueFragmentArgs{outletId=" + getOutletId() + ", outletName=" + getOutletName() + ", outletUnitNo=" + getOutletUnitNo() + ", baseTicketPrice=" + getBaseTicketPrice() + ", validOnDate=" + getValidOnDate() + "}";
    }
}
