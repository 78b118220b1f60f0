/*
 * Checks a signed-in user's notification list and three ways it changes. The first is a delete
 * action run directly in the list's view model, the second a plain tap that opens a notification's
 * details, and the third the edit screen's select all and delete. openNotifications prepares each
 * test in the same order: the onboarding flag and U1's tokens before the activity is built, and
 * the notification destination navigated to after the activity settles. Where it can be, each
 * effect is asserted twice, on the stub server's copy of U1 and on the rows the RecyclerView
 * shows.
 */
package com.zenretix.customer.feature.notification

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PreferenceStorageImpl
import app.notification.ui.DeleteNotificationsAction
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zenretix.customer.feature.notification.details.NotificationDetailsFragment
import start.AppHost
import start.tap

/** A signed-in user's notifications, and a swipe-delete that removes one on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /** U1 signed in, the app started and the notifications screen opened, as a T021 push does. */
    private fun openNotifications(): Pair<MainActivity, PreferenceStorageImpl> {
        // Both the activity and this storage are returned, so a test can read back what the app
        // saved in it.
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(server.state.users.getValue("U1"))
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.navController.navigate(R.id.action_notification)
        host.settle()
        return activity to storage
    }

    /**
     * Throws if the id is not in the current layout, since the found view is used without a null
     * check.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheSeededNotificationsAndSwipeDeleteRemovesOne() {
        val user = server.state.users.getValue("U1")
        val (activity, _) = openNotifications()

        // The activity's primary navigation fragment is the nav host, and its child manager's
        // primary navigation fragment is the screen on show.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is NotificationsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        // Only the laid-out rows are read, in screen order.
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals("Notifications", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        // Both seeded rows, Flash deal above Welcome.
        assertEquals(listOf("Flash deal", "Welcome"), titles())

        // What a tap on a swiped row's delete area starts (NotificationSwipeListener).
        val viewModel = (fragment as NotificationsFragment).viewModel
        // The action gets the view model, a list holding only N1 and a null third argument; invoke
        // receives the launched coroutine's scope as this.
        viewModel.viewModelScope.launch { DeleteNotificationsAction(viewModel, arrayListOf<String?>("N1"), null).invoke(this) }
        host.settle()

        // N1 is Welcome, so the server keeps N2 and the screen keeps Flash deal.
        assertEquals(listOf("N2"), user.notifications.map { it.id })
        assertEquals(listOf("Flash deal"), titles())
    }

    @Test
    fun tappingANotificationOpensItsDetailsAndTheUnreadFlagFollows() {
        val (activity, storage) = openNotifications()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        // Child 1 is Welcome, given the order the first test asserts.
        val row = list.getChildAt(1)
        assertEquals("Welcome", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        // A plain tap on the unread "Welcome" row (NotificationSwipeListener).
        val x = row.width / 2f
        // The row's top is added because the events go to the list, whose coordinates include the
        // row's offset within it.
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart, with no movement between them, so the
        // listener sees a tap and not a swipe.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        host.settle()

        assertEquals(R.id.notificationDetailsFragment, activity.navController.currentDestination?.id)
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is NotificationDetailsFragment)
        // The server's object for N1, read after the tap, so it reflects the read state the app
        // sent.
        val welcome = server.state.users.getValue("U1").notifications.first { it.id == "N1" }
        assertEquals(welcome.title, text(activity, R.id.tvTitle))
        assertEquals(welcome.content, text(activity, R.id.tvContent))
        // Opened, it is read on the server, and no unread notification is left for the bells.
        assertEquals(true, welcome.isRead)
        // The !! fails if the app stored no notification status at all.
        assertFalse(storage.getNotificationStatus()!!.existUnreadNotification)
    }

    @Test
    fun editSelectAllAndDeleteEmptiesTheListOnTheServer() {
        val (activity, _) = openNotifications()

        // The toolbar's right action text leads to the edit screen.
        activity.findViewById<TextView>(R.id.tvRightActionText).tap()
        host.settle()
        assertEquals(R.id.notificationEditFragment, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        assertEquals(2, list.childCount)
        // Nothing is selected yet, so Delete starts disabled.
        assertFalse(activity.findViewById<TextView>(R.id.btnDelete).isEnabled)

        activity.findViewById<TextView>(R.id.tvSelectAll).tap()
        host.settle()
        // After select all, the label flips to its opposite and Delete becomes enabled.
        assertEquals("Unselect all", text(activity, R.id.tvSelectAll))
        assertTrue(activity.findViewById<TextView>(R.id.btnDelete).isEnabled)

        activity.findViewById<TextView>(R.id.btnDelete).tap()
        host.settle()
        assertTrue(server.state.users.getValue("U1").notifications.isEmpty())
        // llEmpty shown means the list screen has fallen back to its empty state.
        assertTrue(activity.findViewById<android.view.View>(R.id.llEmpty).isShown)
    }
}
