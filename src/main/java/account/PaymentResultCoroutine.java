/*
 * Turns account response bodies into domain models, with variant picking both the body type and
 * the mapping. PaymentRepository creates one instance per request, holding its own reference and a
 * null continuation. invoke casts body to the type that variant expects, makes a copy that carries
 * the real continuation and that body, and runs invokeSuspend on the copy at once. Variant 6 and
 * every variant above 9 go through runWithProfile, and 1 and 2 go through runWithLuckyDraw, while
 * the rest build their copy inline. The mapping draws on the repository's ticketMapper and
 * profileMapper or on a static ResponseMapper method, and list results fall back to an empty list
 * when the response holds none.
 */
package account;

import com.zenretix.data.model.response.account.NofRegistrationResponse;
import com.zenretix.data.model.response.account.PaymentMethodData;
import com.zenretix.data.model.response.account.PaymentMethodResponse;
import com.zenretix.data.model.response.account.PurchaseTicketResponse;
import com.zenretix.data.model.response.account.TransactionData;
import com.zenretix.data.model.response.account.TransactionResponse;
import com.zenretix.data.model.response.auth.ProfileData;
import com.zenretix.data.model.response.lcukyDraw.LuckyDrawData;
import com.zenretix.data.model.response.weldetor.WeldeTorData;
import com.zenretix.data.model.response.weldetor.WeldeTorResponse;
import com.zenretix.domain.type.models.account.NofRegistrationResult;
import com.zenretix.domain.type.models.account.PurchaseTicket;
import com.zenretix.domain.type.models.auth.result.Profile;
import app.belvivia.store.ResponseMapper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Suspend lambdas that map repository responses to domain models; {@code variant} selects the mapping. */
public final class PaymentResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds the cast body on per-call copies only; invoke never writes it on the template it is
     * called on.
     */
    public Object value;
    public final int variant;
    /**
     * Passed into every copy so invokeSuspend can reach ticketMapper and profileMapper. Variants
     * 0, 5 and 9 do not touch it.
     */
    public final PaymentRepository repository;

    /** Orders transactions by dateTime, newest first, those without one last. */
    static final Comparator<TransactionData> NEWEST_FIRST = Comparator.comparing(TransactionData::getDatetime,
            Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed();

    /**
     * Arity 4 matches the Function4 arguments (body, message, code, continuation). The
     * continuation comes before variant here, which is the reverse of LoginFlowCoroutine's
     * constructor.
     */
    public PaymentResultCoroutine(PaymentRepository repository, kotlin.coroutines.Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.repository = repository;
    }

    /**
     * Variant 6 keeps 6, and every other variant, 10 included, becomes 10. Variant 10 adds the
     * kotlin.jvm.internal.Intrinsics.checkNotNull step after mapping the profile.
     */
    public final Object runWithProfile(ProfileData profileData, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 6: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, continuation, 6);
                lambda.value = profileData;
                return lambda.invokeSuspend(unit);
            }
            default: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, continuation, 10);
                lambda.value = profileData;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Variant 1 keeps 1, and any other variant becomes 2. Both map through
     * ticketMapper.mapLuckyDraw in the same way, so the choice does not change the result.
     */
    public final Object runWithLuckyDraw(LuckyDrawData luckyDrawData, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 1: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, continuation, 1);
                lambda.value = luckyDrawData;
                return lambda.invokeSuspend(unit);
            }
            default: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, continuation, 2);
                lambda.value = luckyDrawData;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Only body and continuation feed the mapping here. Each cast to the variant's response type
     * throws ClassCastException for a body of another type, before mapping starts.
     */
    @Override
    public final Object invoke(Object body, Object message, Object code, Object continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 0);
                lambda.value = (NofRegistrationResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 1:
                return runWithLuckyDraw((LuckyDrawData) body, (kotlin.coroutines.Continuation) continuation);
            case 2:
                return runWithLuckyDraw((LuckyDrawData) body, (kotlin.coroutines.Continuation) continuation);
            case 3: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 3);
                lambda.value = (WeldeTorData) body;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 4);
                lambda.value = (WeldeTorResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 5: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 5);
                lambda.value = (PaymentMethodResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 6:
                return runWithProfile((ProfileData) body, (kotlin.coroutines.Continuation) continuation);
            case 7: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 7);
                lambda.value = (TransactionData) body;
                return lambda.invokeSuspend(unit);
            }
            case 8: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 8);
                lambda.value = (TransactionResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 9: {
                PaymentResultCoroutine lambda = new PaymentResultCoroutine(repository, (kotlin.coroutines.Continuation) continuation, 9);
                lambda.value = (PurchaseTicketResponse) body;
                return lambda.invokeSuspend(unit);
            }
            default:
                return runWithProfile((ProfileData) body, (kotlin.coroutines.Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts as an immutable empty list. Variants 4 and 8 return it when their response list
        // is null; otherwise they replace it with the ArrayList they fill.
        Object result = Collections.emptyList();
        PaymentRepository repository = this.repository;
        ArrayList<Object> list;
        switch (variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                NofRegistrationResponse response = (NofRegistrationResponse) this.value;
                // Checks the body against null under the name "response", so a null body throws
                // here rather than at the first getter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // The first two model fields are always "" and false. The other five are copied
                // from the response as they are, with no defaults applied.
                return new NofRegistrationResult("", false, response.getPaymentMethodId(), response.getMerchantToken(),
                        response.getExpiryDate(), response.getLast4Digits(), response.getIssuerShortName());
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                // Variants 1 and 2 are the same mapping.
                return repository.ticketMapper.mapLuckyDraw((LuckyDrawData) this.value);
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                return repository.ticketMapper.mapLuckyDraw((LuckyDrawData) this.value);
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                return repository.ticketMapper.mapWeldeTor((WeldeTorData) this.value);
            case 4: {
                kotlin.ResultKt.throwOnFailure(obj);
                WeldeTorResponse weldeTorResponse = (WeldeTorResponse) this.value;
                ResponseMapper mapper = repository.ticketMapper;
                List<WeldeTorData> stampCards = weldeTorResponse.getStampCards();
                if (stampCards != null) {
                    // Sized to the card count and filled in server order, so three cards give a
                    // three-element list in the same order.
                    list = new ArrayList<>(stampCards.size());
                    result = list;
                    for (WeldeTorData data : stampCards) {
                        list.add(mapper.mapWeldeTor(data));
                    }
                }
                return result;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(obj);
                PaymentMethodResponse paymentMethodResponse = (PaymentMethodResponse) this.value;
                List<PaymentMethodData> paymentMethods = paymentMethodResponse.getPaymentMethods();
                // The list goes to the static ResponseMapper.mapPaymentMethods as it came, without
                // the empty-list fallback used by variants 4 and 8.
                return ResponseMapper.mapPaymentMethods(paymentMethods);
            }
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                // Variant 6 returns profileMapper's result as it is, with no null check.
                return repository.profileMapper.mapProfile((ProfileData) this.value);
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                return repository.ticketMapper.mapTransaction((TransactionData) this.value);
            case 8: {
                kotlin.ResultKt.throwOnFailure(obj);
                TransactionResponse transactionResponse = (TransactionResponse) this.value;
                ResponseMapper mapper = repository.ticketMapper;
                List<TransactionData> transactions = transactionResponse.getTransactions();
                if (transactions != null) {
                    // Transactions are sorted before mapping, newest first: dateTime is the
                    // server's "yyyy-MM-dd'T'HH:mm:ss", whose text order is time order, and a
                    // transaction without one goes last. The mapped list follows this order, not
                    // the order in which the server sent the transactions.
                    List<TransactionData> sorted = new ArrayList<>(transactions);
                    // Sorting a copy leaves the server's list untouched, and List.sort is stable,
                    // so transactions with equal dateTime keep their server order. Example:
                    // transactions at 09:00 and 17:00 on the same day, plus one without a
                    // dateTime, come out as 17:00, then 09:00, then the one without.
                    sorted.sort(NEWEST_FIRST);
                    list = new ArrayList<>(sorted.size());
                    result = list;
                    for (TransactionData data : sorted) {
                        list.add(mapper.mapTransaction(data));
                    }
                }
                return result;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(obj);
                PurchaseTicketResponse purchaseTicketResponse = (PurchaseTicketResponse) this.value;
                // Checks the body against null under the name "data" before any getter runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseTicketResponse, "data");
                String str = purchaseTicketResponse.getResponseCode();
                // str7 serves twice: it is the "" default for the first two fields, and it then
                // takes the url if one is present, ending up as the third field. Example: code
                // "X", cryptogram null and url null give PurchaseTicket("X", "", "").
                String str7 = "";
                if (str == null) {
                    str = str7;
                }
                String str2 = purchaseTicketResponse.getTrxnCryptogram();
                if (str2 == null) {
                    str2 = str7;
                }
                String str4 = purchaseTicketResponse.getUrl();
                if (str4 != null) {
                    str7 = str4;
                }
                return new PurchaseTicket(str, str2, str7);
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Copies made by runWithProfile for any variant other than 6 carry variant 10, so
                // this branch serves every profile request except those for variant 6.
                ProfileData profileData = (ProfileData) this.value;
                // Unlike variant 6, the mapped profile passes through kotlin.jvm.internal.Intrinsics.checkNotNull before it is
                // returned.
                Profile profile = repository.profileMapper.mapProfile(profileData);
                kotlin.jvm.internal.Intrinsics.checkNotNull(profile);
                return profile;
            }
        }
    }
}
