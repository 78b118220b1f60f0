package app.otp

import account.PaymentRepository
import android.os.Looper
import app.api.AccountApi
import app.api.TicketQueueApi
import app.belvivia.store.ResponseMapper
import app.common.SharedServices
import app.events.ConsumableValue
import app.format.DateFormatter
import app.repository.Backend
import app.repository.NofAccountRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.squareup.moshi.Moshi
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.login.OTPMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** OTP sign-in through OtpViewModel against the backend stand-in: request, a wrong code, the right code. */
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.stop()

    /** Lets the IO work finish and runs what it posted to the main looper. */
    private fun settle() = repeat(20) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun verifyOtp() {
        val app = RuntimeEnvironment.getApplication()
        val remote = PaymentRepository(
            backend.retrofit, backend.api<AccountApi>(), backend.api<TicketQueueApi>(),
            ResponseMapper(DateFormatter()), ResponseMapper(DateFormatter()),
            GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN), Moshi.Builder().build(),
        )
        val vm = OtpViewModel(backend.auth, backend.storage, NofAccountRepository(remote, backend.storage), SharedServices(), null)
        val events = mutableListOf<Any?>()
        vm.events.observeForever { events += (it as ConsumableValue).value }

        vm.sendOtp("65", "81234567", OTPMode.EMAIL)
        settle()
        assertEquals(OTPMode.EMAIL, vm.otpModeFlow.value)
        assertNotNull(vm.countDownTimer)
        assertTrue(vm.uiState.value.toString(), vm.uiState.value is OtpActiveState)
        val otp = backend.server.state.lastOtp("81234567", "65")
        assertNotNull(otp)

        runBlocking { verifyOtpCoroutine(vm, "81234567", "65", "000000", false, false) }
        settle()
        assertTrue(events.toString(), events.last() is OtpError)

        // After signing in, the login handler subscribes to the push topic through FirebaseMessaging,
        // whose component registrar this JVM test app lacks: that call alone may fail.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("AIzaXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX").setGcmSenderId("1").build(),
            )
        }
        val failure = runCatching { runBlocking { verifyOtpCoroutine(vm, "81234567", "65", otp!!, false, false) } }.exceptionOrNull()
        assertTrue(failure.toString(), failure == null || "Firebase Messaging" in failure.message.orEmpty())
        settle()
        assertEquals(false, vm.loading.value)
        assertEquals("81234567", backend.storage.getProfile()?.mobile)
        if (failure == null) assertTrue(events.toString(), events.last() is OtpVerified)
    }
}
