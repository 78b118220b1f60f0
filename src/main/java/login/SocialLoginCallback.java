/*
 * Receives social sign-in results for the LoginFragment from two sources. One is an activity
 * result that already carries a RegisterSocialPayload; the other is a Facebook Graph request that
 * returns JSON. Both paths end in the view model's handleSocialLogin. Failures inside the try
 * blocks go to the error reporter instead of being thrown.
 */
package login;

import androidx.activity.result.ActivityResultCallback;

import app.report.ApiHolder;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import app.report.ErrorReporter;
import com.google.android.gms.common.api.ApiException;
import com.zenretix.customer.feature.login.LoginFragment;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SocialLoginCallback implements ActivityResultCallback<RegisterSocialPayload>, GraphRequest.GraphJSONObjectCallback {
   @Override
   public void onActivityResult(RegisterSocialPayload activityResult) {
      RegisterSocialPayload result = (RegisterSocialPayload) activityResult;
      int requestCode = LoginFragment.REQUEST_CODE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null result does nothing.
      if (result != null) {
         try {
            // Lets the checked ApiException be caught below.
            if (false) {
               throw (ApiException) null;
            }
            fragment.getLoginViewModel().handleSocialLogin(result);
         } catch (ApiException exception) {
            ErrorReporter reporter = ApiHolder.reporter;
            // The failure's status code is the single report argument.
            Object[] args = new Object[]{exception.getStatusCode()};
            reporter.getClass();
            ErrorReporter.report(args);
         }
      }

   }

   @Override
   public void onCompleted(JSONObject jsonResult, GraphResponse response) {
      // The GraphResponse is not read; only the JSON object is used.
      onResult(jsonResult);
   }

   public void onResult(JSONObject jsonResult) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null JSON object throws NullPointerException here, before the try, so that case is never
      // reported.
      Intrinsics.checkNotNull(jsonResult);
      int FB_RESULT_CODE = LoginFragment.REQUEST_CODE;

      try {
         // id is required: when it is missing, getString throws JSONException, and the catch turns
         // that into a report with no login.
         String id = jsonResult.getString("id");
         // name and email are optional and default to empty strings.
         String name = jsonResult.has("name") ? jsonResult.getString("name") : "";
         String email = jsonResult.has("email") ? jsonResult.getString("email") : "";
         Intrinsics.checkNotNull(name);
         Intrinsics.checkNotNull(email);
         Intrinsics.checkNotNull(id);
         // Payload fields this code does not fill are empty strings, and the provider is the
         // literal "Facebook".
         RegisterSocialPayload result = new RegisterSocialPayload(name, "", "", "", email, "", "", "Facebook", id);
         fragment.getLoginViewModel().handleSocialLogin(result);
      } catch (Exception exception) {
         ErrorReporter reporter = ApiHolder.reporter;
         exception.toString();
         Object[] args = new Object[0];
         reporter.getClass();
         ErrorReporter.report(args);
      }

   }

   public final LoginFragment fragment;

   public SocialLoginCallback(LoginFragment fragment) {
      this.fragment = fragment;
   }
}
