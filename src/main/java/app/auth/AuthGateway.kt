package app.auth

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

/**
 * The auth calls of the backend, each mapped to a domain result; AuthRepository implements it.
 */
interface AuthGateway {
    suspend fun getMasterData(): ApiResult<MasterData>

    suspend fun requestOtp(payload: OTPPayload): ApiResult<RequestOTPModel>

    suspend fun verifyOtp(payload: VerifyOTPPayload): ApiResult<LoginResult>

    suspend fun registerByEmail(payload: RegisterEmailPayload, image: File?): ApiResult<LoginResult>

    suspend fun registerBySocial(payload: RegisterSocialPayload, image: File?): ApiResult<LoginResult>

    suspend fun checkSocialMedia(socialType: String, socialIdentifier: String): ApiResult<LoginResult>

    /** Logs in with the biometric token. */
    suspend fun login(biometricToken: String): ApiResult<LoginResult>

    /** Links a social account to the user and returns the updated profile. */
    suspend fun getUserByIdentifier(socialType: String, socialIdentifier: String): ApiResult<Profile>

    /** Unlinks a social account from the user and returns the updated profile. */
    suspend fun updateProfile(socialType: String, socialIdentifier: String): ApiResult<Profile>
}
