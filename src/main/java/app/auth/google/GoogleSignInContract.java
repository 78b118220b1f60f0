/*
 * Builds the launch intent for a Google account sign-in and turns the returned intent into a
 * RegisterSocialPayload. createIntent configures the options and a client and returns the client's
 * sign-in intent. parseResult reads the chosen account and copies its names, email and id into the
 * payload, or yields null when anything fails. The two methods share no fields.
 */
package app.auth.google;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

public final class GoogleSignInContract extends ActivityResultContract<Unit, RegisterSocialPayload> {
    @Override
    public Intent createIntent(Context context, Unit unit) {
        // Requests an ID token for the given web client id, the email address and the profile
        // scope on top of the default sign-in set.
        GoogleSignInOptions googleSignInOptionsBuild = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().requestScopes(new Scope("profile"), new Scope[0]).build();
        GoogleSignInClient client = GoogleSignIn.getClient(context, googleSignInOptionsBuild);
        // Sign out first so the account picker is always shown
        client.signOut();
        Intent signInIntent = client.getSignInIntent();
        return signInIntent;
    }

    @Override
    public RegisterSocialPayload parseResult(int resultCode, Intent intent) {
        // resultCode is never read, so success depends only on whether the intent yields an
        // account. Any exception ends in null, including the ApiException that getResult throws
        // for a cancelled or failed sign-in, so callers must treat null as no account.
        try {
            Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signedInAccountFromIntent.getResult(ApiException.class);
            String givenName = googleSignInAccount.getGivenName();
            if (givenName == null) {
                givenName = "";
            }
            String familyName = googleSignInAccount.getFamilyName();
            if (familyName == null) {
                familyName = "";
            }
            String email = googleSignInAccount.getEmail();
            // Null names, email and id become empty strings, so the payload never holds null in
            // those places. The remaining positions get empty strings and the fixed source label
            // Google.
            RegisterSocialPayload registerSocialPayload = new RegisterSocialPayload(givenName, familyName, "", "", email != null ? email : "", "", "", "Google", googleSignInAccount.getId() != null ? googleSignInAccount.getId() : "");
            return registerSocialPayload;
        } catch (Exception e) {
            return null;
        }
    }
}
