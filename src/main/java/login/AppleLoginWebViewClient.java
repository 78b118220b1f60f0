/*
 * WebView client for a sign-in dialog. When a page finishes, it sizes the WebView to most of the
 * window's visible height. When navigation reaches the callback URL, it reads the code, client
 * secret, name and email query parameters and launches the token exchange on the login view model.
 * It then closes the dialog. The caller supplies the fragment and dialog and shows the dialog that
 * holds this WebView.
 */
package login;

import android.app.Dialog;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelKt;

import app.animation.SocialLoginParams;
import com.zenretix.customer.feature.login.LoginFragment;
import com.zenretix.customer.feature.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppleLoginWebViewClient extends WebViewClient {
	public AppleLoginWebViewClient(LoginFragment fragment, Dialog dialog){
		this.fragment = fragment;
		this.dialog = dialog;

	}

	@Override
	public void onPageFinished(WebView view, String url) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onPageFinished(view, url);
		Rect rect = new Rect();
		// The frame is the part of the window left visible around system decorations, so the
		// height follows what the user can actually see.
		this.fragment.requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// 90% of the visible height, truncated: a 2000 px frame gives 1800 px.
		layoutParams.height = (int)((float)rect.height() * 0.9F);
		view.setLayoutParams(layoutParams);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		String requestUrl = String.valueOf(request != null ? request.getUrl() : null);
		// Case-sensitive prefix match (ignoreCase false); every other URL goes straight to the
		// return below.
		if (StringsKt.startsWith(requestUrl, "example.customer.app://applelogin", false)) {
			String url = String.valueOf(request != null ? request.getUrl() : null);
			int requestCode = LoginFragment.REQUEST_CODE;
			fragment.getClass();

			Uri uri = Uri.parse(url);
			String value = uri.getQueryParameter("code");
			// Each missing query parameter becomes an empty string, so the exchange always gets
			// non-null values.
			String authCode = value == null ? "" : value;
			value = uri.getQueryParameter("client_secret");
			String clientSecret = value == null ? "" : value;
			value = uri.getQueryParameter("firstname");
			String firstName = value == null ? "" : value;
			value = uri.getQueryParameter("lastname");
			String lastName = value == null ? "" : value;
			value = uri.getQueryParameter("email");
			String email = value == null ? "" : value;

			LoginViewModel viewModel = fragment.getLoginViewModel();
			SocialLoginParams params = new SocialLoginParams(firstName, lastName, email, fragment, 5);
			// Runs on the IO dispatcher in the view model's scope, so it outlives this dialog but
			// is cancelled when the view model is cleared. launch returns at once, so the dialog
			// can close before the exchange ends.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AppleTokenExchangeKt.appleTokenExchange(viewModel, authCode, clientSecret, params, continuation));

			// The dialog is dismissed only when the URL carries "code="; without it the exchange
			// above still starts, with an empty code.
			if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "code=", false)) {
				dialog.dismiss();
			}
		}
		// Returning true marks every URL as handled here, so the WebView does not load it itself.
		return true;
	}

	public final LoginFragment fragment;
	public final Dialog dialog;
}
