/*
 * Links a social account to the current profile from two sources. onActivityResult takes a Google
 * sign-in payload, and onCompleted takes the JSON reply of a Facebook Graph me request. Each path
 * writes the social id to the preference storage's MMKV under a provider-specific key. It then
 * calls the view model's saveProfile with the id, the provider name and the fragment's matching
 * flag. A failure on the Google path flips the Google flag and its switch; a failure on the
 * Facebook path is only logged.
 */
package app.editprofile;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.report.ErrorReporter;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import app.coroutine.PreferenceStorageImpl;

public final class SocialSignInCallback implements ActivityResultCallback<RegisterSocialPayload>, GraphRequest.GraphJSONObjectCallback {
    public final EditProfileFragment fragment;

    public SocialSignInCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(RegisterSocialPayload registerSocialPayload) {
        EditProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null payload ends the callback with no change to storage or flags.
        if (registerSocialPayload != null) {
            try {
                // lets the compiler accept the ApiException handler below
                if (false) {
                    throw (ApiException) null;
                }
                EditProfileViewModel viewModel = fragment.getViewModel();
                String socialIdentifier = registerSocialPayload.getSocialIdentifier();
                boolean googleFlag = fragment.googleFlag;
                Intrinsics.checkNotNullParameter(socialIdentifier, "socialIdentifier");
                PreferenceStorageImpl storage = (PreferenceStorageImpl) viewModel.preferenceStorage;
                // getClass() has no effect here other than throwing a NullPointerException if
                // storage is null.
                storage.getClass();
                // The id is written to storage before saveProfile is called.
                storage.getMmkv().encode("google_id", socialIdentifier);
                viewModel.saveProfile(socialIdentifier, "Google", googleFlag);
            } catch (ApiException e) {
                // XOR with true flips the flag (true becomes false), and switchTwo is then set to
                // match it.
                fragment.googleFlag ^= true;
                fragment.getBinding().switchTwo.setChecked(fragment.googleFlag);
                // Only the ApiException status code is logged, not the message.
                ErrorReporter.INSTANCE.log(e.getStatusCode());
            }
        }
    }

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse response) {
        EditProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null reply throws here, outside the try block, so the catch below does not handle it.
        Intrinsics.checkNotNull(jsonObject);
        try {
            // getString throws JSONException when "id" is absent. The catch then logs it, and
            // nothing is stored or saved.
            String string = jsonObject.getString("id");
            EditProfileViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNull(string);
            boolean facebookFlag = fragment.facebookFlag;
            PreferenceStorageImpl storage = (PreferenceStorageImpl) viewModel.preferenceStorage;
            storage.getClass();
            storage.getMmkv().encode("facebook_id", string);
            viewModel.saveProfile(string, "Facebook", facebookFlag);
        } catch (Exception e) {
            ErrorReporter.INSTANCE.log(e.toString());
        }
    }
}
