package com.zenretix.customer.feature.login

import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import login.SocialLoginCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/**
 * Job 8: once Google's sign-in answers (its servers are not here, so the test hands the login
 * screen's callback the account), a Google account linked to a user signs that user in.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun linkedGoogleAccountSignsIn() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as LoginFragment

        SocialLoginCallback(fragment).onActivityResult(RegisterSocialPayload("Ann", "Lee", "", "", "ann@example.test", "", "", "Google", "google-ann"))
        host.settle()

        assertEquals("Ann", storage.getProfile()?.firstName)
        assertEquals("google-ann", storage.mmkv.decodeString("google_id", null))
    }
}
