/*
 * Keeps the signed-in user's profile, the NETS card registration and the payment-method list in
 * step between AccountRemote and PreferenceStorage, and implements AccountRepository. Reads use
 * the stored copy unless the caller asks to skip it. Each successful call that changes the profile
 * writes the new profile to both profileState and storage, so accountState observers and later
 * getAccounts calls see the same value. The NETS registration lives only in storage, and
 * loadPaymentMethods merges it into the server's card list. syncNofRegistration, deleteCreditCard,
 * updateDefaultCreditCard and a tokenized addCreditCard set SyncFlags.isSyncing to true, and
 * loadPaymentMethods sets it back to false.
 */
package app.repository

import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.Transaction
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.PaymentType
import com.zenretix.domain.type.models.auth.result.Profile
import account.AccountRemote
import app.coroutine.PreferenceStorage
import app.report.ErrorReporter
import sync.SyncFlags
import kotlinx.coroutines.flow.MutableStateFlow
import app.coroutine.PreferenceStorageImpl
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.asSuccess
import app.result.data
import app.error.ApiException
import app.error.AppException
import either.Left
import com.checkout.api.CheckoutApiService
import com.checkout.tokenization.model.Card
import com.checkout.tokenization.model.CardTokenRequest
import com.checkout.tokenization.model.ExpiryDate
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import repository.AccountRepository

class NofAccountRepository(
   val accountRemote: AccountRemote,
   val preferenceStorage: PreferenceStorage,
) : AccountRepository {

    /**
     * The flow starts from whatever profile storage holds when the repository is built, and that
     * may be null.
     */
    private val profileState = MutableStateFlow(preferenceStorage.getProfile())

    /** The signed-in user's profile as it last loaded or changed. */
    val accountState: MutableStateFlow<Profile?> get() = profileState

    /**
     * This flag is kept only in memory and starts true for each new instance. The class never
     * reads it except through canCallApi.
     */
    private var callApi = true

    override fun canCallApi(): Boolean = callApi

    override fun setCallApi(callApi: Boolean) {
        this.callApi = callApi
    }

    /**
     * Returns the stored profile wrapped as a success, unless ignoreCache is true or no profile is
     * stored. In either of those cases it loads from the server through refreshProfile, which also
     * updates storage and profileState.
     */
    override suspend fun getAccounts(ignoreCache: Boolean): ApiResult<Profile> =
        preferenceStorage.getProfile()?.takeUnless { ignoreCache }?.let { ApiSuccess(it) } ?: refreshProfile()

    /**
     * Sends the stored NETS payment method id to the remote, or an empty id when no registration
     * is stored. It then reports the raw response text and removes the nof_token key, whatever the
     * outcome.
     */
    override suspend fun syncNofRegistration(): ApiResult<*> {
        // Marks a sync as in progress. Only loadPaymentMethods sets the flag back to false.
        SyncFlags.isSyncing = true

        val paymentMethodId = preferenceStorage.getNofRegistrationResult()?.paymentMethodId ?: ""

        val response = accountRemote.valueString(paymentMethodId)
        ErrorReporter.report(response.toString())
        (preferenceStorage as PreferenceStorageImpl).mmkv.removeValueForKey("nof_token")
        return response
    }

    override suspend fun saveNofRegistration(token: String): ApiResult<NofRegistrationResult> {
        val response = accountRemote.registration(token)
        // On success the stored registration is the server's copy with muid set to the stored
        // profile's mobile and the two halves of the expiry swapped. For example, an expiryDate of
        // 2612 is stored as 12/26. The call throws if no profile or no mobile is stored.
        response.asSuccess()?.data?.let { registration ->

                preferenceStorage.setNofRegistrationResult(
                    registration.copy(
                        muid = preferenceStorage.getProfile()?.mobile!!,
                        expiryDate = "${registration.expiryDate.takeLast(2)}/${registration.expiryDate.take(2)}",
                        )
                )
        }
        return response
    }

    /**
     * Builds the payment list in this order: an optional PayNow entry, then the NETS entry, then
     * the server's saved methods, then the add-card entry. For example, with nets and fomo both
     * true and two saved cards, the result has 1 + 1 + 2 + 1 = 5 entries.
     */
    override suspend fun loadPaymentMethods(
        nets: Boolean,
        fomo: Boolean
    ): ApiResult<List<PaymentMethod>> {
        val methods = accountRemote.loadPaymentMethods()
        // Clears the sync flag as soon as the load returns, whether it succeeded or failed.
        SyncFlags.isSyncing = false
        val methodsArray = arrayListOf<PaymentMethod>()
        // A failed load is returned as it is; a success without data counts as an empty list.
        if (methods.asSuccess() == null) return methods
        val responseMethods = methods.asSuccess()?.data ?: emptyList()

        // With nets set, exactly one NETS entry is added. It is the stored registration when that
        // has a payment method id, and otherwise a placeholder that offers to add a NETS card.
        if (nets) {

            val registration = preferenceStorage.getNofRegistrationResult()
            ErrorReporter.log(registration?.paymentMethodId ?: "")
            if (registration?.paymentMethodId != null) {

                // The type is the issuer short name with its spaces removed. The card counts as
                // default when the server returned no saved methods or when the stored flag is
                // set.
                methodsArray.add(
                    PaymentMethod(
                        id = registration.paymentMethodId,
                        type = registration.issuerShortName.replace(" ", ""),
                        token = registration.merchantToken,
                        name = "NETS Bank Card",
                        last4 = registration.last4Digits,
                        expiryYYMM = registration.expiryDate,
                        brand = Brand.NET_CLICK,
                        isDefault = responseMethods.isEmpty() || registration.isDefault,
                        paymentType = PaymentType.NETS,
                    )
                )
            } else {
                methodsArray.add(
                    PaymentMethod(
                        id = "2",
                        type = "",
                        token = "",
                        name = "NETS Bank Card",
                        last4 = "Add NETS Bank Card",
                        expiryYYMM = "",
                        brand = Brand.ADD_NETS_CARD,
                        isDefault = false,
                        paymentType = PaymentType.NETS,
                    )
                )
            }
        }

        // The PayNow entry is fixed and is never the default. It leads the list only when fomo is
        // true.
        val fomoArray = listOf(
            PaymentMethod(
                id = "",
                type = "",
                token = "",
                name = "PayNow",
                last4 = "",
                expiryYYMM = "",
                brand = Brand.FOMO_PAY,
                isDefault = false,
                paymentType = PaymentType.FOMO,
            )
        )

        // The add-card entry always comes last, whatever the flags are.
        val addCard = listOf(
            PaymentMethod(
                id = "0",
                type = "",
                token = "",
                name = "Add Credit/Debit Card",
                last4 = "",
                expiryYYMM = "",
                brand = Brand.ADD_CARD,
                isDefault = false,
                paymentType = PaymentType.Checkout,
            )
        )
        val finalMethods: List<PaymentMethod> = if (fomo) {
            fomoArray + methodsArray + responseMethods + addCard
        } else {
            methodsArray + responseMethods + addCard
        }
        return ApiSuccess(finalMethods)
    }

    /**
     * On success the loaded profile replaces profileState's value and is saved to storage. A
     * failure is returned without touching either.
     */
    override suspend fun refreshProfile(): ApiResult<Profile> {
        val profileResponse = accountRemote.loadProfile()
        profileResponse.asSuccess()?.data?.let { profile ->
            profileState.value = profile
            preferenceStorage.saveProfile(profile)
        }
        return profileResponse
    }

    override suspend fun joinLuckyDraw(payload: JoinLuckyDrawPayload): ApiResult<String> {
        val draw = accountRemote.joinLuckyDraw(payload)
        // Only a success that carries data, together with a stored profile, changes anything. In
        // every other case the response is returned unchanged.
        draw.asSuccess()?.data?.let { message ->

                val profile = preferenceStorage.getProfile()
                if (profile != null) {
                    // profileState and storage both receive the copy with the payload's postal
                    // code and email applied.
                    val updatedProfile = profile.copy(
                        postalCode = payload.postalCode,
                        email = payload.email
                    )
                    profileState.value = updatedProfile
                    preferenceStorage.saveProfile(updatedProfile)
                }
        }
        return draw
    }

    /**
     * Signs out remotely first. It then clears the sync flags, session, NETS data and cache
     * whether or not sign-out succeeded, and returns the sign-out response.
     */
    override suspend fun resetSession(): ApiResult<*> {
        val response = accountRemote.signOut()
        SyncFlags.clear()
        preferenceStorage.clearSession()
        preferenceStorage.clearNof()
        preferenceStorage.clearCache()

        return response
    }

    /**
     * Works like refreshProfile: only a successful update replaces profileState and the stored
     * profile.
     */
    override suspend fun updateProfile(payload: UpdateProfilePayload): ApiResult<Profile> {
        val profile = accountRemote.updateProfile(payload)
        profile.asSuccess()?.data?.let { updatedProfile ->
            profileState.value = updatedProfile
            preferenceStorage.saveProfile(updatedProfile)
        }
        return profile
    }

    override suspend fun getTransactions(): ApiResult<List<Transaction>> = accountRemote.getTransactions()

    /**
     * Unlike the other reads, this returns the transaction itself and throws on failure. The
     * Left's value is thrown as an AppException, so a Left holding any other type ends in
     * ClassCastException.
     */
    override suspend fun getTransactionDetails(id: String): Transaction {
        val result = accountRemote.getTransaction(id)
        return result.asSuccess()?.data ?: throw (result as Left<*, *>).value as AppException
    }

    /**
     * expiryMonth must be non-null, and both expiry parts must parse as integers. Otherwise the
     * call throws before Checkout.com is asked for a token.
     */
    override suspend fun addCreditCard(
        checkout: CheckoutApiService,
        name: String,
        cardNumber: String,
        cvv: String?,
        expiryMonth: String?,
        expiryYear: String,
        isDefault: Boolean,
    ): ApiResult<String> {
        // Checkout.com turns the card into a token (or declines it); only the token reaches the server.
        var declined = ""
        // suspendCoroutine waits for whichever Checkout.com callback runs. The failure callback
        // stores its message in declined before resuming with null, so the Left returned below
        // carries that message with code -1.
        val token = suspendCoroutine<String?> { result ->
            val card = Card(ExpiryDate(expiryMonth!!.toInt(), expiryYear.toInt()), name, cardNumber, cvv)
            checkout.createToken(CardTokenRequest(card, { result.resume(it.token) }, { declined = it; result.resume(null) }))
        } ?: return Left(ApiException(declined, -1))
        // The sync flag is set only once a token exists. A declined card leaves the flag
        // unchanged.
        SyncFlags.isSyncing = true
        return accountRemote.addPaymentMethod(PaymentMethodPayload("checkout", token, isDefault))
    }

    override suspend fun deleteCreditCard(paymentMethodId: String): ApiResult<String> {
        SyncFlags.isSyncing = true
        return accountRemote.deletePaymentMethod(paymentMethodId)
    }

    override suspend fun updateCreditCard(method: PaymentMethod): ApiResult<String> =
        Left(ApiException("Something went wrong. Please try again.", -1))

    /**
     * Sets the sync flag whichever kind of card is chosen. It reads the registration before
     * branching so that both paths work on the same stored value.
     */
    override suspend fun updateDefaultCreditCard(method: PaymentMethod): ApiResult<String> {
        SyncFlags.isSyncing = true
        val registration = preferenceStorage.getNofRegistrationResult()
        if (method.paymentType == PaymentType.NETS) {
            // The NETS card lives on the device: its stored flag flips, and the saved cards lose
            // theirs on the server. Needs a stored registration.
            preferenceStorage.setNofRegistrationResult(registration!!.copy(isDefault = !registration.isDefault))
            return accountRemote.clearDefaultPaymentMethods()
        }
        // A saved card made default takes the default from a stored NETS card first.
        if (registration != null) {
            preferenceStorage.setNofRegistrationResult(registration.copy(isDefault = false))
        }
        // Only the card's id is sent to the server.
        return accountRemote.setDefaultPaymentMethod(method.id)
    }
}
