package app.domain

import app.result.ApiResult
import com.zenretix.domain.type.models.auth.login.LoginResult
import com.zenretix.domain.type.models.auth.login.OTPPayload
import com.zenretix.domain.type.models.auth.login.RequestOTPModel
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.master.MasterData
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Sign-in, registration and master data, with the session kept in stored preferences;
 * AuthRepositoryImpl implements it.
 */
interface AuthRepository {
    suspend fun fetchMasterData(): ApiResult<MasterData>

    suspend fun requestOtp(payload: OTPPayload): ApiResult<RequestOTPModel>

    suspend fun verifyOtp(payload: VerifyOTPPayload, skipSessionUpdate: Boolean): ApiResult<LoginResult>

    suspend fun registerEmail(payload: RegisterEmailPayload, image: File?): ApiResult<LoginResult>

    suspend fun registerSocial(payload: RegisterSocialPayload, image: File?): ApiResult<LoginResult>

    suspend fun loginWithPassword(socialType: String, socialIdentifier: String): ApiResult<LoginResult>

    suspend fun login(fcmToken: String): ApiResult<LoginResult>

    suspend fun fetchProfile(socialType: String, socialIdentifier: String): ApiResult<Profile>

    suspend fun updateProfile(socialType: String, socialIdentifier: String): ApiResult<Profile>

    /** The signed-in user as stored on the device, or null when nobody is signed in. */
    fun getCachedSignedInUser(): Flow<Profile?>
}
