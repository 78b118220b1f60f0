/*
 * Taps each visible row of the Account menu in turn and records what every tap opened, then
 * compares that list, in order, with the expected one. A local helper returns to the Account
 * screen before each tap, so every row starts from the same place. Each outcome is classed as a
 * new screen, a started external activity, or the single dialog on the Account screen.
 */
package com.zenretix.customer.feature.account

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.zenretix.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** Every Account row that shows opens a screen, a dialog or another app; the address book row, with no screen, is not shown. */
@RunWith(RobolectricTestRunner::class)
class AccountRowsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun everyShownRowOpensSomething() {
        val activity = host.startSignedIn()
        fun account(): View {
            if (activity.currentScreen() !is AccountFragment) {
                // popBackStack to the Account destination is tried first; when that destination is
                // not on the back stack it returns false, and selecting the bottom item opens it
                // instead.
                if (!activity.navController.popBackStack(R.id.action_account, false)) activity.binding.bottomNavigation.selectedItemId = R.id.action_account
                host.settle(5)
            }
            return activity.currentScreen()!!.requireView()
        }
        // Only the ids of rows with isShown true are taken, so a hidden row is neither tapped nor
        // expected; the ids are gathered first because the view changes after each tap.
        val rows = account().findViewById<ViewGroup>(R.id.llMenu).children.filter { it.isShown }.map { it.id }.toList()
        val opened = rows.map { id ->
            account().findViewById<View>(id).tap()
            host.settle()
            val screen = activity.currentScreen()!!
            // The checks run in order: a screen change wins, then a started activity, else the
            // dialog. single() fails if the Account screen holds no dialog or more than one.
            // Reading nextStartedActivity takes the intent off Robolectric's queue, so a later row
            // does not see it.
            when {
                screen !is AccountFragment -> screen.javaClass.simpleName
                shadowOf(activity).nextStartedActivity != null -> "another app"
                else -> screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().javaClass.simpleName
            }
        }
        // There is one entry per shown row in layout order, eleven in all; an external app counts
        // as "another app".
        assertEquals(listOf("EditProfileFragment", "OutletStampCardsFragment", "HomeFragment", "CardListFragment", "ReferFragment",
            "HappeningFragment", "TransactionHistoryFragment", "NotificationsFragment", "another app", "DeleteAccountFragment",
            "ConfirmDialog"), opened)
    }
}
