package app.repository

import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.PaymentType
import com.zenretix.domain.type.models.auth.result.Profile
import account.AccountRemote
import app.coroutine.PreferenceStorage
import app.compose.ErrorReporter
import input.editing.SyncFlags
import kotlinx.coroutines.flow.MutableStateFlow
import result.ApiResult
import result.ApiSuccess

class NofAccountRepository(
   private val accountRemote: AccountRemote,
   private val preferenceStorage: PreferenceStorage,
) : AccountRepository {

    private val profileState = MutableStateFlow(preferenceStorage.getProfile())

    override suspend fun syncNofRegistration(): ApiResult<*> {
        // Stays true until loadPaymentMethods sets it back to false, so a sync is expected to be
        // followed by a payment method load.
        SyncFlags.isSyncing = true

        // With no stored registration, the remote call receives an empty id.
        val paymentMethodId = preferenceStorage.getNofRegistration()?.paymentMethodId ?: ""

        val response = accountRemote.valueString(paymentMethodId)
        ErrorReporter.report(response.toString())
        // The stored token is cleared whatever the response, success or failure.
        preferenceStorage.mmkv.value.edit().putString("nof_token", null).apply()
        return response
    }

    override suspend fun saveNofRegistration(token: String): ApiResult<NofRegistrationResult> {
        val response = accountRemote.registration(token)
        // Saved only on success with data. Requires a stored profile with a mobile; otherwise the
        // !! throws before anything is saved.
        response.asSuccess()?.data?.let { registration ->

                preferenceStorage.setNofRegistration(
                    registration.copy(
                        mobile = preferenceStorage.getProfile()?.mobile!!,
                        expiryDate = "${pp.l_2.r1(registration.expiryDate)}/${pp.l_2.q1(2, registration.expiryDate)}",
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

            val registration = preferenceStorage.getNofRegistration()
            ErrorReporter.log(registration?.paymentMethodId ?: "")
            // A stored card becomes the default when the server returns no methods, even if it was
            // not marked default.
            if (registration?.paymentMethodId != null) {

                methodsArray.add(
                    PaymentMethod(
                        id = registration.paymentMethodId,
                        paymentToken = registration.issuerShortName.replace(" ", ""),
                        merchantToken = registration.merchantToken,
                        type = "NETS Bank Card",
                        last4Digits = registration.last4Digits,
                        expiryDate = registration.expiryDate,
                        cardType = Brand.NET_CLICK,
                        default = responseMethods.isEmpty() || registration.isDefault,
                        paymentType = PaymentType.NETS,
                    )
                )
            } else {
                // Placeholder entry with the fixed id "2" that invites the user to add a NETS
                // card.
                methodsArray.add(
                    PaymentMethod(
                        id = "2",
                        paymentToken = "",
                        merchantToken = "",
                        type = "NETS Bank Card",
                        last4Digits = "Add NETS Bank Card",
                        expiryDate = "",
                        cardType = Brand.ADD_NETS_CARD,
                        default = false,
                        paymentType = PaymentType.NETS,
                    )
                )
            }
        }

        val fomoArray = listOf(
            PaymentMethod(
                id = "",
                paymentToken = "",
                merchantToken = "",
                type = "PayNow",
                last4Digits = "",
                expiryDate = "",
                cardType = Brand.FOMO_PAY,
                default = false,
                paymentType = PaymentType.FOMO,
            )
        )

        val addCard = listOf(
            PaymentMethod(
                id = "0",
                paymentToken = "",
                merchantToken = "",
                type = "Add Credit/Debit Card",
                last4Digits = "",
                expiryDate = "",
                cardType = Brand.ADD_CARD,
                default = false,
                paymentType = PaymentType.Checkout,
            )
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
        // State and storage change only on success with data. A failure leaves both as they were.
        profileResponse.asSuccess()?.data?.let { profile ->
            profileState.value = profile
            preferenceStorage.setProfile(profile)
        }
        return profileResponse
    }

    override suspend fun joinLuckyDraw(payload: JoinLuckyDrawPayload): ApiResult<String> {
        val draw = accountRemote.joinLuckyDraw(payload)
        draw.asSuccess()?.data?.let { message ->

                val profile = preferenceStorage.getProfile()
                if (profile != null) {
                    // profileState gets the profile as stored, before the payload's postal code
                    // and email are applied. Only storage receives the updated copy.
                    profileState.value = profile
                    val updatedProfile = profile.copy(
                        postalCode = payload.postalCode,
                        email = payload.email
                    )
                    preferenceStorage.setProfile(updatedProfile)
                }
        }
        return draw
    }

    override suspend fun resetSession(): ApiResult<*> {
        val response = accountRemote.signOut()
        // Local session, NOF and cache data are cleared whatever signOut returned.
        SyncFlags.clear()
        preferenceStorage.clearSession()
        preferenceStorage.clearNof()
        preferenceStorage.clearCache()

        return response
    }

    override suspend fun updateProfile(payload: UpdateProfilePayload): ApiResult<Profile> {
        val profile = accountRemote.updateProfile(payload)
        profile.asSuccess()?.data?.let { updatedProfile ->
            profileState.value = updatedProfile
            preferenceStorage.setProfile(updatedProfile)
        }
        return profile
    }
}
