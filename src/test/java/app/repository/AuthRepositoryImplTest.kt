package app.repository

import api.client.AuthHeaderInterceptor
import api.client.BodyBufferingInterceptor
import api.client.RetrofitFactory
import api.client.TokenAuthenticator
import app.api.AuthApi
import app.auth.AuthRepository
import app.belvivia.store.ResponseMapper
import app.coroutine.PreferenceStorageImpl
import app.error.ApiException
import app.format.DateFormatter
import app.result.data
import app.result.successOrNull
import com.squareup.moshi.Moshi
import com.zenretix.domain.type.models.auth.login.OTPPayload
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import kotlinx.coroutines.runBlocking
import network.RetryInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Sign-in through the app's auth repository and network client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // KCutsApp is not in the build yet
class AuthRepositoryImplTest {
    private val server = StubServer().start()
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
    private val repository: AuthRepositoryImpl

    init {
        RetrofitFactory.baseUrl = server.baseUrl
        lateinit var retrofit: retrofit2.Retrofit
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { retrofit.create(AuthApi::class.java) }, ResponseMapper(DateFormatter())))
            .addInterceptor(BodyBufferingInterceptor())
            .addInterceptor(RetryInterceptor())
            .addInterceptor(AuthHeaderInterceptor(storage))
            .build()
        retrofit = RetrofitFactory.createRetrofit(client)
        val gateway = AuthRepository(retrofit, retrofit.create(AuthApi::class.java), ResponseMapper(DateFormatter()), DateFormatter(), Moshi.Builder().build())
        repository = AuthRepositoryImpl(gateway, storage)
    }

    @After
    fun stop() = server.stop()

    private fun signIn() = runBlocking {
        repository.requestOtp(OTPPayload("81234567", "65"))
        val otp = server.state.lastOtp("81234567", "65")!!
        repository.verifyOtp(VerifyOTPPayload("81234567", "65", otp), false)
    }

    @Test
    fun otpSignInStoresProfileAndToken() {
        val result = signIn().successOrNull()!!.data
        assertEquals("Ann", result.profile!!.firstName)
        assertEquals("81234567", storage.getProfile()!!.mobile)
        assertEquals(result.token!!.accessToken, storage.getAccessToken())
    }

    @Test
    fun wrongOtpIsAnErrorAndStoresNothing() = runBlocking {
        repository.requestOtp(OTPPayload("81234567", "65"))
        val result = repository.verifyOtp(VerifyOTPPayload("81234567", "65", "000000"), false)
        assertNotNull(result.asLeft()!!.value as ApiException)
        assertNull(storage.getProfile())
    }

    @Test
    fun expiredSessionIsRefreshedOnce() = runBlocking {
        signIn()
        val before = storage.getAccessToken()
        server.state.expireAccessTokens()
        val linked = repository.fetchProfile("Facebook", "fb-ann").successOrNull()!!.data
        assertEquals("fb-ann", linked.socialFb)
        assertNotNull(storage.getAccessToken())
        assert(storage.getAccessToken() != before)
    }
}
