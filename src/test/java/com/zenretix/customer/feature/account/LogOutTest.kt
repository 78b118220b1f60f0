/*
 * Sets up a session by hand before creating MainActivity: the first-launch flag, a stub session
 * for U1, saved tokens, and the profile fetched through the Hilt repository. It then taps the
 * Account tab's log-out row. The confirm dialog is found among the Account screen's child
 * fragments and its positive button is tapped. Afterwards the access token no longer maps to a
 * user on the server, the stored profile is null, and the nav host shows the login screen.
 */
package com.zenretix.customer.feature.account

import android.view.View
import androidx.fragment.app.DialogFragment
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.login.LoginFragment
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** The Account tab's log-out row, once confirmed, ends the session on the server and here. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun logOutEndsTheSessionAndShowsSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorageImpl(app, "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(server.state.users.getValue("U1"))
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // The profile is fetched before launch so the Account screen starts with stored user data.
        runBlocking { (component.nofAccountRepositoryProvider.get() as NofAccountRepository).refreshProfile() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()

        activity.findViewById<View>(R.id.layoutLogOut).tap()
        host.settle()
        // navHost is kept because the last assertion reads its destination after log-out.
        val navHost = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // The dialog sits in the destination's child fragment manager, not the activity's;
        // single() fails unless exactly one DialogFragment is there.
        val dialog = navHost.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The button is looked up in the dialog's own window, because a dialog's views are not
        // part of the activity's view tree.
        dialog.requireDialog().findViewById<View>(R.id.btnPositiveAction).tap()
        host.settle()

        assertNull(server.state.userForAccess(session.access))
        assertNull(storage.getProfile())
        assertTrue(navHost.primaryNavigationFragment is LoginFragment)
    }
}
