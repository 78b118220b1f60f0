/*
 * Opens Refer a friend from the Account tab, taps share, and reads the intent the activity started
 * through Robolectric's shadow. That intent must be a chooser wrapping an ACTION_SEND whose text
 * contains the app's package name.
 */
package com.zenretix.customer.feature.account

import android.content.Intent
import android.view.View
import com.zenretix.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.startSignedIn
import start.tap

/** Refer a friend shares the app's download link. */
@RunWith(RobolectricTestRunner::class)
class ReferTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun shareSendsTheDownloadLink() {
        val activity = host.startSignedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<View>(R.id.layoutReferFriend).tap()
        host.settle()
        // No settle follows this tap: the started intent is already recorded when it returns.
        activity.findViewById<View>(R.id.btnShare).tap()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload needs API 33 or newer at runtime.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
    }
}
