package app.repository

import account.AccountRemote
import android.util.Log
import app.coroutine.PreferenceStorage
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.asSuccess
import app.result.data
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.PaymentType
import com.zenretix.domain.type.models.auth.result.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.AccountRepository
import sync.SyncFlags

/**
 * The account repository over the account remote, keeping the profile and the NETS card
 * registration in the preference storage. PaymentMethod's fields are, in order: id, type, token,
 * name, last4, expiryYYMM, brand, isDefault, paymentType.
 */
class NofAccountRepository(
    val accountRemote: AccountRemote,
    val preferenceStorage: PreferenceStorage,
) : AccountRepository {

    private val profileState = MutableStateFlow(preferenceStorage.getProfile())

    /** The stored profile, as the last successful load, update or lucky draw entry left it. */
    val profile: StateFlow<Profile?> = profileState.asStateFlow()

    override suspend fun syncNofRegistration(): ApiResult<String> {
        // Stays true until loadPaymentMethods sets it back to false, so a sync is expected to be
        // followed by a payment method load.
        SyncFlags.isSyncing = true

        // With no stored registration, the remote call receives an empty id.
        val paymentMethodId = preferenceStorage.getNofRegistrationResult()?.paymentMethodId ?: ""

        val response = accountRemote.deregisterNof(paymentMethodId)
        Log.d(TAG, "NETS deregistration: $response")
        // The stored registration and its token are cleared whatever the response, success or
        // failure.
        preferenceStorage.clearNof()
        return response
    }

    override suspend fun saveNofRegistration(token: String): ApiResult<NofRegistrationResult> {
        val response = accountRemote.registerNof(token)
        // Saved only on success. The NETS user id is the stored profile's mobile, and the server's
        // YYMM expiry is kept as MM/YY.
        response.asSuccess()?.data?.let { registration ->
            preferenceStorage.setNofRegistrationResult(
                registration.copy(
                    muid = preferenceStorage.getProfile()?.mobile.orEmpty(),
                    expiryDate = displayExpiry(registration.expiryDate),
                )
            )
        }
        return response
    }

    override suspend fun loadPaymentMethods(
        nets: Boolean,
        fomo: Boolean
    ): ApiResult<List<PaymentMethod>> {
        val methods = accountRemote.loadPaymentMethods()
        SyncFlags.isSyncing = false
        val methodsArray = arrayListOf<PaymentMethod>()
        // A failed load counts as an empty list, and the method still returns ApiSuccess below.
        val responseMethods = methods.asSuccess()?.data ?: emptyList()

        if (nets) {
            val registration = preferenceStorage.getNofRegistrationResult()
            Log.d(TAG, "NETS card: ${registration?.paymentMethodId ?: ""}")
            if (registration != null) {
                // A stored card becomes the default when the server returns no methods, even if it
                // was not marked default.
                methodsArray.add(
                    PaymentMethod(
                        registration.paymentMethodId,
                        registration.issuerShortName.replace(" ", ""),
                        registration.merchantToken,
                        NETS_CARD,
                        registration.last4Digits,
                        registration.expiryDate,
                        Brand.NET_CLICK,
                        responseMethods.isEmpty() || registration.isDefault,
                        PaymentType.NETS,
                    )
                )
            } else {
                // Placeholder entry with the fixed id "2" that invites the user to add a NETS
                // card.
                methodsArray.add(
                    PaymentMethod("2", "", "", NETS_CARD, "Add NETS Bank Card", "", Brand.ADD_NETS_CARD, false, PaymentType.NETS)
                )
            }
        }

        val fomoArray = listOf(
            PaymentMethod("", "", "", "PayNow", "", "", Brand.FOMO_PAY, false, PaymentType.FOMO)
        )

        val addCard = listOf(
            PaymentMethod("0", "", "", "Add Credit/Debit Card", "", "", Brand.ADD_CARD, false, PaymentType.Checkout)
        )
        // The order is fixed: PayNow, then NETS, then server methods, with add-card always last.
        // With fomo and nets on and two server cards, the list has five entries.
        val finalMethods: List<PaymentMethod> = if (fomo) {
            fomoArray + methodsArray + responseMethods + addCard
        } else {
            methodsArray + responseMethods + addCard
        }
        return ApiSuccess(finalMethods)
    }

    override suspend fun refreshProfile(): ApiResult<Profile> {
        val profileResponse = accountRemote.loadProfile()
        // State and storage change only on success. A failure leaves both as they were.
        profileResponse.asSuccess()?.data?.let(::keepProfile)
        return profileResponse
    }

    override suspend fun joinLuckyDraw(payload: JoinLuckyDrawPayload): ApiResult<String> {
        val draw = accountRemote.joinLuckyDraw(payload)
        if (draw.asSuccess() != null) {
            // The server keeps the postal code given with the entry; the stored profile follows.
            preferenceStorage.getProfile()?.let { profile ->
                keepProfile(profile.copy(postalCode = payload.postalCode, email = payload.email))
            }
        }
        return draw
    }

    override suspend fun resetSession(): ApiResult<String> {
        val response = accountRemote.signOut()
        // Local session, NOF and cache data are cleared whatever signOut returned.
        SyncFlags.clear()
        preferenceStorage.clearSession()
        preferenceStorage.clearNof()
        preferenceStorage.clearCache()
        profileState.value = null
        return response
    }

    override suspend fun updateProfile(payload: UpdateProfilePayload): ApiResult<Profile> {
        val profile = accountRemote.updateProfile(payload)
        profile.asSuccess()?.data?.let(::keepProfile)
        return profile
    }

    private fun keepProfile(profile: Profile) {
        profileState.value = profile
        preferenceStorage.saveProfile(profile)
    }

    private companion object {
        const val TAG = "NofAccountRepository"
        const val NETS_CARD = "NETS Bank Card"

        /** "2912" (YYMM) becomes "12/29"; text of another length is kept as it is. */
        fun displayExpiry(yymm: String): String =
            if (yymm.length == 4) "${yymm.takeLast(2)}/${yymm.take(2)}" else yymm
    }
}
