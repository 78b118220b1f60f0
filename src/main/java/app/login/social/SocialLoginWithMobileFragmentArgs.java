/*
 * Holds the arguments for the social-login-with-mobile screen, which needs one non-null
 * RegisterSocialPayload under "socialPayload". fromBundle fills an instance from a navigation
 * Bundle and validates the entry, and getSocialPayload reads it back. equals, hashCode and
 * toString work on that single value. An instance made with the no-argument constructor holds no
 * payload until fromBundle fills it.
 */
package app.login.social;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import java.io.Serializable;
import java.util.HashMap;

public final class SocialLoginWithMobileFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public SocialLoginWithMobileFragmentArgs() {
        // Left empty here; only fromBundle puts the payload in.
        this.arguments = new HashMap();
    }

    public static SocialLoginWithMobileFragmentArgs fromBundle(Bundle bundle) {
        SocialLoginWithMobileFragmentArgs socialLoginWithMobileFragmentArgs = new SocialLoginWithMobileFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel RegisterSocialPayload, an app
        // class, when get is called below.
        bundle.setClassLoader(SocialLoginWithMobileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("socialPayload")) {
            // The payload type must be Parcelable or Serializable; otherwise the method throws
            // UnsupportedOperationException even when a value is present.
            if (Parcelable.class.isAssignableFrom(RegisterSocialPayload.class) || Serializable.class.isAssignableFrom(RegisterSocialPayload.class)) {
                RegisterSocialPayload registerSocialPayload = (RegisterSocialPayload) bundle.get("socialPayload");
                // A key that is present but holds null is rejected, so a returned instance always
                // carries a non-null payload.
                if (registerSocialPayload == null) {
                    throw new IllegalArgumentException("Argument \"socialPayload\" is marked as non-null but was passed a null value.");
                } else {
                    socialLoginWithMobileFragmentArgs.arguments.put("socialPayload", registerSocialPayload);
                }
            } else {
                throw new UnsupportedOperationException(RegisterSocialPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key has no default value and fails with IllegalArgumentException.
            throw new IllegalArgumentException("Required argument \"socialPayload\" is missing and does not have an android:defaultValue");
        }
        return socialLoginWithMobileFragmentArgs;
    }

    public final RegisterSocialPayload getSocialPayload() {
        return (RegisterSocialPayload) this.arguments.get("socialPayload");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SocialLoginWithMobileFragmentArgs socialLoginWithMobileFragmentArgs = (SocialLoginWithMobileFragmentArgs) obj;
        if (this.arguments.containsKey("socialPayload") != socialLoginWithMobileFragmentArgs.arguments.containsKey("socialPayload")) {
            return false;
        }
        // Payloads are compared with equals, and two instances without a payload count as equal.
        if (getSocialPayload() == null ? socialLoginWithMobileFragmentArgs.getSocialPayload() != null : !getSocialPayload().equals(socialLoginWithMobileFragmentArgs.getSocialPayload())) {
            z = true;
        }
        if (z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An instance without a payload hashes to 31; a payload hashing to 7 gives 38.
        return 31 + (getSocialPayload() != null ? getSocialPayload().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SocialLoginWithMobileFragmentArgs{socialPayload=" + getSocialPayload() + "}";
    }
}
