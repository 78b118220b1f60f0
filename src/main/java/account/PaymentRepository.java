package account;

import app.api.AccountApi;
import app.api.TicketQueueApi;
import app.belvivia.store.ResponseMapper;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import nl.h0_2;

import app.job.x0_2;

/**
 * Holds the services and mappers that the payment lambdas use. PaymentResultCoroutine reads
 * ticketMapper and profileMapper straight from these public final fields at run time.
 */
public final class PaymentRepository implements AccountRemote {
    public final x0_2 retrofit;
    public final AccountApi accountService;
    public final TicketQueueApi ticketPaymentService;
    public final ResponseMapper ticketMapper;
    public final ResponseMapper profileMapper;
    public final GoogleSignInClient googleSignInClient;
    public final h0_2 sessionStore;

    public PaymentRepository(x0_2 retrofit, AccountApi accountService, TicketQueueApi ticketPaymentService,
            ResponseMapper ticketMapper, ResponseMapper profileMapper,
            GoogleSignInClient googleSignInClient, h0_2 sessionStore) {
        // These four arguments go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter, each tagged with its parameter name, before
        // any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountService, "accountService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketPaymentService, "ticketPaymentService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleSignInClient, "googleSignInClient");
        this.retrofit = retrofit;
        this.accountService = accountService;
        this.ticketPaymentService = ticketPaymentService;
        this.ticketMapper = ticketMapper;
        this.profileMapper = profileMapper;
        this.googleSignInClient = googleSignInClient;
        this.sessionStore = sessionStore;
    }
}
