/*
 * Typed navigation arguments for the new user screen, unpacked from a Bundle into a string-keyed
 * map and read back through typed getters. fromBundle either fills the map with all six keys or
 * throws, and the getters assume it has run. equals, hashCode and toString all work from the same
 * six entries. A missing key, a null string, or a model class that can't travel in a Bundle stops
 * construction with an exception rather than yielding partial arguments.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import com.zenretix.domain.type.models.auth.result.SocialInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class NewUserFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Holds countryCode and mobileNumber as String, isSocial and isEditProfile as Boolean,
     * socialPayload as RegisterSocialPayload and socialInfo as SocialInfo; the getters cast to
     * those types.
     */
    public final HashMap values = new HashMap();

    public static NewUserFragmentArgs fromBundle(Bundle bundle) {
        NewUserFragmentArgs newUserFragmentArgs = new NewUserFragmentArgs();
        // Set before any read so that Parcelable or Serializable values of app classes can be
        // rebuilt with the app's class loader.
        bundle.setClassLoader(NewUserFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order: countryCode, mobileNumber, isSocial, socialPayload,
        // socialInfo, isEditProfile. The first absent key throws an IllegalArgumentException
        // naming it; for example, a bundle holding only countryCode fails on mobileNumber.
        if (bundle.containsKey("countryCode")) {
            String string = bundle.getString("countryCode");
            // Present but null string values are rejected as well, unlike the two model values
            // below.
            if (string != null) {
                newUserFragmentArgs.values.put("countryCode", string);
                if (bundle.containsKey("mobileNumber")) {
                    String string2 = bundle.getString("mobileNumber");
                    if (string2 != null) {
                        newUserFragmentArgs.values.put("mobileNumber", string2);
                        if (bundle.containsKey("isSocial")) {
                            // containsKey was checked first, so getBoolean's false default is
                            // never used for an absent key.
                            newUserFragmentArgs.values.put("isSocial", Boolean.valueOf(bundle.getBoolean("isSocial")));
                            if (!bundle.containsKey("socialPayload")) {
                                throw new IllegalArgumentException("Required argument \"socialPayload\" is missing and does not have an android:defaultValue");
                            } else if (Parcelable.class.isAssignableFrom(RegisterSocialPayload.class) || Serializable.class.isAssignableFrom(RegisterSocialPayload.class)) {
                                newUserFragmentArgs.values.put("socialPayload", (RegisterSocialPayload) bundle.get("socialPayload"));
                                if (!bundle.containsKey("socialInfo")) {
                                    throw new IllegalArgumentException("Required argument \"socialInfo\" is missing and does not have an android:defaultValue");
                                } else if (Parcelable.class.isAssignableFrom(SocialInfo.class) || Serializable.class.isAssignableFrom(SocialInfo.class)) {
                                    newUserFragmentArgs.values.put("socialInfo", (SocialInfo) bundle.get("socialInfo"));
                                    if (bundle.containsKey("isEditProfile")) {
                                        newUserFragmentArgs.values.put("isEditProfile", Boolean.valueOf(bundle.getBoolean("isEditProfile")));
                                        return newUserFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Required argument \"isEditProfile\" is missing and does not have an android:defaultValue");
                                } else {
                                    throw new UnsupportedOperationException(SocialInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                }
                            } else {
                                throw new UnsupportedOperationException(RegisterSocialPayload.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"isSocial\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
        }
    }

    public String getCountryCode() {
        return (String) this.values.get("countryCode");
    }

    /**
     * Unboxes the stored Boolean. On a map without the key, such as one not filled by fromBundle,
     * this throws NullPointerException, and isSocial below does the same.
     */
    public boolean getEditProfile() {
        return ((Boolean) this.values.get("isEditProfile")).booleanValue();
    }

    public boolean isSocial() {
        return ((Boolean) this.values.get("isSocial")).booleanValue();
    }

    public String getMobileNumber() {
        return (String) this.values.get("mobileNumber");
    }

    public SocialInfo getSocialInfo() {
        return (SocialInfo) this.values.get("socialInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class. Then, for each of the six keys, it compares presence in
        // the map followed by the value, with null-safe checks for strings and model objects.
        if (obj == null || NewUserFragmentArgs.class != obj.getClass()) {
            return false;
        }
        NewUserFragmentArgs newUserFragmentArgs = (NewUserFragmentArgs) obj;
        if (this.values.containsKey("countryCode") != newUserFragmentArgs.values.containsKey("countryCode")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(newUserFragmentArgs.getCountryCode()) : newUserFragmentArgs.getCountryCode() != null) {
            return false;
        }
        if (this.values.containsKey("mobileNumber") != newUserFragmentArgs.values.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(newUserFragmentArgs.getMobileNumber()) : newUserFragmentArgs.getMobileNumber() != null) {
            return false;
        }
        if (this.values.containsKey("isSocial") != newUserFragmentArgs.values.containsKey("isSocial")) {
            return false;
        }
        if (isSocial() != newUserFragmentArgs.isSocial()) {
            return false;
        }
        if (this.values.containsKey("socialPayload") != newUserFragmentArgs.values.containsKey("socialPayload")) {
            return false;
        }
        if (getSocialPayload() != null ? !getSocialPayload().equals(newUserFragmentArgs.getSocialPayload()) : newUserFragmentArgs.getSocialPayload() != null) {
            return false;
        }
        if (this.values.containsKey("socialInfo") != newUserFragmentArgs.values.containsKey("socialInfo")) {
            return false;
        }
        if (getSocialInfo() != null ? !getSocialInfo().equals(newUserFragmentArgs.getSocialInfo()) : newUserFragmentArgs.getSocialInfo() != null) {
            return false;
        }
        if (this.values.containsKey("isEditProfile") != newUserFragmentArgs.values.containsKey("isEditProfile")) {
            return false;
        }
        if (getEditProfile() == newUserFragmentArgs.getEditProfile()) {
            return true;
        }
        return false;
    }

    public RegisterSocialPayload getSocialPayload() {
        return (RegisterSocialPayload) this.values.get("socialPayload");
    }

    public int hashCode() {
        // 31-based combination over the six values in field order, with null counting as 0 and
        // booleans as 1 or 0. With all values null or false, this line gives 29791 and the method
        // returns 29791 squared, 887503681. Larger values wrap around in int arithmetic.
        int hashCode = ((((getCountryCode() != null ? getCountryCode().hashCode() : 0) + 31) * 31) + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0)) * 31;
        int hashCode2 = (((((isSocial() ? 1 : 0) + hashCode) * 31) + (getSocialPayload() != null ? getSocialPayload().hashCode() : 0)) * 31 + (getSocialInfo() != null ? getSocialInfo().hashCode() : 0)) * 31;
        return (getEditProfile() ? 1 : 0) + hashCode2;
    }

    public String toString() {
        // Prints all six values through the getters, so isSocial and isEditProfile must be
        // present.
        return "NewUserFragmentArgs{countryCode=" + getCountryCode() + ", mobileNumber=" + getMobileNumber() + ", isSocial=" + isSocial() + ", socialPayload=" + getSocialPayload() + ", socialInfo=" + getSocialInfo() + ", isEditProfile=" + getEditProfile() + "}";
    }
}
