/*
 * Navigation action from the OTP screen to new-user registration. The constructor stores six named
 * arguments in a HashMap, getArguments copies each into a Bundle with the put method matching its
 * type, and the getters, equals, hashCode and toString all read from that same map, so two actions
 * with the same values compare equal and hash alike.
 */
package app.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import com.zenretix.domain.type.models.auth.result.SocialInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOtpToNewUser implements NavDirections {
    public final HashMap values;

    /**
     * countryCode and mobileNumber are required and throw IllegalArgumentException when null;
     * isSocial and socialPayload are taken as given, so socialPayload may be null.
     */
    public ActionOtpToNewUser(String countryCode, String mobileNumber, boolean isSocial,
            RegisterSocialPayload socialPayload) {
        values = new HashMap();
        if (countryCode == null) {
            throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
        }
        values.put("countryCode", countryCode);
        if (mobileNumber == null) {
            throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
        }
        values.put("mobileNumber", mobileNumber);
        values.put("isSocial", isSocial);
        values.put("socialPayload", socialPayload);
        // socialInfo and isEditProfile are not constructor parameters: they start as null and
        // false, and no method in this class changes them.
        values.put("socialInfo", null);
        values.put("isEditProfile", false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor puts all six keys, so on a freshly built action each containsKey check
        // passes and every argument is written.
        if (values.containsKey("countryCode")) {
            String countryCode = (String) values.get("countryCode");
            __result.putString("countryCode", countryCode);
        }
        if (values.containsKey("mobileNumber")) {
            String mobileNumber = (String) values.get("mobileNumber");
            __result.putString("mobileNumber", mobileNumber);
        }
        if (values.containsKey("isSocial")) {
            boolean isSocial = (boolean) values.get("isSocial");
            __result.putBoolean("isSocial", isSocial);
        }
        if (values.containsKey("socialPayload")) {
            RegisterSocialPayload socialPayload = (RegisterSocialPayload) values.get("socialPayload");
            // The class check decides how the payload is stored: a Parcelable type goes through
            // putParcelable, a Serializable one through putSerializable, and a type that is
            // neither throws UnsupportedOperationException. A null payload always takes the
            // putParcelable branch, which stores null under the key whatever the type.
            if (Parcelable.class.isAssignableFrom(RegisterSocialPayload.class) || socialPayload == null) {
                __result.putParcelable("socialPayload", (Parcelable) Parcelable.class.cast(socialPayload));
            } else if (Serializable.class.isAssignableFrom(RegisterSocialPayload.class)) {
                __result.putSerializable("socialPayload", (Serializable) Serializable.class.cast(socialPayload));
            } else {
                throw new UnsupportedOperationException(RegisterSocialPayload.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("socialInfo")) {
            SocialInfo socialInfo = (SocialInfo) values.get("socialInfo");
            // Same rule as socialPayload; with the constructor's null default this writes a null
            // entry for socialInfo.
            if (Parcelable.class.isAssignableFrom(SocialInfo.class) || socialInfo == null) {
                __result.putParcelable("socialInfo", (Parcelable) Parcelable.class.cast(socialInfo));
            } else if (Serializable.class.isAssignableFrom(SocialInfo.class)) {
                __result.putSerializable("socialInfo", (Serializable) Serializable.class.cast(socialInfo));
            } else {
                throw new UnsupportedOperationException(SocialInfo.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("isEditProfile")) {
            boolean isEditProfile = (boolean) values.get("isEditProfile");
            __result.putBoolean("isEditProfile", isEditProfile);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otp_to_new_user;
    }

    @SuppressWarnings("unchecked")
    public final String getCountryCode() {
        return (String) values.get("countryCode");
    }

    @SuppressWarnings("unchecked")
    public final String getMobileNumber() {
        return (String) values.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public final boolean isSocial() {
        // The stored value came from a primitive boolean, so unboxing cannot hit null unless the
        // public map is altered.
        return (boolean) values.get("isSocial");
    }

    @SuppressWarnings("unchecked")
    public final RegisterSocialPayload getSocialPayload() {
        return (RegisterSocialPayload) values.get("socialPayload");
    }

    @SuppressWarnings("unchecked")
    public final SocialInfo getSocialInfo() {
        return (SocialInfo) values.get("socialInfo");
    }

    @SuppressWarnings("unchecked")
    public final boolean isEditProfile() {
        return (boolean) values.get("isEditProfile");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionOtpToNewUser that = (ActionOtpToNewUser) object;
        // Each key is compared first for presence, then for value; the ternaries treat two nulls
        // as equal and call equals only on a non-null left side.
        if (values.containsKey("countryCode") != that.values.containsKey("countryCode")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
            return false;
        }
        if (values.containsKey("mobileNumber") != that.values.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        if (values.containsKey("isSocial") != that.values.containsKey("isSocial")) {
            return false;
        }
        if (isSocial() != that.isSocial()) {
            return false;
        }
        if (values.containsKey("socialPayload") != that.values.containsKey("socialPayload")) {
            return false;
        }
        // RegisterSocialPayload and SocialInfo are compared with their own equals, so equality
        // here depends on how those types define it.
        if (getSocialPayload() != null ? !getSocialPayload().equals(that.getSocialPayload()) : that.getSocialPayload() != null) {
            return false;
        }
        if (values.containsKey("socialInfo") != that.values.containsKey("socialInfo")) {
            return false;
        }
        if (getSocialInfo() != null ? !getSocialInfo().equals(that.getSocialInfo()) : that.getSocialInfo() != null) {
            return false;
        }
        if (values.containsKey("isEditProfile") != that.values.containsKey("isEditProfile")) {
            return false;
        }
        if (isEditProfile() != that.isEditProfile()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds each value into a running 31-multiplier hash in constructor order, with null as 0
        // and booleans as 1 or 0, then the action id last; it uses the same fields as equals, so
        // equal actions hash alike. For instance, the isSocial step turns a running 7 into 31 * 7
        // + 1 = 218 when true.
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        result = 31 * result + (isSocial() ? 1 : 0);
        result = 31 * result + (getSocialPayload() != null ? getSocialPayload().hashCode() : 0);
        result = 31 * result + (getSocialInfo() != null ? getSocialInfo().hashCode() : 0);
        result = 31 * result + (isEditProfile() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Lists the action id and all six arguments in constructor order, with null values
        // printing as null.
        return "ActionOtpToNewUser(actionId=" + getActionId() + "){"
                + "countryCode=" + getCountryCode()
                + ", mobileNumber=" + getMobileNumber()
                + ", isSocial=" + isSocial()
                + ", socialPayload=" + getSocialPayload()
                + ", socialInfo=" + getSocialInfo()
                + ", isEditProfile=" + isEditProfile()
                + "}";
    }
}
