/*
 * Starts signed in, opens delete account from the Account tab and confirms, which leads to the OTP
 * screen. Typing the code the stub server last issued for the user's mobile finishes the flow. The
 * test then checks that U1 is gone on the server, the local profile is null, navigation is back at
 * home, and no greeting or error dialog remains.
 */
package com.zenretix.customer.feature.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.feature.otp.OtpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** Delete account from the Account tab, confirmed by the OTP sent to the user's mobile. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun accountIsDeletedAfterItsOtp() {
        // The storage is created first but read only at the end, to see that the profile was
        // cleared.
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        val activity = host.startSignedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<View>(R.id.tvDeleteAccount).tap()
        host.settle()
        activity.findViewById<View>(R.id.btnDeleteAccount).tap()
        host.settle()
        assertTrue(activity.currentScreen() is OtpFragment)

        // lastOtp takes the mobile and the country code 65; entering the text alone completes the
        // step, and no submit tap follows.
        activity.findViewById<EditText>(R.id.etOtp).setText(server.state.lastOtp("81234567", "65"))
        host.settle()
        assertFalse(server.state.users.containsKey("U1"))
        assertNull(storage.getProfile())
        // OtpDoneEvent -> MainViewModel.refreshBelviVia() -> SignedInEvent: back home, not left on the OTP screen.
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        // Signed out: no greeting, no session-expired dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ErrorDialog"))
        // The check is against the signed-in greeting rather than for empty text, so any
        // signed-out text passes.
        assertNotEquals("Hi Ann Tan", activity.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
