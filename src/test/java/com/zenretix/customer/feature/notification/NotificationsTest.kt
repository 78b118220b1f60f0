package com.zenretix.customer.feature.notification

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** Job 38: a signed-in user's notifications, and a swipe-delete that removes one on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheSeededNotificationsAndSwipeDeleteRemovesOne() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val user = server.state.users.getValue("U1")
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.navController.navigate(R.id.action_notification)
        host.settle()

        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is NotificationsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals("Notifications", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(listOf("Flash deal", "Welcome"), titles())

        // What a tap on a swiped row's delete area starts (NotificationSwipeListener).
        val viewModel = (fragment as NotificationsFragment).viewModel
        viewModel.viewModelScope.launch { DeleteNotificationsAction(viewModel, arrayListOf<String?>("N1"), null).invoke(this) }
        host.settle()

        assertEquals(listOf("N2"), user.notifications.map { it.id })
        assertEquals(listOf("Flash deal"), titles())
    }
}
