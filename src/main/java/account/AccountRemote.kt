package account

import app.result.ApiResult
import com.zenretix.domain.type.models.account.FeedbackPayload
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.WeldeTor
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload
import com.zenretix.domain.type.models.account.result.LuckyDraw
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.Transaction
import com.zenretix.domain.type.models.auth.result.Profile

/**
 * The account backend (AccountApi, and TicketQueueApi for a purchase), one method per call. Each
 * answers an ApiResult: the mapped data on success, an ApiException with the server's message and
 * code (or -1 for a failed connection) on failure. PaymentRepository implements it; the methods
 * that answer a String answer the server's message ("" when it has none).
 */
interface AccountRemote {

    suspend fun loadProfile(): ApiResult<Profile>

    /** Sends the profile fields and, when the payload has one, the photo file. */
    suspend fun updateProfile(payload: UpdateProfilePayload): ApiResult<Profile>

    /** Signs out of Google, then ends the session on the server. */
    suspend fun signOut(): ApiResult<String>

    /** The saved cards, as the server lists them. */
    suspend fun loadPaymentMethods(): ApiResult<List<PaymentMethod>>

    /** Saves a card token; answers the server's data as text (for a 3-D Secure step, its URL). */
    suspend fun addPaymentMethod(payload: PaymentMethodPayload): ApiResult<String>

    suspend fun deletePaymentMethod(paymentMethodId: String): ApiResult<String>

    suspend fun setDefaultPaymentMethod(paymentMethodId: String): ApiResult<String>

    suspend fun clearDefaultPaymentMethods(): ApiResult<String>

    /** Registers a NETS card from the NETS SDK's result string. */
    suspend fun registration(resultString: String): ApiResult<NofRegistrationResult>

    /** Removes the registered NETS card. */
    suspend fun valueString(paymentMethodId: String): ApiResult<String>

    /** Whether the outlet takes NETS Click payments (null when the server does not say). */
    suspend fun checkNetsClickPayment(outletId: String): ApiResult<Boolean?>

    /** The transactions, newest first. */
    suspend fun getTransactions(): ApiResult<List<Transaction>>

    suspend fun getTransaction(id: String): ApiResult<Transaction>

    suspend fun getStampCards(): ApiResult<List<WeldeTor>>

    /** One stamp card; the server marks it read. */
    suspend fun getWeldeTor(id: String): ApiResult<WeldeTor>

    suspend fun getLuckyDraw(): ApiResult<LuckyDraw>

    suspend fun joinLuckyDraw(payload: JoinLuckyDrawPayload): ApiResult<String>

    suspend fun submitFeedback(payload: FeedbackPayload): ApiResult<String>

    /** Asks for the OTP that confirms deleting the account; answers the server's data as is. */
    suspend fun requestOtpForDelete(): ApiResult<Any?>

    /** Deletes the account once the OTP matches; answers the server's data as is. */
    suspend fun verifyOtpForDelete(otp: String): ApiResult<Any?>

    /** Buys tickets; the payload's idempotencyKey must be set. */
    suspend fun purchaseTicket(payload: TicketPurchasePayload): ApiResult<PurchaseTicket>
}
