/*
 * Keeps the app's on-device state in one MMKV store. Typed objects go through read and write as
 * Moshi JSON strings under fixed keys, while social ids, the biometric token and a permission
 * count are stored as plain values. Nothing opens the store until mmkv is first touched, so
 * awaitReady can do that opening on the IO dispatcher before other callers use it. The clear
 * methods each remove a fixed group of keys.
 */
package app.coroutine

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.auth.result.SocialInfo
import com.zenretix.domain.type.models.auth.result.Token
import com.zenretix.domain.type.models.master.MasterData
import com.zenretix.domain.type.models.notification.NotificationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PreferenceStorage kept in the MMKV store named mmkvId (the tenant name), opened on first use.
 * Objects are stored as JSON strings written by json.
 */
class PreferenceStorageImpl(
    val context: Context,
    val mmkvId: String,
) : PreferenceStorage {

    /**
     * The first access initializes MMKV for the context and then opens the named store. Later
     * accesses reuse it, and Kotlin's default synchronized lazy opens it only once even under
     * concurrent first calls.
     */
    override val mmkv: MMKV by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(mmkvId)
    }

    val json: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * An absent key gives null before any parsing, so an object that was never written reads as
     * null.
     */
    private fun <T> read(key: String, type: Class<T>): T? =
        mmkv.decodeString(key, null)?.let { json.adapter(type).fromJson(it) }

    /**
     * Replaces whatever was stored under the key with the whole new object; nothing is merged.
     */
    private fun <T> write(key: String, type: Class<T>, value: T) {
        mmkv.encode(key, json.adapter(type).toJson(value))
    }

    override fun getProfile(): Profile? = read(PROFILE, Profile::class.java)

    override fun saveProfile(profile: Profile) = write(PROFILE, Profile::class.java, profile)

    override fun saveToken(token: Token) = write(TOKEN, Token::class.java, token)

    /**
     * Both token getters parse the same stored Token object again on each call; with no token
     * saved, both return null.
     */
    override fun getAccessToken(): String? = read(TOKEN, Token::class.java)?.accessToken

    override fun getRefreshToken(): String? = read(TOKEN, Token::class.java)?.refreshToken

    override fun saveSocialInfo(socialInfo: SocialInfo) = write(SOCIAL_INFO, SocialInfo::class.java, socialInfo)

    override fun saveSocialId(socialType: String, socialId: String) {
        // Any socialType other than exactly "Facebook" is stored under google_id, "Apple"
        // included.
        mmkv.encode(if (socialType == "Facebook") FACEBOOK_ID else GOOGLE_ID, socialId)
    }

    override val phoneNumber: String
        get() = getBiometricToken()

    /**
     * orEmpty guards MMKV's nullable return, so callers always get a String.
     */
    override fun getBiometricToken(): String = mmkv.decodeString(BIOMETRIC_TOKEN, "").orEmpty()

    override fun getNofRegistrationResult(): NofRegistrationResult? =
        read(NOF_REGISTRATION, NofRegistrationResult::class.java)

    override fun setNofRegistrationResult(result: NofRegistrationResult) =
        write(NOF_REGISTRATION, NofRegistrationResult::class.java, result)

    override fun getMasterData(): MasterData? = read(MASTER_DATA, MasterData::class.java)

    override fun getNotificationStatus(): NotificationStatus? =
        read(NOTIFICATION_STATUS, NotificationStatus::class.java)

    override fun saveNotificationStatus(status: NotificationStatus) =
        write(NOTIFICATION_STATUS, NotificationStatus::class.java, status)

    override fun setLocationPermissionDeniedCount(count: Int) {
        mmkv.encode(LOCATION_PERMISSION_DENIED_COUNT, count)
    }

    /**
     * clearCache and clearNof are not part of this, so notification status, cover photo and the
     * NETS registration survive a cleared session.
     */
    override fun clearSession() {
        clearUser()
        clearToken()
    }

    override fun clearUser() {
        listOf(PROFILE, SOCIAL_INFO, FACEBOOK_ID, GOOGLE_ID).forEach(mmkv::removeValueForKey)
    }

    override fun clearToken() {
        mmkv.removeValueForKey(TOKEN)
    }

    override fun clearCache() {
        listOf(NOTIFICATION_STATUS, COVER_PHOTO).forEach(mmkv::removeValueForKey)
    }

    override fun clearNof() {
        listOf(NOF_REGISTRATION, NOF_TOKEN).forEach(mmkv::removeValueForKey)
    }

    /**
     * Touching mmkv on Dispatchers.IO does the lazy opening off the caller's thread; once the
     * store is open, this returns at once.
     */
    override suspend fun awaitReady() {
        withContext(Dispatchers.IO) { mmkv }
    }

    private companion object {
        const val PROFILE = "profile"
        const val TOKEN = "token"
        const val SOCIAL_INFO = "social_info"
        const val FACEBOOK_ID = "facebook_id"
        const val GOOGLE_ID = "google_id"
        const val BIOMETRIC_TOKEN = "biometric_token"
        // The NETS registration: deregistration (NofAccountRepository.syncNofRegistration) clears this key.
        const val NOF_REGISTRATION = "nof_token"
        const val NOF_TOKEN = "nof_token"
        const val MASTER_DATA = "master_data"
        const val NOTIFICATION_STATUS = "notification_status"
        const val LOCATION_PERMISSION_DENIED_COUNT = "location_permission_denied_count"
        const val COVER_PHOTO = "cover_photo"
    }
}
