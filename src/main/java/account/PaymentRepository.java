/*
 * Implements AccountRemote by pairing each endpoint with a mapper. Every method builds a Call
 * object bound to this repository, plus its payload or id where it takes one, and passes that
 * call's invoke, a template mapper and the continuation to SafeApiCallKt.safeApiCall through run.
 * The mappers are either PaymentResultCoroutine variants, which carry this repository so they can
 * reach its mapper fields, or LoginFlowCoroutine variants, which need no repository. All fields
 * are set once in the constructor and never changed.
 */
package account;

import api.client.DispatchersHolder;
import app.api.AccountApi;
import app.api.TicketQueueApi;
import app.belvivia.store.ResponseMapper;
import app.network.SafeApiCallKt;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.zenretix.domain.type.models.account.FeedbackPayload;
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload;
import com.zenretix.domain.type.models.account.TicketPurchasePayload;
import com.zenretix.domain.type.models.account.UpdateProfilePayload;
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import retrofit2.Retrofit;

/**
 * The account remote source: each AccountRemote method runs its account Call class through the
 * one safe call, with the mapper of its response (a PaymentResultCoroutine variant for domain
 * models, a LoginFlowCoroutine variant for a message or raw data). PaymentResultCoroutine reads
 * ticketMapper and profileMapper straight from these public final fields at run time.
 */
public final class PaymentRepository implements AccountRemote {
    public final Retrofit retrofit;
    public final AccountApi accountService;
    public final TicketQueueApi ticketPaymentService;
    /**
     * ticketMapper serves PaymentResultCoroutine variants 1 to 4, 7 and 8, and profileMapper
     * serves 6 and 10. Variants 0, 5 and 9 use neither.
     */
    public final ResponseMapper ticketMapper;
    public final ResponseMapper profileMapper;
    public final GoogleSignInClient googleSignInClient;
    public final Moshi moshi;

    public PaymentRepository(Retrofit retrofit, AccountApi accountService, TicketQueueApi ticketPaymentService,
            ResponseMapper ticketMapper, ResponseMapper profileMapper,
            GoogleSignInClient googleSignInClient, Moshi moshi) {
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
        this.moshi = moshi;
    }

    /** Runs the call (a suspend () -> Response) through the safe call with the mapper, on the IO dispatcher. */
    private static Object run(Function1<Continuation, Object> call, Object mapper, Continuation continuation) {
        // The mapper is passed as a plain Object. Because each of its invocations works on its own
        // copy, one template per request is enough even if it is invoked more than once.
        return SafeApiCallKt.safeApiCall(call, mapper, DispatchersHolder.dispatcher, continuation);
    }

    /**
     * Builds a template bound to this repository with no continuation. The variant fixes the body
     * type its invoke casts to, for example TransactionResponse for 8 and a single TransactionData
     * for 7, so a wrong number here fails with ClassCastException at mapping time.
     */
    private PaymentResultCoroutine result(int variant) {
        return new PaymentResultCoroutine(this, null, variant);
    }

    private static LoginFlowCoroutine message() {
        // Any message variant: the server's message, or "" without one.
        return new LoginFlowCoroutine(4, null);
    }

    @Override
    public Object loadProfile(Continuation continuation) {
        LoadAddressesCall call = new LoadAddressesCall(this);
        // Variant 10 answers a Profile from profileMapper, and updateProfile below uses the same
        // checked path rather than variant 6.
        return run(call::invoke, result(10), continuation);
    }

    @Override
    public Object updateProfile(UpdateProfilePayload payload, Continuation continuation) {
        // A new Gson is built on each call and handed to the Call together with the payload.
        UpdateProfileCall call = new UpdateProfileCall(this, new Gson(), payload);
        return run(call::invoke, result(10), continuation);
    }

    @Override
    public Object signOut(Continuation continuation) {
        SignOutCall call = new SignOutCall(this);
        return run(call::invoke, message(), continuation);
    }

    @Override
    public Object loadPaymentMethods(Continuation continuation) {
        LoadProfileCall call = new LoadProfileCall(this);
        // Variant 5 passes the payment method list to the static ResponseMapper.mapPaymentMethods,
        // so this path uses neither mapper field.
        return run(call::invoke, result(5), continuation);
    }

    @Override
    public Object addPaymentMethod(PaymentMethodPayload payload, Continuation continuation) {
        AddPaymentMethodCall call = new AddPaymentMethodCall(this, payload);
        // Variant 0 answers the data as text.
        return run(call::invoke, new LoginFlowCoroutine(0, null), continuation);
    }

    @Override
    public Object deletePaymentMethod(String paymentMethodId, Continuation continuation) {
        DeletePaymentMethodCall call = new DeletePaymentMethodCall(this, paymentMethodId);
        // Variant 3, like 8 and 2 in the next two methods, answers the message text with null as
        // "". These three methods differ only in the variant number, which maps the same way for
        // each.
        return run(call::invoke, new LoginFlowCoroutine(3, null), continuation);
    }

    @Override
    public Object setDefaultPaymentMethod(String paymentMethodId, Continuation continuation) {
        LoadByTokenCall call = new LoadByTokenCall(this, paymentMethodId);
        return run(call::invoke, new LoginFlowCoroutine(8, null), continuation);
    }

    @Override
    public Object clearDefaultPaymentMethods(Continuation continuation) {
        ClearDefaultsCall call = new ClearDefaultsCall(this);
        return run(call::invoke, new LoginFlowCoroutine(2, null), continuation);
    }

    @Override
    public Object registration(String resultString, Continuation continuation) {
        RegisterNofCall call = new RegisterNofCall(this, resultString);
        // Variant 0 turns the registration body into an NofRegistrationResult whose first two
        // fields are fixed as "" and false.
        return run(call::invoke, result(0), continuation);
    }

    @Override
    public Object valueString(String paymentMethodId, Continuation continuation) {
        DeregisterNofCall call = new DeregisterNofCall(this, paymentMethodId);
        return run(call::invoke, message(), continuation);
    }

    @Override
    public Object checkNetsClickPayment(String outletId, Continuation continuation) {
        CheckNetsClickCall call = new CheckNetsClickCall(this, outletId);
        // Variant 1 reads canPayWithNetsClick.
        return run(call::invoke, new LoginFlowCoroutine(1, null), continuation);
    }

    @Override
    public Object getTransactions(Continuation continuation) {
        LoadBookingsCall call = new LoadBookingsCall(this);
        // Variant 8 sorts the list newest first before mapping each transaction; getTransaction
        // below maps a single one with variant 7.
        return run(call::invoke, result(8), continuation);
    }

    @Override
    public Object getTransaction(String id, Continuation continuation) {
        LoadByCodeCall call = new LoadByCodeCall(this, id);
        return run(call::invoke, result(7), continuation);
    }

    @Override
    public Object getStampCards(Continuation continuation) {
        LoadCardsCall call = new LoadCardsCall(this);
        // Variant 4 maps each stamp card with ticketMapper and answers an empty list when the card
        // list is null.
        return run(call::invoke, result(4), continuation);
    }

    @Override
    public Object getWeldeTor(String id, Continuation continuation) {
        LoadByIdCall call = new LoadByIdCall(this, id);
        return run(call::invoke, result(3), continuation);
    }

    @Override
    public Object getLuckyDraw(Continuation continuation) {
        LoadLuckyDrawsCall call = new LoadLuckyDrawsCall(this);
        // Variant 1 maps a single LuckyDrawData with ticketMapper.
        return run(call::invoke, result(1), continuation);
    }

    @Override
    public Object joinLuckyDraw(JoinLuckyDrawPayload payload, Continuation continuation) {
        JoinLuckyDrawCall call = new JoinLuckyDrawCall(this, payload);
        return run(call::invoke, message(), continuation);
    }

    @Override
    public Object submitFeedback(FeedbackPayload payload, Continuation continuation) {
        SubmitFeedbackCall call = new SubmitFeedbackCall(this, payload);
        return run(call::invoke, new LoginFlowCoroutine(6, null), continuation);
    }

    @Override
    public Object requestOtpForDelete(Continuation continuation) {
        LoadVouchersCall call = new LoadVouchersCall(this);
        // Variant 7 answers the data as it came.
        return run(call::invoke, new LoginFlowCoroutine(7, null), continuation);
    }

    @Override
    public Object verifyOtpForDelete(String otp, Continuation continuation) {
        VerifyDeleteOtpCall call = new VerifyDeleteOtpCall(this, otp);
        // Variant 10 answers the body unchanged, just as variant 7 does in requestOtpForDelete.
        return run(call::invoke, new LoginFlowCoroutine(10, null), continuation);
    }

    @Override
    public Object purchaseTicket(TicketPurchasePayload payload, Continuation continuation) {
        PurchaseTicketCall call = new PurchaseTicketCall(this, payload);
        // Variant 9 builds a PurchaseTicket from the response code, the cryptogram and the url,
        // using "" for any that is missing.
        return run(call::invoke, result(9), continuation);
    }
}
