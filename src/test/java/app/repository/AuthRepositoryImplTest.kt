package app.repository

import app.error.ApiException
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.auth.login.OTPPayload
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in through the app's auth repository and network client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    @Test
    fun otpSignInStoresProfileAndToken() {
        val result = backend.signIn().successOrNull()!!.data
        assertEquals("Ann", result.profile!!.firstName)
        assertEquals("81234567", backend.storage.getProfile()!!.mobile)
        assertEquals(result.token!!.accessToken, backend.storage.getAccessToken())
    }

    @Test
    fun wrongOtpIsAnErrorAndStoresNothing() = runBlocking {
        backend.auth.requestOtp(OTPPayload("81234567", "65"))
        val result = backend.auth.verifyOtp(VerifyOTPPayload("81234567", "65", "000000"), false)
        assertEquals(ApiException::class.java, result.asLeft()!!.value!!::class.java)
        assertNull(backend.storage.getProfile())
    }

    @Test
    fun expiredSessionIsRefreshedOnce() = runBlocking {
        backend.signIn()
        val before = backend.storage.getAccessToken()
        backend.server.state.expireAccessTokens()
        val linked = backend.auth.fetchProfile("Facebook", "fb-ann").successOrNull()!!.data
        assertEquals("fb-ann", linked.socialFb)
        assertNotEquals(before, backend.storage.getAccessToken())
    }
}
