package app.coroutine

import com.tencent.mmkv.MMKV
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.auth.result.SocialInfo
import com.zenretix.domain.type.models.auth.result.Token
import com.zenretix.domain.type.models.master.MasterData
import com.zenretix.domain.type.models.notification.NotificationStatus

/**
 * What the app keeps on the device between runs: the signed-in user, the session token, the NOF
 * card registration, master data and a few flags. PreferenceStorageImpl keeps it in MMKV.
 */
interface PreferenceStorage {

    /** The store itself, for the flags that callers keep under their own keys. */
    val mmkv: MMKV

    /** The stored user, or null when nobody is signed in. */
    fun getProfile(): Profile?

    fun saveProfile(profile: Profile)

    fun saveToken(token: Token)

    /** The stored session's access token, or null when there is none. */
    fun getAccessToken(): String?

    /** The refresh token of the stored session, or null. */
    fun getRefreshToken(): String?

    fun saveSocialInfo(socialInfo: SocialInfo)

    /** Keeps a linked social account id: "Facebook" under facebook_id, any other type under google_id. */
    fun saveSocialId(socialType: String, socialId: String)

    /**
     * What the login screen's biometric login decrypts with the key-store cipher: the biometric
     * token as set-up stored it (encrypted, Base64), or "" when biometric login is not set up.
     */
    val phoneNumber: String

    /** The token of biometric login, or "" when biometric login is not set up. */
    fun getBiometricToken(): String

    /** The NETS card registration, or null when no card is registered. */
    fun getNofRegistrationResult(): NofRegistrationResult?

    fun setNofRegistrationResult(result: NofRegistrationResult)

    /** The master data stored by the last fetch, or null before the first one. */
    fun getMasterData(): MasterData?

    fun getNotificationStatus(): NotificationStatus?

    fun saveNotificationStatus(status: NotificationStatus)

    fun setLocationPermissionDeniedCount(count: Int)

    /** Clears the stored user and the session token. */
    fun clearSession()

    /** Clears the stored user, its social info and linked social ids. */
    fun clearUser()

    fun clearToken()

    /** Clears what was kept for the signed-in user's screens: notification status and cover photo. */
    fun clearCache()

    /** Clears the NETS card registration and its token. */
    fun clearNof()

    /** Returns once the store is open, opening it off the main thread if needed. */
    suspend fun awaitReady()
}
