/*
 * Declares the Retrofit endpoints for sign-in and identity. They cover social and email
 * registration, OTP request and verify, master data, token refresh, email and phone changes,
 * social link and unlink, and biometric setup and login. All calls but one are suspend functions
 * returning Response wrapped in the KcutsResponse envelope, so an HTTP error status is returned
 * rather than thrown. refreshToken instead returns a Call that the caller must execute or enqueue.
 * It and loginWithBiometrics take the full Authorization header value as an argument.
 */
package app.api

import com.zenretix.data.model.request.auth.CheckSocialRequest
import com.zenretix.data.model.request.auth.LinkOrUnLinkSocialRequest
import com.zenretix.data.model.request.auth.OtpRequest
import com.zenretix.data.model.request.auth.PhoneNumberChangeRequest
import com.zenretix.data.model.request.auth.VerifyOtpRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.auth.BiometricSetupResponse
import com.zenretix.data.model.response.auth.LoggedInUserResponse
import com.zenretix.data.model.response.auth.ProfileData
import com.zenretix.data.model.response.auth.RequestOTPResponse
import com.zenretix.data.model.response.auth.TokenData
import com.zenretix.data.model.response.master.MasterDataResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthApi {
    @POST("v1/checkSocial")
    suspend fun checkSocial(
        @Body request: CheckSocialRequest
    ): Response<KcutsResponse<LoggedInUserResponse>>

    /**
     * Has the same multipart shape as updateProfile in AccountApi: a "data" part with the fields
     * and a photo part that is left out when null.
     */
    @Multipart
    @POST("v1/registerSocial")
    suspend fun registerSocial(
        @Part("data") type: RequestBody,
        @Part photo: MultipartBody.Part?
    ): Response<KcutsResponse<LoggedInUserResponse>>

    @POST("v1/requestOTP")
    suspend fun requestOtp(@Body request: OtpRequest) : Response<KcutsResponse<RequestOTPResponse>>

    @POST("v1/verifyOTP")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest) : Response<KcutsResponse<LoggedInUserResponse>>

    @Multipart
    @POST("v1/registerEmail")
    suspend fun registerEmail(
        @Part("data") type: RequestBody,
        @Part photo: MultipartBody.Part?
    ): Response<KcutsResponse<LoggedInUserResponse>>

    @GET("v1/masterData")
    suspend fun getMasterData(): Response<KcutsResponse<MasterDataResponse>>


    /**
     * Returns Call instead of being suspend, so it can run synchronously with execute() outside a
     * coroutine. The authorization string is sent exactly as given, so any scheme prefix must
     * already be part of it.
     */
    @POST("v1/refreshToken")
    fun refreshToken(
        @Header("Authorization") authorization: String
    ): Call<KcutsResponse<TokenData>>

    @POST("v1/profile/resendEmailVerification")
    suspend fun resendEmailVerification(): Response<KcutsResponse<String>>

    @POST("v1/profile/requestPhoneNumberChange")
    suspend fun requestPhoneNumberChange(@Body request: PhoneNumberChangeRequest): Response<KcutsResponse<ProfileData>>

    @POST("v1/profile/unlinkSocial")
    suspend fun unlinkSocial(@Body request: LinkOrUnLinkSocialRequest): Response<KcutsResponse<ProfileData>>

    /**
     * The header value comes from the caller. The reply uses the same LoggedInUserResponse type as
     * OTP verification and social sign-in.
     */
    @POST("v1/biometrics/login")
    suspend fun loginWithBiometrics(
        @Header("Authorization") authorization: String
    ): Response<KcutsResponse<LoggedInUserResponse>>

    @POST("v1/profile/linkSocial")
    suspend fun linkSocial(@Body request: LinkOrUnLinkSocialRequest): Response<KcutsResponse<ProfileData>>

    @POST("v1/biometrics/setup")
    suspend fun setupBiometrics(): Response<KcutsResponse<BiometricSetupResponse>>

}
