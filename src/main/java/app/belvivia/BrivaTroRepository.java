package app.belvivia;

import app.belvivia.store.ResponseMapper;
import retrofit2.Retrofit;
import app.api.BelviViaApi;
import kotlin.jvm.internal.Intrinsics;

public final class BrivaTroRepository {
    public final Retrofit retrofit;
    public final BelviViaApi brivaTroService;
    public final ResponseMapper localStore;

    /**
     * localStore is the ResponseMapper that BelviViaLambda uses for both input shapes. Unlike
     * the other two arguments, it gets no Intrinsics.k call here.
     */
    public BrivaTroRepository(Retrofit retrofit, BelviViaApi belviViaApi, ResponseMapper responseMapper) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(belviViaApi, "brivaTroService");
        this.retrofit = retrofit;
        this.brivaTroService = belviViaApi;
        this.localStore = responseMapper;
    }
}
