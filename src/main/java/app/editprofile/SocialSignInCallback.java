package app.editprofile;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import logging.ErrorReporter;
import reflect.KProperty;
import reporting.ApiHolder;
import social.GraphProfileCallback;
import app.coroutine.PreferenceStorageImpl;

/**
 * Receives the Google sign-in result through onActivityResult and the Facebook profile through
 * onFacebookProfile. Both store the social id and then save it with the matching provider name.
 */
public final class SocialSignInCallback implements ActivityResultCallback, GraphProfileCallback {
    public final EditProfileFragment fragment;

    public SocialSignInCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RegisterSocialPayload registerSocialPayload = (RegisterSocialPayload) obj;
        KProperty[] properties = EditProfileFragment.bindingProperties;
        EditProfileFragment fragment = this.fragment;
        Intrinsics.k(fragment, "this$0");
        // A null payload is ignored, and no flag, toggle or stored id changes.
        if (registerSocialPayload != null) {
            try {
                // lets the compiler accept the ApiException handler below
                if (false) {
                    throw (ApiException) null;
                }
                EditProfileViewModel viewModel = fragment.getViewModel();
                String socialIdentifier = registerSocialPayload.getSocialIdentifier();
                boolean googleFlag = fragment.googleFlag;
                Intrinsics.k(socialIdentifier, "socialIdentifier");
                PreferenceStorageImpl storage = (PreferenceStorageImpl) viewModel.storage;
                storage.getClass();
                ((MMKV) storage.mmkv.getValue()).g("google_id", socialIdentifier);
                viewModel.saveProfile(socialIdentifier, "Google", googleFlag);
            } catch (ApiException e) {
                // On failure the Google flag is inverted and the toggle is set from it, so the
                // switch always shows the flag's value.
                fragment.googleFlag ^= true;
                fragment.getBinding().googleToggle.setChecked(fragment.googleFlag);
                ErrorReporter reporter = ApiHolder.reporter;
                Object[] args = {e.getStatusCode()};
                reporter.getClass();
                // Only the status code is passed to the log.
                ErrorReporter.log(args);
            }
        }
    }

    @Override
    public final void onFacebookProfile(JSONObject jsonObject) {
        EditProfileFragment fragment = this.fragment;
        Intrinsics.k(fragment, "this$0");
        // A null jsonObject throws here, outside the try, so the catch below never sees it.
        Intrinsics.checkNotNull(jsonObject);
        KProperty[] properties = EditProfileFragment.bindingProperties;
        try {
            // getString throws JSONException when "id" is absent. The catch then logs with no
            // arguments, and nothing is stored or saved.
            String string = jsonObject.getString("id");
            EditProfileViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNull(string);
            boolean facebookFlag = fragment.facebookFlag;
            PreferenceStorageImpl storage = (PreferenceStorageImpl) viewModel.storage;
            storage.getClass();
            ((MMKV) storage.mmkv.getValue()).g("facebook_id", string);
            viewModel.saveProfile(string, "Facebook", facebookFlag);
        } catch (Exception e) {
            ErrorReporter reporter = ApiHolder.reporter;
            e.toString();
            Object[] args = new Object[0];
            reporter.getClass();
            ErrorReporter.log(args);
        }
    }
}
