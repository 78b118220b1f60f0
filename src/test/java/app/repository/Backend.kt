package app.repository

import api.client.AuthHeaderInterceptor
import api.client.BodyBufferingInterceptor
import api.client.RetrofitFactory
import api.client.TokenAuthenticator
import app.api.AuthApi
import app.auth.AuthRepository
import app.belvivia.store.ResponseMapper
import app.coroutine.PreferenceStorageImpl
import app.format.DateFormatter
import com.squareup.moshi.Moshi
import com.zenretix.domain.type.models.auth.login.OTPPayload
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import kotlinx.coroutines.runBlocking
import network.RetryInterceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * The backend stand-in on a free port and the app's network client and storage wired to it as
 * app/di/SwitchingProvider wires them (cases 0, 4, 5, 10, 11).
 */
class Backend {
    val server = StubServer().start()
    val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
    val retrofit: Retrofit
    val auth: AuthRepositoryImpl

    init {
        RetrofitFactory.baseUrl = server.baseUrl
        lateinit var late: Retrofit
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { late.create(AuthApi::class.java) }, ResponseMapper(DateFormatter())))
            .addInterceptor(BodyBufferingInterceptor())
            .addInterceptor(RetryInterceptor())
            .addInterceptor(AuthHeaderInterceptor(storage))
            .build()
        retrofit = RetrofitFactory.createRetrofit(client)
        late = retrofit
        val gateway = AuthRepository(retrofit, retrofit.create(AuthApi::class.java), ResponseMapper(DateFormatter()), DateFormatter(), Moshi.Builder().build())
        auth = AuthRepositoryImpl(gateway, storage)
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Signs the seeded user in with the OTP that the server issued. */
    fun signIn() = runBlocking {
        auth.requestOtp(OTPPayload("81234567", "65"))
        auth.verifyOtp(VerifyOTPPayload("81234567", "65", server.state.lastOtp("81234567", "65")!!), false)
    }

    fun stop() = server.stop()
}
