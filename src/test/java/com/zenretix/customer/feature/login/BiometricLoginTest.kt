/*
 * Robolectric tests of biometric login, with a device key store and prompt that are not really
 * used. The test holds its own AES key, and cipher() builds AES/GCM ciphers on it. During setup,
 * the setup fragment's helper receives an encrypt-mode cipher. At login, the login fragment's
 * helper receives a decrypt-mode cipher whose IV is read from the "bio_iv" preference. The first
 * test goes through setup and then login. The second test writes an encrypted token that the
 * server does not know and checks the error shown.
 */
package com.zenretix.customer.feature.login

import android.util.Base64
import android.view.View
import android.widget.EditText
import app.coroutine.PreferenceStorageImpl
import app.ui.callbacks.ConfirmDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.login.biometric.BiometricSetupFragment
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.currentScreen
import start.tap

/**
 * Biometric login is set up from the offer after signing in, then used on the login
 * screen. The key store and the prompt are the device's: the test hands each prompt's callback
 * the cipher it would unlock, on a key of its own.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    private val host = AppHost()
    /**
     * storage is a field because the tests seed it and read back the saved profile and
     * preferences.
     */
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
    /**
     * The key is created once per test instance, so the same key encrypts and decrypts within a
     * test.
     */
    private val key = KeyGenerator.getInstance("AES").generateKey()

    @After
    fun stop() = host.stop()

    /**
     * While signed out, selecting the Account tab leads to the login screen.
     */
    private fun openLogin(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        return activity
    }

    /**
     * In encrypt mode with no IV, the cipher generates its own IV. Decrypting needs that same IV,
     * with the same 128-bit GCM tag length.
     */
    private fun cipher(mode: Int, iv: ByteArray? = null) =
        Cipher.getInstance("AES/GCM/NoPadding").apply { if (iv == null) init(mode, key) else init(mode, key, GCMParameterSpec(128, iv)) }

    /** The login screen's biometric row, its prompt answered with the cipher of the stored IV. */
    private fun logInWithBiometrics(activity: MainActivity) {
        activity.findViewById<View>(R.id.llBiometric).tap()
        // The IV is stored as Base64 with NO_WRAP, so it is decoded the same way.
        val iv = Base64.decode(storage.mmkv.decodeString("bio_iv", ""), Base64.NO_WRAP)
        (activity.currentScreen() as LoginFragment).biometricHelper.onSuccess(cipher(Cipher.DECRYPT_MODE, iv))
        host.settle()
    }

    @Test
    fun setUpThenLogInWithBiometrics() {
        storage.mmkv.encode("first_time_launch", true)
        var activity = openLogin()
        activity.findViewById<EditText>(R.id.etMobile).setText("81234567")
        activity.findViewById<View>(R.id.ivNext).tap()
        host.settle()
        // The OTP is read from the stub state for this number with country code "65".
        activity.findViewById<EditText>(R.id.etOtp).setText(host.server.state.lastOtp("81234567", "65"))
        host.settle()
        assertEquals(R.id.biometricSetupFragment, activity.navController.currentDestination?.id)

        // Tapping set-up starts the prompt, and handing its helper an encrypt-mode cipher stands
        // in for the user's successful scan.
        activity.findViewById<View>(R.id.btnSetup).tap()
        (activity.currentScreen() as BiometricSetupFragment).biometricHelper.onSuccess(cipher(Cipher.ENCRYPT_MODE))
        host.settle()
        assertEquals(R.id.biometricSuccessFragment, activity.navController.currentDestination?.id)
        // Exactly one biometric token on the server must point to U1.
        assertEquals(1, host.server.state.biometricTokens.count { it.value == "U1" })
        activity.findViewById<View>(R.id.btnStart).tap()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)

        // Signed out, the login screen offers biometric login; its prompt's cipher decrypts the token.
        storage.clearSession()
        // The test expects the biometric token and IV from setup to remain after clearSession,
        // because the next login decrypts them.
        activity = openLogin()
        logInWithBiometrics(activity)
        assertEquals("Ann", storage.getProfile()?.firstName)
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
    }

    @Test
    fun aTokenTheServerDoesNotKnowShowsItsError() {
        storage.mmkv.encode("first_time_launch", true)
        // The cipher encrypts the string "unknown" with the test key, so decryption at login
        // succeeds and only the server rejects the token.
        val encrypt = cipher(Cipher.ENCRYPT_MODE)
        storage.mmkv.encode("biometric_token", Base64.encodeToString(encrypt.doFinal("unknown".toByteArray()), Base64.NO_WRAP))
        // The IV generated by the encrypt cipher is stored under the same key that
        // logInWithBiometrics reads.
        storage.mmkv.encode("bio_iv", Base64.encodeToString(encrypt.iv, Base64.NO_WRAP))
        val activity = openLogin()
        logInWithBiometrics(activity)

        // The error dialog is found by its tag among the login fragment's child fragments.
        val dialog = (activity.currentScreen() as LoginFragment).childFragmentManager.findFragmentByTag("ErrorDialog") as ConfirmDialog
        assertEquals("Unknown biometric token", dialog.message)
        // A null profile shows that the rejected token signed nobody in.
        assertNull(storage.getProfile())
    }
}
