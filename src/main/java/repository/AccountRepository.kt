package repository

import com.checkout.api.CheckoutApiService
import app.result.ApiResult
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.Transaction
import com.zenretix.domain.type.models.auth.result.Profile

/**
 * The signed-in user's account: profile, payment methods with the NETS card kept on the device,
 * lucky draw entry and sign-out. Each method answers the remote's ApiResult and keeps the stored
 * data in step with it. NofAccountRepository implements it.
 */
interface AccountRepository {

    /** Removes the registered NETS card on the server; the one kept on the device goes whatever the answer. */
    suspend fun syncNofRegistration(): ApiResult<*>

    /** Registers a NETS card from the NETS SDK's result string and keeps it on the device on success. */
    suspend fun saveNofRegistration(token: String): ApiResult<NofRegistrationResult>

    /**
     * The payment methods to offer: PayNow first when fomo, then the NETS card (or an entry to add
     * one) when nets, then the saved cards, and an entry to add a card last. Always a success: a
     * failed load of the saved cards leaves them out.
     */
    suspend fun loadPaymentMethods(nets: Boolean, fomo: Boolean): ApiResult<List<PaymentMethod>>

    /** Loads the profile and, on success, stores it. */
    suspend fun refreshProfile(): ApiResult<Profile>

    /** Joins the lucky draw; on success the stored profile takes the payload's postal code and email. */
    suspend fun joinLuckyDraw(payload: JoinLuckyDrawPayload): ApiResult<String>

    /** Signs out on the server, then clears the session, the NETS card and the cache on the device whatever the answer. */
    suspend fun resetSession(): ApiResult<*>

    /** Sends the profile change and, on success, stores the profile the server answers. */
    suspend fun updateProfile(payload: UpdateProfilePayload): ApiResult<Profile>

    /** The transactions, newest first. */
    suspend fun getTransactions(): ApiResult<List<Transaction>>

    /** One transaction by its id; throws the remote's error when it can't be loaded. */
    suspend fun getTransactionDetails(id: String): Transaction

    /** Whether the account may be reloaded now; true until [setCallApi] turns it off. */
    fun canCallApi(): Boolean

    fun setCallApi(callApi: Boolean)

    /** The stored profile, or, when there is none or [ignoreCache] is set, the one loaded by [refreshProfile]. */
    suspend fun getAccounts(ignoreCache: Boolean): ApiResult<Profile>

    /**
     * Saves a card: Checkout.com turns its details into a token, which goes to
     * v1/profile/paymentMethod (made default when isDefault); answers the 3-D Secure URL to open next.
     */
    suspend fun addCreditCard(
        checkout: CheckoutApiService,
        name: String,
        cardNumber: String,
        cvv: String?,
        expiryMonth: String?,
        expiryYear: String,
        isDefault: Boolean,
    ): ApiResult<String>

    /** Removes a saved card; answers the server's message. */
    suspend fun deleteCreditCard(paymentMethodId: String): ApiResult<String>

    /**
     * A saved card's changed name and expiry. The backend has no call that takes them, so this
     * always answers a failure.
     */
    suspend fun updateCreditCard(method: PaymentMethod): ApiResult<String>

    /**
     * Makes the method the default: a NETS card by clearing the saved cards' defaults, a saved
     * card by setting it default on the server. Answers the server's message.
     */
    suspend fun updateDefaultCreditCard(method: PaymentMethod): ApiResult<String>
}
