package com.zenretix.customer.feature.more

import android.webkit.WebView
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** The More tab, reached from the app's start once onboarding is done, and About and Terms from it. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun tappingMoreShowsTheMoreScreenAndAboutOpensFromIt() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle()

        assertEquals(R.id.action_more, activity.navController.currentDestination?.id)
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is MoreFragment)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("More", text(R.id.tvTitle))
        assertEquals("FAQ", text(R.id.tvFaq))
        assertEquals("Contact us", text(R.id.tvContactUs))
        assertEquals("About", text(R.id.tvAbout))
        assertEquals("Terms and conditions", text(R.id.tvTnC))
        assertEquals("Privacy policy", text(R.id.tvPrivacyPolicy))
        // The installed version, empty when the manifest names none.
        assertEquals(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "", text(R.id.tvAppVersion))

        // About shows the master data's about page under its toolbar title.
        activity.findViewById<TextView>(R.id.tvAbout).performClick()
        host.settle()
        assertEquals(R.id.aboutFragment, activity.navController.currentDestination?.id)
        assertEquals("About KCuts", text(R.id.tvToolbarTitle))
        val aboutHtml = (activity.preferenceStorage as PreferenceStorageImpl).getMasterData()!!.aboutHtml
        assertEquals(aboutHtml, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun termsOpensTheWebViewWithTheMasterDataTerms() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle()

        activity.findViewById<TextView>(R.id.tvTnC).performClick()
        host.settle()

        assertEquals(R.id.commonWebViewFragment, activity.navController.currentDestination?.id)
        assertEquals("Terms and conditions", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val tncHtml = (activity.preferenceStorage as PreferenceStorageImpl).getMasterData()!!.tncHtml
        assertEquals(tncHtml, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
