/*
 * One click listener for the login screen's buttons, where clickAction picks what happens on the
 * shared LoginFragment. 0 starts Facebook login. 1 launches the fragment's activity result
 * launcher. 2 opens a dialog with a WebView that loads an authorization page. 3 passes a stored iv
 * to the view model. Every other value navigates to the change-mobile screen. Results come back
 * through other objects: the Facebook callback manager, the launcher's callback, the WebView
 * client and the view model.
 */
package login;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.ActionOnlyNavDirections;

import app.coroutine.PreferenceStorageImpl;
import navigation.FragmentNavigationKt;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.zenretix.customer.R;
import com.zenretix.customer.feature.login.LoginFragment;
import com.zenretix.customer.feature.login.LoginViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.UUID;

public final class LoginClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // The action is fixed at construction; unknown values go to the default case rather than
      // being ignored.
      switch(clickAction) {
         case 0: {
            int requestCode = LoginFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            LoginManager loginManager = fragment.loginManager;
            // A null in either field throws the Kotlin uninitialized-property exception instead of
            // starting login.
            if (loginManager != null) {
               CallbackManager callbackManager = fragment.callbackManager;
               if (callbackManager != null) {

                  // Asks for the public profile and email read permissions; the outcome is
                  // delivered through callbackManager.
                  loginManager.logInWithReadPermissions(fragment, callbackManager, (Collection)CollectionsKt.listOf("public_profile", "email"));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("loginManager");
            }
            break;
         }
         case 1: {
            int requestCode = LoginFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Unit unit = Unit.INSTANCE;
            // Unit input: the launcher needs no data to start.
            fragment.getActivityResultLauncher().launch(unit);
            break;
         }
         case 2: {
            int requestCode = LoginFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A fresh random state value for each tap, passed into the authorization URL.
            String state = UUID.randomUUID().toString();
            // Fills the string resource's format arguments, in order, to build the page address.
            String authUrl = fragment.getString(R.string.apple_auth_url_full,
                   "https://appleid.apple.com/auth/authorize",
                   "YOUR_APPLE_SERVICE_ID",
                   "name%20email",
                   state,
                   "https://api.shop.example/customer/v1/appleCallBack");
            Intrinsics.checkNotNullExpressionValue(authUrl, "getString(...)");
            Dialog dialog = new Dialog(fragment.requireContext());
            WebView webView = new WebView(fragment.requireContext());
            // The client is attached before loadUrl, so the first redirect already goes through
            // it; the client also dismisses the dialog.
            webView.setWebViewClient(new AppleLoginWebViewClient(fragment, dialog));
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // DOM storage and JavaScript are turned on for the loaded page.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(authUrl);
            dialog.setContentView(webView);
            dialog.show();
            break;
         }
         case 3: {
            int requestCode = LoginFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            LoginViewModel viewModel = fragment.getLoginViewModel();
            // Reads the raw MMKV store; the casts throw ClassCastException if the view model's
            // storage is some other implementation.
            MMKV preferences = (MMKV) ((PreferenceStorageImpl) viewModel.getPreferenceStorage()).getMmkv();
            String iv = "";
            // Defaults to an empty string. A blank value such as "" or "  " skips the call, so
            // handleIvResult only gets non-blank text.
            String storedIv = preferences.decodeString("bio_iv", "");
            if (storedIv != null) {
               iv = storedIv;
            }
            if (!StringsKt.isBlank(iv)) {
               LoginState result = new IvResult(iv);
               viewModel.handleIvResult(result);
            }
            break;
         }
         default: {
            int requestCode = LoginFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Any clickAction other than 0 to 3 lands here.
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_login_to_changeMobileFragment);
            FragmentNavigationKt.navigate(fragment, action);
         }
      }

   }

   public final int clickAction;
   public final LoginFragment fragment;

   public LoginClickListener(LoginFragment fragment, int clickAction) {
      this.clickAction = clickAction;
      this.fragment = fragment;
   }
}
