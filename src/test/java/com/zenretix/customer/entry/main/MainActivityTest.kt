/*
 * Launches MainActivity against AppHost's server and checks what a user first meets: master data
 * loaded, the splash removed, onboarding or home, and the maintenance notice. Anything the start
 * reads, such as the onboarding flag in the preference store or the server's master data, has to
 * be seeded before launch(). launch() builds the activity through setup() and then settles, so
 * each assertion sees the state after the start's work has finished. The host is stopped after
 * each test.
 */
package com.zenretix.customer.entry.main

import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import org.junit.After
import start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.tap

/** The app's start as a user meets it: KCutsApp, then MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the start's pending work finish before the caller asserts.
        settle()
        return activity
    }

    private fun settle() = host.settle()

    /**
     * The cast fails the test if the activity holds another implementation. It also gives access
     * to mmkv and getMasterData.
     */
    private fun storage(activity: MainActivity) = activity.preferenceStorage as PreferenceStorageImpl

    @Test
    fun startLoadsMasterDataAndEndsTheSplash() {
        val activity = launch()
        assertNotNull(storage(activity).getMasterData())
        assertEquals(5, activity.binding.bottomNavigation.menu.size())
        // The splash fragment is expected to be gone once the start completes.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("splash") == null)
    }

    @Test
    fun firstLaunchShowsOnboardingUntilItIsDone() {
        val activity = launch()
        assertEquals(R.id.onBoardingTutorialsFragment, activity.navController.currentDestination?.id)
        activity.findViewById<TextView>(R.id.skipBtn).tap()
        settle()
        // Skip stores the flag that the next launch reads to bypass onboarding.
        assertTrue(storage(activity).mmkv.decodeBool("first_time_launch"))
        // Signed out, with onboarding done: the home tab.
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
    }

    @Test
    fun laterLaunchesSkipOnboarding() {
        // Same store name the app uses, so this flag sends the first launch straight to home.
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = launch()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
    }

    @Test
    fun maintenanceFlagInMasterDataShowsTheMaintenanceNotice() {
        // Set before launch so the master data that the start loads carries the flag.
        server.state.firebaseMasterData["maintenance_mode"] = true
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals("Under maintenance", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A dialog that cannot be cancelled is not dismissed by back or by an outside touch.
        assertFalse(shadowOf(dialog).isCancelable)
    }
}
