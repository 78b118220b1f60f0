/*
 * Navigation arguments for the pay-now screen, held in a HashMap keyed by argument name.
 * fromBundle fills the map and requires qrCodeUrl and ticketPrice as non-null strings and
 * isLeaveQueue as a present key. It throws IllegalArgumentException at the first check that fails.
 * The getters cast map entries, and equals, hashCode and toString all read through those getters.
 */
package app.paynow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PayNowFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PayNowFragmentArgs fromBundle(Bundle bundle) {
        PayNowFragmentArgs payNowFragmentArgs = new PayNowFragmentArgs();
        // Sets the loader the Bundle uses to unparcel its contents, before any value is read.
        bundle.setClassLoader(PayNowFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("qrCodeUrl")) {
            throw new IllegalArgumentException("Required argument \"qrCodeUrl\" is missing and does not have an android:defaultValue");
        }

        String string = bundle.getString("qrCodeUrl");
        // A key that is present but maps to null passes containsKey and is caught here instead.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"qrCodeUrl\" is marked as non-null but was passed a null value.");
        }

        payNowFragmentArgs.arguments.put("qrCodeUrl", string);
        if (!bundle.containsKey("ticketPrice")) {
            throw new IllegalArgumentException("Required argument \"ticketPrice\" is missing and does not have an android:defaultValue");
        }

        String string2 = bundle.getString("ticketPrice");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"ticketPrice\" is marked as non-null but was passed a null value.");
        }

        payNowFragmentArgs.arguments.put("ticketPrice", string2);
        if (!bundle.containsKey("isLeaveQueue")) {
            throw new IllegalArgumentException("Required argument \"isLeaveQueue\" is missing and does not have an android:defaultValue");
        }

        // Only the key's presence is checked. Bundle.getBoolean returns false when the stored
        // value is not a boolean.
        payNowFragmentArgs.arguments.put("isLeaveQueue", Boolean.valueOf(bundle.getBoolean("isLeaveQueue")));
        return payNowFragmentArgs;
    }

    public final boolean getIsLeaveQueue() {
        // On an instance not built by fromBundle the map is empty, so this unboxes null and throws
        // NullPointerException, while the string getters just return null.
        return ((Boolean) this.arguments.get("isLeaveQueue")).booleanValue();
    }

    public final String getQrCodeUrl() {
        return (String) this.arguments.get("qrCodeUrl");
    }

    public final String getTicketPrice() {
        return (String) this.arguments.get("ticketPrice");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() != obj.getClass()) {
                return false;
            }

            PayNowFragmentArgs payNowFragmentArgs = (PayNowFragmentArgs) obj;
            HashMap hashMap = this.arguments;
            HashMap hashMap2 = payNowFragmentArgs.arguments;
            // Comparing key presence first tells a key mapped to null apart from a missing key,
            // which the getters alone cannot.
            if (hashMap.containsKey("qrCodeUrl") != hashMap2.containsKey("qrCodeUrl")) {
                return false;
            }

            if (getQrCodeUrl() != null) {
                if (!getQrCodeUrl().equals(payNowFragmentArgs.getQrCodeUrl())) {
                    return false;
                }
            } else if (payNowFragmentArgs.getQrCodeUrl() != null) {
                return false;
            }

            if (hashMap.containsKey("ticketPrice") != hashMap2.containsKey("ticketPrice")) {
                return false;
            }

            if (getTicketPrice() != null) {
                if (!getTicketPrice().equals(payNowFragmentArgs.getTicketPrice())) {
                    return false;
                }
            } else if (payNowFragmentArgs.getTicketPrice() != null) {
                return false;
            }

            if (hashMap.containsKey("isLeaveQueue") != hashMap2.containsKey("isLeaveQueue")) {
                return false;
            }

            return getIsLeaveQueue() == payNowFragmentArgs.getIsLeaveQueue();
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31. For example, null qrCodeUrl, null
        // ticketPrice and isLeaveQueue true give ((0+31)*31+0)*31+1 = 29792.
        return ((((getQrCodeUrl() != null ? getQrCodeUrl().hashCode() : 0) + 31) * 31) + (getTicketPrice() != null ? getTicketPrice().hashCode() : 0)) * 31 + (getIsLeaveQueue() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayNowFragmentArgs{qrCodeUrl=");
        sb.append(getQrCodeUrl());
        sb.append(", ticketPrice=");
        sb.append(getTicketPrice());
        sb.append(", isLeaveQueue=");
        sb.append(getIsLeaveQueue());
        sb.append("}");
        return sb.toString();
    }
}
