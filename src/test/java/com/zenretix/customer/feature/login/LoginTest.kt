package com.zenretix.customer.feature.login

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import start.AppHost
import start.tap
import sync.SyncFlags

/** A signed-out user signs in with the mobile number and the OTP the stub server sends. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = AppHost()
    private val server = host.server
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")

    @After
    fun stop() = host.stop()

    private fun openOtpScreen(): MainActivity {
        storage.mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        // The Account tab needs a signed-in user, so it opens the sign-in screen.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        activity.findViewById<EditText>(R.id.etMobile).setText("81234567")
        activity.findViewById<View>(R.id.ivNext).tap()
        host.settle()
        assertEquals(R.id.otpFragment, activity.navController.currentDestination?.id)
        return activity
    }

    @Test
    fun mobileNumberAndOtpSignIn() {
        // A device without biometrics is offered no biometric login: the app goes on to home.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        SyncFlags.sessionLoaded = false // a fresh process: the other test's sign-in loaded its session's flash deals
        val activity = openOtpScreen()
        activity.findViewById<EditText>(R.id.etOtp).setText(server.state.lastOtp("81234567", "65"))
        host.settle()

        assertEquals("Ann", storage.getProfile()?.firstName)
        assertTrue(storage.getAccessToken().orEmpty().isNotEmpty())
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        // U1's favourite outlet has one flash deal (F1): one flash deal dialog.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "flash-deal-dialog" })
    }

    @Test
    fun wrongOtpShowsTheServersErrorAndResendSendsANewOne() {
        server.state.users.getValue("U1").let { it.profile = it.profile.copy(isVerified = true) }
        val activity = openOtpScreen()
        val first = server.state.lastOtp("81234567", "65")!!
        activity.findViewById<EditText>(R.id.etOtp).setText(if (first == "000000") "111111" else "000000")
        host.settle()
        assertEquals("The OTP is incorrect", activity.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        assertNull(storage.getProfile())

        // Resend through the other channel (email), then sign in with the new code.
        activity.findViewById<View>(R.id.tvSendOtpVia).tap()
        host.settle()
        activity.findViewById<EditText>(R.id.etOtp).setText(server.state.lastOtp("81234567", "65"))
        host.settle()
        assertEquals("Ann", storage.getProfile()?.firstName)

        // This device has biometrics: the biometric login is offered; "Later" goes on to home.
        assertEquals(R.id.biometricSetupFragment, activity.navController.currentDestination?.id)
        activity.findViewById<View>(R.id.btnLater).tap()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
    }
}
