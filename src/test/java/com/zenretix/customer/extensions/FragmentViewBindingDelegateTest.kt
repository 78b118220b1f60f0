/*
 * Drives the signed-in main screen under Robolectric: it opens the Account tab, taps the card-list
 * row, goes back, and then checks that the Account screen shows the user's name and that its
 * card-list row still opens the list. AppHost supplies the app and the stub server. settle follows
 * each UI action so that navigation and pending work finish before the next check.
 */
package com.zenretix.customer.extensions

import android.widget.TextView
import com.zenretix.customer.R
import com.zenretix.customer.feature.account.AccountFragment
import com.zenretix.customer.feature.account.card.CardListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** A screen that comes back from the back stack binds its new view, not the destroyed one. */
@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun accountBindsItsNewViewAfterBack() {
        val activity = host.startSignedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<android.view.View>(R.id.layoutCardList).tap()
        host.settle()
        assertTrue(activity.currentScreen() is CardListFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        host.settle()
        assertTrue(activity.currentScreen() is AccountFragment)
        // Both the name check and the second tap go through the view made after back, so a binding
        // still holding the destroyed view shows up here.
        assertEquals("Ann Tan", activity.findViewById<TextView>(R.id.tvName).text.toString())
        activity.findViewById<android.view.View>(R.id.layoutCardList).tap()
        host.settle()
        assertTrue(activity.currentScreen() is CardListFragment)
    }
}
