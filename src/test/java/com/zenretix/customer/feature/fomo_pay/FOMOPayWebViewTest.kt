/*
 * Launches MainActivity signed out and navigates to the FOMO Pay web view with a payment url. It
 * then listens for KEY_FOMO_PAY_RESULT on the nav host's child fragment manager, where the screen
 * sets its result. Pressing back must deliver a true cancel flag and leave navigation at home.
 */
package com.zenretix.customer.feature.fomo_pay

import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** The FOMO Pay page; Back reports the cancel through KEY_FOMO_PAY_RESULT and closes it. */
@RunWith(RobolectricTestRunner::class)
class FOMOPayWebViewTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun backReportsTheCancelAndCloses() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.navController.navigate(R.id.fomoPayWebViewFragment, bundleOf("url" to "https://fomopay.example.test/pay/1"))
        host.settle()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is FOMOPayWebViewFragment)
        // This stays null unless the listener runs, so a missing result fails the check below.
        var cancelled: Boolean? = null
        // The listener is tied to the activity's lifecycle, which is already resumed, so a result
        // set later is delivered straight away.
        navHost.childFragmentManager.setFragmentResultListener("KEY_FOMO_PAY_RESULT", activity) { _, result ->
            cancelled = result.getBoolean("VALUE_FOMO_PAY_CANCEL_STATUS")
        }

        activity.onBackPressedDispatcher.onBackPressed()
        host.settle()

        // assertEquals with true is used rather than assertTrue because cancelled is nullable.
        assertEquals(true, cancelled)
        assertEquals(R.id.home_navigation, activity.navController.currentDestination!!.id)
    }
}
