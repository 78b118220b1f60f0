package social;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/** Facebook's login callback as the app's screens implement it: only a successful login is acted on. */
public interface LoginResultListener extends FacebookCallback<LoginResult> {
    void onLoginSuccess(LoginResult result);

    @Override
    default void onSuccess(LoginResult result) {
        onLoginSuccess(result);
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onError(FacebookException error) {
    }
}
