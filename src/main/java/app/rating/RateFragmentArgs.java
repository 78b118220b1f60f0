/*
 * Navigation arguments for the rating screen. fromBundle reads five required values (ticketId,
 * outletId, stylistName, outletName and canJoinLuckyDraw) from a Bundle into the arguments map,
 * and the getters read them back by key. equals, hashCode and toString are all built from those
 * getters, comparing key presence and value for all five.
 */
package app.rating;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class RateFragmentArgs implements NavArgs {
    /**
     * Holds values under their argument names; fromBundle fills every key, so an instance it
     * returns never lacks one.
     */
    public final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static RateFragmentArgs fromBundle(Bundle bundle) {
        RateFragmentArgs result = new RateFragmentArgs();
        // Set before any reads so the Bundle can unparcel its contents with this class's loader.
        bundle.setClassLoader(RateFragmentArgs.class.getClassLoader());
        // Each string argument goes through two checks in turn: the key must exist, and its value
        // must not be null. The first failure throws, so a Bundle with ticketId but no outletId
        // stops at the outletId message, and later keys are not read.
        if (!bundle.containsKey("ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        String ticketId = bundle.getString("ticketId");
        if (ticketId == null) {
            throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
        }
        HashMap arguments = result.arguments;
        arguments.put("ticketId", ticketId);
        if (!bundle.containsKey("outletId")) {
            throw new IllegalArgumentException("Required argument \"outletId\" is missing and does not have an android:defaultValue");
        }
        String outletId = bundle.getString("outletId");
        if (outletId == null) {
            throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("outletId", outletId);
        if (!bundle.containsKey("stylistName")) {
            throw new IllegalArgumentException("Required argument \"stylistName\" is missing and does not have an android:defaultValue");
        }
        String stylistName = bundle.getString("stylistName");
        if (stylistName == null) {
            throw new IllegalArgumentException("Argument \"stylistName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("stylistName", stylistName);
        if (!bundle.containsKey("outletName")) {
            throw new IllegalArgumentException("Required argument \"outletName\" is missing and does not have an android:defaultValue");
        }
        String outletName = bundle.getString("outletName");
        if (outletName == null) {
            throw new IllegalArgumentException("Argument \"outletName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("outletName", outletName);
        // The boolean needs only its key; getBoolean cannot yield null, so there is no null check.
        if (!bundle.containsKey("canJoinLuckyDraw")) {
            throw new IllegalArgumentException("Required argument \"canJoinLuckyDraw\" is missing and does not have an android:defaultValue");
        }
        arguments.put("canJoinLuckyDraw", bundle.getBoolean("canJoinLuckyDraw"));
        return result;
    }

    public final boolean getCanJoinLuckyDraw() {
        // Unboxes the stored Boolean, so it relies on fromBundle having put the key.
        return (Boolean) arguments.get("canJoinLuckyDraw");
    }

    public final String getOutletId() {
        return (String) arguments.get("outletId");
    }

    public final String getOutletName() {
        return (String) arguments.get("outletName");
    }

    public final String getStylistName() {
        return (String) arguments.get("stylistName");
    }

    public final String getTicketId() {
        return (String) arguments.get("ticketId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Since the class is final, the exact class match acts like an instanceof test.
        if (object == null || RateFragmentArgs.class != object.getClass()) {
            return false;
        }
        RateFragmentArgs that = (RateFragmentArgs) object;
        // For each argument, key presence is compared first and then the values with null-aware
        // equality, stopping at the first difference.
        if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() != null ? !getTicketId().equals(that.getTicketId()) : that.getTicketId() != null) {
            return false;
        }
        if (arguments.containsKey("outletId") != that.arguments.containsKey("outletId")) {
            return false;
        }
        if (getOutletId() != null ? !getOutletId().equals(that.getOutletId()) : that.getOutletId() != null) {
            return false;
        }
        if (arguments.containsKey("stylistName") != that.arguments.containsKey("stylistName")) {
            return false;
        }
        if (getStylistName() != null ? !getStylistName().equals(that.getStylistName()) : that.getStylistName() != null) {
            return false;
        }
        if (arguments.containsKey("outletName") != that.arguments.containsKey("outletName")) {
            return false;
        }
        if (getOutletName() != null ? !getOutletName().equals(that.getOutletName()) : that.getOutletName() != null) {
            return false;
        }
        if (arguments.containsKey("canJoinLuckyDraw") != that.arguments.containsKey("canJoinLuckyDraw")) {
            return false;
        }
        return getCanJoinLuckyDraw() == that.getCanJoinLuckyDraw();
    }

    @Override
    public int hashCode() {
        // Combines the five values in declaration order as result = 31 * result + part, where a
        // null string counts as 0 and the boolean as 1 or 0. For instance, four null strings with
        // true give 31, 961, 29791, 923521 and finally 923521*31+1 = 28629152.
        int result = 1;
        result = 31 * result + (getTicketId() != null ? getTicketId().hashCode() : 0);
        result = 31 * result + (getOutletId() != null ? getOutletId().hashCode() : 0);
        result = 31 * result + (getStylistName() != null ? getStylistName().hashCode() : 0);
        result = 31 * result + (getOutletName() != null ? getOutletName().hashCode() : 0);
        result = 31 * result + (getCanJoinLuckyDraw() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five values in declaration order; because it calls getCanJoinLuckyDraw, it
        // needs that key to be present.
        return "RateFragmentArgs{ticketId=" + getTicketId()
            + ", outletId=" + getOutletId()
            + ", stylistName=" + getStylistName()
            + ", outletName=" + getOutletName()
            + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw()
            + "}";
    }
}
