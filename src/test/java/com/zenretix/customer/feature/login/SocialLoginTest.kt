package com.zenretix.customer.feature.login

import app.coroutine.PreferenceStorageImpl
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import android.view.View
import android.widget.EditText
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.register.NewUserFragment
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import login.SocialLoginCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.currentScreen
import start.tap

/**
 * The user taps a provider's button, which starts that provider's sign-in; once it answers
 * (its servers are not here, so the test hands the login screen's callback the account), a linked
 * account signs its user in and a new one asks for a mobile number.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")

    /** Opens the sign-in screen, taps the provider's button and checks that its sign-in page is started. */
    private fun tapProvider(button: Int, page: String): Pair<MainActivity, LoginFragment> {
        storage.mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<View>(button).tap()
        assertEquals(page, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        return activity to activity.currentScreen() as LoginFragment
    }

    /** Taps Google's button and hands the login screen Google's answer for this account. */
    private fun signInWithGoogle(id: String, email: String): MainActivity {
        val (activity, fragment) = tapProvider(R.id.ivGoogleLogin, SignInHubActivity::class.java.name)
        SocialLoginCallback(fragment).onActivityResult(RegisterSocialPayload("Ann", "Lee", "", "", email, "", "", "Google", id))
        host.settle()
        return activity
    }

    @Test
    fun linkedGoogleAccountSignsIn() {
        signInWithGoogle("google-ann", "ann@example.test")

        assertEquals("Ann", storage.getProfile()?.firstName)
        assertEquals("google-ann", storage.mmkv.decodeString("google_id", null))
    }

    @Test
    fun newGoogleAccountSignsUpWithItsMobileNumber() {
        // checkSocial answers 140: the mobile number is asked for, then its OTP, then the new-user form.
        val activity = signInWithGoogle("google-new", "new@example.test")
        assertEquals(R.id.socialLoginWithMobileFragment, activity.navController.currentDestination?.id)
        activity.findViewById<EditText>(R.id.etMobile).setText("91234567")
        activity.findViewById<View>(R.id.btnSendVerificationCode).tap()
        host.settle()
        assertEquals(R.id.otpFragment, activity.navController.currentDestination?.id)
        activity.findViewById<EditText>(R.id.etOtp).setText(host.server.state.lastOtp("91234567", "65"))
        host.settle()

        assertEquals(R.id.newUserFragment, activity.navController.currentDestination?.id)
        assertEquals("google-new", (activity.currentScreen() as NewUserFragment).socialViewModel.socialPayload?.socialIdentifier)
    }

    @Test
    fun newFacebookAccountAsksForItsMobileNumber() {
        val (activity, fragment) = tapProvider(R.id.ivFbLogin, FacebookActivity::class.java.name)
        // Facebook's answer: the Graph API's "me" object for the signed-in account.
        SocialLoginCallback(fragment).onResult(JSONObject("""{"id": "fb-new", "name": "Ann Lee", "email": "new@example.test"}"""))
        host.settle()

        assertEquals(R.id.socialLoginWithMobileFragment, activity.navController.currentDestination?.id)
    }
}
