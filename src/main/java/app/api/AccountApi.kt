/*
 * Declares the Retrofit endpoints for the signed-in account. They cover the profile, transactions,
 * stamp cards, lucky draw, stored payment methods, feedback, the delete OTP, an outlet payment
 * check and logout. Retrofit resolves each relative path against the client's base URL. Every call
 * is a suspend function returning Response, so a non-2xx status comes back as a value to inspect
 * rather than an exception, while transport failures still throw. Payloads sit inside the
 * KcutsResponse envelope, typed by its argument, with Any where the data field is not modelled.
 */
package app.api

import com.zenretix.data.model.request.account.FeedbackRequest
import com.zenretix.data.model.request.account.JoinLuckyDrawRequest
import com.zenretix.data.model.request.account.NofRegistrationRequest
import com.zenretix.data.model.request.account.PaymentMethodRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.account.CheckNetsPaymentResponse
import com.zenretix.data.model.response.account.NofRegistrationResponse
import com.zenretix.data.model.response.account.PaymentMethodResponse
import com.zenretix.data.model.response.account.TransactionData
import com.zenretix.data.model.response.account.TransactionResponse
import com.zenretix.data.model.response.auth.ProfileData
import com.zenretix.data.model.response.lcukyDraw.LuckyDrawData
import com.zenretix.data.model.response.weldetor.WeldeTorData
import com.zenretix.data.model.response.weldetor.WeldeTorResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit's create turns this interface into a proxy, so a new endpoint needs only a method with
 * annotations and no implementation.
 */
interface AccountApi {

    @GET("v1/profile")
    suspend fun getProfile(): Response<KcutsResponse<ProfileData>>

    /**
     * Multipart request: the "data" part carries the profile fields and the photo part takes its
     * form name from the MultipartBody.Part itself. A null photo sends no photo part.
     */
    @Multipart
    @PUT("v1/profile")
    suspend fun updateProfile(
        @Part("data") type: RequestBody,
        @Part photo: MultipartBody.Part?
    ): Response<KcutsResponse<ProfileData>>

    /**
     * Returns the list wrapper, while getTransaction below fetches one record by the id put into
     * the path.
     */
    @GET("v1/profile/transactions")
    suspend fun getTransactions(): Response<KcutsResponse<TransactionResponse>>


    /**
     * Retrofit URL-encodes the id before placing it in {id}, so an id with a slash or space still
     * stays one path segment.
     */
    @GET("v1/profile/transactions/{id}")
    suspend fun getTransaction(@Path("id") id: String): Response<KcutsResponse<TransactionData>>


    /**
     * The single-card payload is WeldeTorData, while getStampCards returns the WeldeTorResponse
     * wrapper for the list.
     */
    @GET("v1/profile/stampCards/{id}")
    suspend fun getWeldeTor(@Path("id") id: String): Response<KcutsResponse<WeldeTorData>>

    @GET("v1/profile/stampCards")
    suspend fun getStampCards(): Response<KcutsResponse<WeldeTorResponse>>


    @GET("v1/luckyDraw")
    suspend fun getLuckyDraw(): Response<KcutsResponse<LuckyDrawData>>

    @POST("v1/profile/luckyDrawJoin")
    suspend fun joinLuckyDraw(@Body request: JoinLuckyDrawRequest): Response<KcutsResponse<Any>>

    @GET("v1/luckyDraw")
    suspend fun fetchLuckyDraw(): Response<KcutsResponse<LuckyDrawData>>

    @POST("v1/profile/nofRegistration")
    suspend fun registerNof(@Body request: NofRegistrationRequest): Response<KcutsResponse<NofRegistrationResponse>>

    @HTTP(method = "DELETE", path = "v1/profile/nofDeregistration", hasBody = false)
    suspend fun deregisterNof(@Query("paymentId") paymentId: String): Response<KcutsResponse<Any>>

    @GET("v1/profile/paymentMethod")
    suspend fun getPaymentMethod(): Response<KcutsResponse<PaymentMethodResponse>>

    /**
     * The annotation holds no path, so the caller supplies the target in url. Retrofit resolves it
     * against the base URL, which lets the same PaymentMethodRequest body be posted to different
     * endpoints.
     */
    @POST
    suspend fun submitPaymentMethod(
        @Url url: String,
        @Body request: PaymentMethodRequest
    ): Response<KcutsResponse<Any>>

    /**
     * Unlike deregisterNof, the payment id here is a path segment rather than a query parameter.
     */
    @HTTP(method = "DELETE", path = "v1/profile/paymentMethod/{paymentId}", hasBody = false)
    suspend fun deletePaymentMethod(@Path("paymentId") paymentId: String): Response<KcutsResponse<Any>>

    @POST("v1/profile/paymentMethod/setDefault/{paymentId}")
    suspend fun setDefaultPaymentMethod(@Path("paymentId") paymentId: String): Response<KcutsResponse<Any>>

    @POST("v1/profile/paymentMethod/clearDefaults")
    suspend fun clearDefaultPaymentMethods(): Response<KcutsResponse<Any>>

    @POST("v1/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): Response<KcutsResponse<Any>>

    @GET("v1/profile/requestOTPForDelete")
    suspend fun requestOtpForDelete(): Response<KcutsResponse<Any>>

    /**
     * The OTP is a query parameter on a GET, so it is part of the request URL rather than a body.
     */
    @GET("v1/profile/verifyOTPForDelete")
    suspend fun verifyOtpForDelete(
        @Query("otp") otp: String
    ): Response<KcutsResponse<Any>>

    // ===== Nets Click Payment =====

    @GET("v1/outlets/checkNetsClickPayment")
    suspend fun checkNetsClickPayment(
        @Query("outletId") outletId: String
    ): Response<KcutsResponse<CheckNetsPaymentResponse>>


    /**
     * Logout is a POST with no body, and its data field is typed Any, so callers read only the
     * status and envelope.
     */
    @POST("v1/logout")
    suspend fun logout(): Response<KcutsResponse<Any>>

}
