/*
 * Implements AuthGateway by pairing each request with a response mapper and handing both to
 * SafeApiCallKt.safeApiCall on DispatchersHolder.dispatcher, with the caller's continuation. The
 * request side is a call object bound to this repository and the method's arguments. The mapper
 * side is an AuthMasterMapper with a label, a LoginResultMapper or a LoginFlowCoroutine, each
 * built with a null continuation. The mappers of the first two kinds read authMapper from this
 * repository when they convert profiles.
 */
package app.auth;

import api.client.DispatchersHolder;
import app.api.AuthApi;
import app.belvivia.store.ResponseMapper;
import app.format.DateFormatter;
import app.network.SafeApiCallKt;
import com.google.gson.Gson;
import com.zenretix.domain.type.models.auth.login.OTPPayload;
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload;
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import account.LoginFlowCoroutine;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

public final class AuthRepository implements AuthGateway {
    public final AuthApi authService;
    /**
     * Read by AuthMasterMapper and LoginResultMapper through their repository field to convert
     * profiles.
     */
    public final ResponseMapper authMapper;
    public final Moshi localDatabase;
    public final DateFormatter tokenStore;
    public final Retrofit retrofit;

    public AuthRepository(Retrofit networkClient,
                          AuthApi authApi,
                          ResponseMapper responseMapper,
                          DateFormatter dateFormatter,
                          Moshi coroutineContext) {
        // Only the network client and AuthApi are checked for null, and the messages name the
        // fields "retrofit" and "authService" rather than the parameters. The mapper, formatter
        // and Moshi are stored unchecked.
        Intrinsics.checkNotNullParameter(networkClient, "retrofit");
        Intrinsics.checkNotNullParameter(authApi, "authService");
        this.retrofit = networkClient;
        this.authService = authApi;
        this.authMapper = responseMapper;
        this.tokenStore = dateFormatter;
        this.localDatabase = coroutineContext;
    }

    // Each call goes through the one safe call with the mapper of its response; the Call classes
    // named after other things decide by what they call.
    private static Function1<Continuation, Object> call(Function1<Continuation, Object> invoke) {
        // Returns the argument unchanged. It serves only to type each method reference as
        // Function1 for safeApiCall.
        return invoke;
    }

    @Override
    public Object getMasterData(Continuation continuation) {
        LogoutCall call = new LogoutCall(this);
        // Label 1 makes the mapper build MasterData from the response.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 1), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object requestOtp(OTPPayload payload, Continuation continuation) {
        RequestOtpCall call = new RequestOtpCall(this, payload);
        return SafeApiCallKt.safeApiCall(call(call::invoke), new LoginFlowCoroutine(12, null), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object verifyOtp(VerifyOTPPayload payload, Continuation continuation) {
        VerifyOtpCall call = new VerifyOtpCall(this, payload);
        // Label 3 makes the mapper use the OTP token as access token when the response carries no
        // profile.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 3), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object registerByEmail(RegisterEmailPayload payload, File image, Continuation continuation) {
        RegisterEmailCall call = new RegisterEmailCall(this, new Gson(), payload, image);
        // A new Gson is created for each call and handed to the request object. Email and social
        // registration share mapper label 4.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 4), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object registerBySocial(RegisterSocialPayload payload, File image, Continuation continuation) {
        RegisterSocialCall call = new RegisterSocialCall(this, new Gson(), payload, image);
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 4), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object checkSocialMedia(String socialType, String socialIdentifier, Continuation continuation) {
        CheckSocialCall call = new CheckSocialCall(this, socialType, socialIdentifier);
        // In this class only this method uses LoginResultMapper, so its LoginResult keeps the
        // status and message given to the mapper.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new LoginResultMapper(this, null), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object login(String biometricToken, Continuation continuation) {
        SetupBiometricCall call = new SetupBiometricCall(this, biometricToken);
        // Label 6 falls to the default branch of AuthMasterMapper.invokeSuspend.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 6), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object getUserByIdentifier(String socialType, String socialIdentifier, Continuation continuation) {
        LinkSocialCall call = new LinkSocialCall(this, socialType, socialIdentifier);
        // Label 2 makes the mapper return a Profile rather than a LoginResult.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 2), DispatchersHolder.dispatcher, continuation);
    }

    @Override
    public Object updateProfile(String socialType, String socialIdentifier, Continuation continuation) {
        UnlinkSocialCall call = new UnlinkSocialCall(this, socialType, socialIdentifier);
        // Label 5 also makes the mapper return a Profile, converted the same way as label 2.
        return SafeApiCallKt.safeApiCall(call(call::invoke), new AuthMasterMapper(this, null, 5), DispatchersHolder.dispatcher, continuation);
    }
}
