/*
 * Handles a successful Facebook login by asking the Graph API for the user's id, name and email,
 * and routing the JSON reply to a screen-specific callback. The option given at construction picks
 * the target. With 0, the host is cast to EditProfileFragment and the reply goes to
 * SocialSignInCallback, which links the account. Any other value casts the host to LoginFragment
 * and uses SocialLoginCallback. The request runs asynchronously, so onLoginSuccess returns before
 * the profile data arrives.
 */
package app.editprofile;

import android.os.Bundle;

import app.base2.BaseAppFragment;
import com.facebook.GraphRequest;
import com.facebook.AccessToken;
import social.LoginResultListener;

import com.facebook.login.LoginResult;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.login.LoginFragment;

import login.SocialLoginCallback;

public final class FacebookLoginCallback implements LoginResultListener {

    public final int option;
    public final BaseAppFragment host;

    public FacebookLoginCallback(BaseAppFragment host, int option) {
        this.option = option;
        this.host = host;
    }

    public final void onLoginSuccess(LoginResult result) {
        BaseAppFragment baseFragment = this.host;
        int option = this.option;
        switch (option) {

            case 0: {
                final LoginResult it = result;

                Bundle bundle = new Bundle();
                // The fields parameter limits the me request to these three fields.
                bundle.putString("fields", "id,name,email");
                String tag = GraphRequest.TAG;
                // The cast throws ClassCastException if option 0 was paired with a host that is
                // not an EditProfileFragment; the same holds for LoginFragment in the other
                // branch.
                EditProfileFragment editProfileFragment = (EditProfileFragment) baseFragment;
                AccessToken authenticationToken = it.getAccessToken();
                SocialSignInCallback signInCallback = new SocialSignInCallback(editProfileFragment);
                GraphRequest request = GraphRequest.newMeRequest(authenticationToken, signInCallback);
                request.setParameters(bundle);
                request.executeAsync();
                break;
            }

            default: {
                LoginResult it2 = result;

                Bundle bundle3 = new Bundle();
                bundle3.putString("fields", "id,name,email");
                String tag2 = GraphRequest.TAG;
                LoginFragment loginFragment = (LoginFragment) baseFragment;
                AccessToken authenticationToken2 = it2.getAccessToken();
                SocialLoginCallback loginCallback = new SocialLoginCallback(loginFragment);
                GraphRequest request2 = GraphRequest.newMeRequest(authenticationToken2, loginCallback);
                request2.setParameters(bundle3);
                request2.executeAsync();
                break;
            }
        }
    }
}
