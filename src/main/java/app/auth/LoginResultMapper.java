/*
 * Converts a login response, together with a message and a status, into a LoginResult, keeping the
 * status and message that AuthMasterMapper drops. invoke builds a fresh instance holding the
 * repository and the given continuation, stores the three values in its fields, and runs
 * invokeSuspend at once. invokeSuspend returns the result directly without suspending.
 */
package app.auth;

import com.zenretix.data.model.response.auth.LoggedInUserResponse;
import com.zenretix.domain.type.models.auth.login.LoginResult;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.zenretix.domain.type.models.auth.result.SocialInfo;
import com.zenretix.domain.type.models.auth.result.Token;

import app.belvivia.store.ResponseMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class LoginResultMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields are set by invoke on the fresh instance. They stay null on the template
     * AuthRepository creates.
     */
    public LoggedInUserResponse response;
    public String message;
    public Integer status;
    public final AuthRepository repository;


    public LoginResultMapper(final AuthRepository authRepository, final Continuation continuation) {
        super(4, continuation);
        this.repository = authRepository;
    }


    @Override
    public final Object invoke(final Object a, final Object b, final Object c, final Object d) {

        LoggedInUserResponse loggedInUserResponse = (LoggedInUserResponse) a;
        String str = (String) b;
        Integer num = (Integer) c;
        Continuation continuation = (Continuation) d;
        AuthRepository authRepository = this.repository;

        // The template itself is never written, so one template serves repeated calls.
        final LoginResultMapper authLoginResultMapper = new LoginResultMapper(authRepository, continuation);


        authLoginResultMapper.response = loggedInUserResponse;
        authLoginResultMapper.message = str;
        authLoginResultMapper.status = num;

        return authLoginResultMapper.invokeSuspend(Unit.INSTANCE);

    }


    @Override
    public final Object invokeSuspend(final Object response) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(response);

        LoggedInUserResponse loggedInUserResponse = this.response;
        String message = this.message;
        Integer status = this.status;

        // The access token is used as sent even without a profile, as in label 0 of
        // AuthMasterMapper.
        String accessToken = loggedInUserResponse.getAccessToken();
        // value is the empty-string fallback for the access, refresh and OTP tokens, and then
        // becomes the expiry itself. It must be reassigned only after those three fallbacks, or
        // they would take the expiry string instead.
        String value = "";
        if (accessToken == null)
            accessToken = value;

        String refreshToken = loggedInUserResponse.getRefreshToken();
        if (refreshToken == null) {

            refreshToken = value;

        }
        String otpToken = loggedInUserResponse.getOtpToken();

        if (otpToken == null) {

            otpToken = value;

        }

        String expiryDatetime = loggedInUserResponse.getExpiryDatetime();

        if (expiryDatetime != null) {

            value = expiryDatetime;

        }

        // Example: refresh and expiry null give an empty refresh token and an empty expiry. Expiry
        // "E" gives "E" as the last Token argument.
        Token tokenInfo = new Token(accessToken, refreshToken, otpToken, value);

        AuthRepository authRepository = this.repository;
        Profile profile = null;
        if (loggedInUserResponse.getProfile() != null) {
            profile = authRepository.authMapper.mapProfile(loggedInUserResponse.getProfile());
        }

        boolean hasSocialInfo = loggedInUserResponse.getSocialInfo() != null;

        SocialInfo socialInfo = null;

        if (hasSocialInfo) {

            socialInfo = ResponseMapper.mapSocialInfo(loggedInUserResponse.getSocialInfo());

        }

        // Status and message go into LoginResult as received, null included.
        return new LoginResult(status, message, tokenInfo, profile, socialInfo);

    }


}
