/*
 * Robolectric tests that sign user U1 in against the in-process stub server, then check the
 * promotions list and the details screen against the server's seeded promotions. Each test calls
 * start() first, which writes preferences and a fresh session token before MainActivity is built,
 * so the app opens signed in. Each test then navigates through the activity's navController and
 * calls host.settle() before reading any view.
 */
package com.zenretix.customer.feature.happening

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.happening.details.PromotionDetailsFragment
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** The promotions list from the stub server, and both kinds of details. */
@RunWith(RobolectricTestRunner::class)
class HappeningTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own host and
     * server state.
     */
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /**
     * The token must be saved before the activity is built, because the app reads it while
     * starting.
     */
    private fun start(): MainActivity {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        // The refresh token is asserted non-null, so this fails if the stub session has none.
        val session = server.state.newSession(server.state.users.getValue("U1"))
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        // setup() takes the activity through create, start and resume; settling afterwards lets
        // the first screen load before the test goes on.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { host.settle() }
    }

    /**
     * This reads a TextView by id as a String and throws if no view has that id.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheServersPromotionsAndArticles() {
        val activity = start()
        activity.navController.navigate(R.id.action_home_to_happening)
        host.settle()

        val list = activity.findViewById<RecyclerView>(R.id.rvPromotions)
        // The server is expected to return exactly two entries, a promotion and an article, for
        // this list.
        assertEquals(2, list.adapter!!.itemCount)
        fun title(position: Int): String {
            // Only laid-out rows have a ViewHolder, and findViewHolderForAdapterPosition returns
            // null otherwise, so the row is scrolled into place and settled first.
            list.scrollToPosition(position)
            host.settle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        // Both sides are sorted, so the test does not depend on which item comes first.
        assertEquals(listOf("1-for-1 at Harbour Point", "Eastgate is open"), listOf(title(0), title(1)).sorted())
    }

    @Test
    fun opensAOneForOneAndAnArticle() {
        val activity = start()
        // isOneForOne set to true picks the 1-for-1 layout for P1.
        activity.navController.navigate(R.id.action_promotion_details, bundleOf("promotionId" to "P1", "isOneForOne" to true))
        host.settle()

        // The current screen is the nav host's primary child fragment, reached through the
        // activity's primary navigation fragment.
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment is PromotionDetailsFragment)
        assertEquals("1-for-1 at Harbour Point", activity.text(R.id.tvDescription))
        assertEquals("Buy one, get one free", activity.text(R.id.tvContent))
        // Outlet O1's live node in the Realtime Database stand-in enables Join.
        assertTrue(activity.findViewById<View>(R.id.btnJoin).isEnabled)

        // The same destination is reused with isOneForOne set to false for article A1, so the same
        // views now hold the article's fields.
        activity.navController.navigate(R.id.action_promotion_details, bundleOf("promotionId" to "A1", "isOneForOne" to false))
        host.settle()

        assertEquals("News", activity.text(R.id.tvTitle))
        assertEquals("Eastgate is open", activity.text(R.id.tvDescription))
        // trim() drops surrounding whitespace from the rendered content before the comparison.
        assertEquals("Now open in the east.", activity.text(R.id.tvContent).trim())
        assertEquals("Queue now", activity.text(R.id.btnCta))
    }

    /** Join on a 1-for-1's details opens the join screen for its outlet and deal. */
    @Test
    fun joinOnAOneForOneOpensTheQueue() {
        val activity = start()
        activity.navController.navigate(R.id.action_promotion_details, bundleOf("promotionId" to "P1", "isOneForOne" to true))
        host.settle()
        activity.findViewById<View>(R.id.btnJoin).tap()
        host.settle()

        assertEquals(R.id.action_join_queue, activity.navController.currentDestination?.id)
        // The join screen's argument is read back from the current back stack entry's arguments.
        val payload = activity.navController.currentBackStackEntry?.arguments?.getParcelable<JoinQueuePayload>("joinQueuePayload")
        // Pairing both ids lets a single assertion check the outlet and the deal together.
        assertEquals("O1" to "P1", payload?.outletId to payload?.oneForOneDealId)
    }
}
