package app.belvivia;

import app.belvivia.store.ResponseMapper;
import app.job.Retrofit;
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
        Intrinsics.k(retrofit, "retrofit");
        Intrinsics.k(belviViaApi, "brivaTroService");
        this.retrofit = retrofit;
        this.brivaTroService = belviViaApi;
        this.localStore = responseMapper;
    }
}
