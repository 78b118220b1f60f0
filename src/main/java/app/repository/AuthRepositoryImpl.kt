/*
 * Wraps each remote auth call and, when it succeeds, copies parts of the result into local
 * preference storage before returning the same ApiResult unchanged through `also`. Profile, token
 * and social info go through PreferenceStorage methods. Master data and a different-user flag are
 * written straight to the `mmkv` store, which relies on preferenceStorage being a
 * PreferenceStorageImpl. The profiles saved here are what getCachedSignedInUser later reads back.
 */
package app.repository

import app.auth.AuthGateway
import app.coroutine.PreferenceStorage
import app.coroutine.PreferenceStorageImpl
import app.domain.AuthRepository
import app.result.ApiResult
import com.zenretix.domain.type.models.auth.login.LoginResult
import com.zenretix.domain.type.models.auth.login.OTPPayload
import com.zenretix.domain.type.models.auth.login.RequestOTPModel
import app.result.successOrNull
import app.result.data
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.master.MasterData
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl(
    val authRemote: AuthGateway,
    private val preferenceStorage: PreferenceStorage
) : AuthRepository {

    /**
     * On success the master data is turned into JSON with the storage's own adapter and stored
     * under "master_data". A failed or data-less result stores nothing.
     */
    override suspend fun fetchMasterData(): ApiResult<MasterData> =
        authRemote.getMasterData().also { result ->
            result.successOrNull()?.data?.let { master ->
                val storage = preferenceStorage as PreferenceStorageImpl
                val jsonString = storage.json
                    .adapter(MasterData::class.java)
                    .toJson(master)
                storage.mmkv.encode("master_data", jsonString)
            }
        }

    override suspend fun requestOtp(payload: OTPPayload): ApiResult<RequestOTPModel> =
        authRemote.requestOtp(payload = payload)


    /**
     * When skipSessionUpdate is true, the result is returned and nothing is stored.
     */
    override suspend fun verifyOtp(payload: VerifyOTPPayload, skipSessionUpdate: Boolean): ApiResult<LoginResult> {
        return authRemote.verifyOtp(payload)
            .also { result ->
                if (!skipSessionUpdate) {
                    // The previous profile is read before saveProfile overwrites it, so the
                    // comparison below sees the earlier user.
                    val currentProfile = preferenceStorage.getProfile()
                    result.successOrNull()?.data?.let { r ->
                        r.profile?.let { newProfile ->
                            preferenceStorage.saveProfile(newProfile)
                            // For example, a stored mobile "A" and a new "B" give true. With no
                            // stored profile, null is compared to the new mobile, which gives true
                            // unless that mobile is also null.
                            val isDifferent = currentProfile?.mobile != newProfile.mobile
                            (preferenceStorage as PreferenceStorageImpl).mmkv
                                .encode("is_different_logged_in_user", isDifferent)
                        }
                        // Token and social info are saved on their own, whether or not a profile
                        // came back. A null field leaves the stored value as it was.
                        r.token?.let { preferenceStorage.saveToken(it) }
                        r.socialInfo?.let { preferenceStorage.saveSocialInfo(it) }
                    }
                }
            }
    }

    /**
     * Stores the profile, token and social info, but never writes the different-user flag.
     */
    override suspend fun registerEmail(
        payload: RegisterEmailPayload,
        image: File?
    ): ApiResult<LoginResult> =
        authRemote.registerByEmail(payload, image).also { result ->
            result.successOrNull()?.data?.let { r ->
                r.profile?.let { preferenceStorage.saveProfile(it) }
                r.token?.let { preferenceStorage.saveToken(it) }
                r.socialInfo?.let { preferenceStorage.saveSocialInfo(it) }
            }
        }

    /**
     * Same storing as registerEmail, for the social registration result.
     */
    override suspend fun registerSocial(
        payload: RegisterSocialPayload,
        image: File?
    ): ApiResult<LoginResult> =
        authRemote.registerBySocial(payload, image).also { result ->
            result.successOrNull()?.data?.let { r ->
                r.profile?.let { preferenceStorage.saveProfile(it) }
                r.token?.let { preferenceStorage.saveToken(it) }
                r.socialInfo?.let { preferenceStorage.saveSocialInfo(it) }
            }
        }

    override suspend fun loginWithPassword(
        socialType: String,
        socialIdentifier: String,
    ): ApiResult<LoginResult> {
        // Unlike verifyOtp, social info is not saved here. The current profile is read even when
        // the call fails.
        return authRemote.checkSocialMedia(socialType, socialIdentifier).also { result ->
            val currentProfile = preferenceStorage.getProfile()
            result.successOrNull()?.data?.let { r ->
                r.profile?.let { newProfile ->
                    preferenceStorage.saveProfile(newProfile)
                    val isDifferent = currentProfile?.mobile != newProfile.mobile
                    (preferenceStorage as PreferenceStorageImpl).mmkv
                        .encode("is_different_logged_in_user", isDifferent)
                }
                r.token?.let { preferenceStorage.saveToken(it) }
            }
        }
    }

    override suspend fun login(fcmToken: String): ApiResult<LoginResult> {
        // Here the current profile is read only once the result carries data.
        return authRemote.login(fcmToken).also { result ->
            result.successOrNull()?.data?.let { r ->
                val currentProfile = preferenceStorage.getProfile()
                r.profile?.let { newProfile ->
                    preferenceStorage.saveProfile(newProfile)
                    val isDifferent = currentProfile?.mobile != newProfile.mobile
                    (preferenceStorage as PreferenceStorageImpl).mmkv
                        .encode("is_different_logged_in_user", isDifferent)
                }
                r.token?.let { preferenceStorage.saveToken(it) }
            }
        }
    }

    /**
     * A successful fetch replaces the cached profile with the server's copy.
     */
    override suspend fun fetchProfile(
        socialType: String,
        socialIdentifier: String
    ): ApiResult<Profile> =
        authRemote.getUserByIdentifier(socialType, socialIdentifier).also { result ->
            result.successOrNull()?.data?.let { profile ->
                preferenceStorage.saveProfile(profile)
            }
        }


    /**
     * The updated profile returned by the server overwrites the cached one.
     */
    override suspend fun updateProfile(
        socialType: String, socialIdentifier: String
    ): ApiResult<Profile> =
        authRemote.updateProfile(socialType, socialIdentifier).also { result ->
            result.successOrNull()?.data?.let { profile ->
                preferenceStorage.saveProfile(profile)
            }
        }

    /**
     * Each collection reads storage once and emits a single value. Later saves are not pushed to
     * collectors already running.
     */
    override fun getCachedSignedInUser(): Flow<Profile?> = flow { emit(preferenceStorage.getProfile()) }
}
