/*
 * Robolectric test of moving an account to a new mobile number. With no session, the Account tab
 * opens sign-in, and its changed-number link opens the change form. The test fills in the old and
 * new numbers, the email and the birth date, taps Verify, and checks both the server's stored
 * number and the return to login.
 */
package com.zenretix.customer.feature.login

import android.view.View
import android.widget.EditText
import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** From the sign-in screen, a user proves the account with the old number, email and birth date and moves it to a new number. */
@RunWith(RobolectricTestRunner::class)
class ChangeMobileTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun accountMovesToTheNewNumber() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        // Selecting the Account tab while signed out shows the sign-in screen, which holds the
        // changed-number link.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<View>(R.id.tvChangedYourMobileNumber).tap()
        host.settle()
        assertEquals(R.id.changeMobileFragment, activity.navController.currentDestination?.id)

        activity.findViewById<EditText>(R.id.etOldMobile).setText("81234567")
        activity.findViewById<EditText>(R.id.etNewMobile).setText("91230000")
        activity.findViewById<EditText>(R.id.etText).setText("ann@example.test")
        // The birth date is typed as eight digits with no separators.
        activity.findViewById<EditText>(R.id.dateInput).setText("17051990")
        activity.findViewById<View>(R.id.btnVerify).tap()
        host.settle()

        // The result is read straight from the stub server's user record, not from the app.
        assertEquals("91230000", host.server.state.users.getValue("U1").profile.mobile)
        // After the change, the app goes back to the login screen.
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }
}
