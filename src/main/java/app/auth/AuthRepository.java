package app.auth;

import app.api.AuthApi;
import app.belvivia.store.ResponseMapper;
import app.format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import nl.h0_2;
import app.job.x0_2;

public final class AuthRepository implements AuthGateway {
    public final AuthApi authService;
    public final ResponseMapper authMapper;
    public final h0_2 localDatabase;
    public final DateFormatter tokenStore;
    public final x0_2 retrofit;

    public AuthRepository(x0_2 networkClient,
                          AuthApi authApi,
                          ResponseMapper responseMapper,
                          DateFormatter dateFormatter,
                          h0_2 coroutineContext) {
        // Only the network client and AuthApi are checked for null, and the messages name the
        // fields "retrofit" and "authService" rather than the parameters. The mapper, formatter
        // and h0_2 value are stored unchecked.
        Intrinsics.checkNotNullParameter(networkClient, "retrofit");
        Intrinsics.checkNotNullParameter(authApi, "authService");
        this.retrofit = networkClient;
        this.authService = authApi;
        this.authMapper = responseMapper;
        this.tokenStore = dateFormatter;
        this.localDatabase = coroutineContext;
    }


}
