package app.ad

import android.view.View
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Profile
import org.robolectric.RuntimeEnvironment
import start.tap
import sync.SyncFlags
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.startSignedIn

/** A signed-in start shows the session's flash deals, or else the master data's take-over ad. */
@RunWith(RobolectricTestRunner::class)
class TakeOverAdDialogTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * U1 signed in and stored, as a sign-in leaves it, launching the app again: the first launch
     * stored the master data; the new process has not loaded the session's flash deals yet.
     */
    private fun start(): MainActivity {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
            .saveProfile(Profile("Ann", "Tan", "", "65", "81234567", null, "F", null, null, "", "", "", "ANN123", true))
        host.startSignedIn().finish()
        SyncFlags.sessionLoaded = false
        return host.startSignedIn()
    }

    @Test
    fun withNoFlashDealTheTakeOverAdShowsAndCloses() {
        host.server.state.users.getValue("U1").favouriteOutlets.clear()
        val activity = start()

        val ad = activity.supportFragmentManager.findFragmentByTag("take-over-ad") as TakeOverAdDialog
        val view = ad.requireView()
        // The seed's banner is an image with text.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ly_image_and_text_ad).visibility)
        assertEquals("New outlet opening soon", view.findViewById<TextView>(R.id.tvAdDesc).text.toString().trim())
        view.findViewById<View>(R.id.btnClose2).tap()
        host.settle(5)
        assertNull(activity.supportFragmentManager.findFragmentByTag("take-over-ad"))
    }

    @Test
    fun aFlashDealOfAFavouriteOutletShowsInsteadOfTheAd() {
        val activity = start()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("flash-deal-dialog") is BrivaTroDialog)
        assertNull(activity.supportFragmentManager.findFragmentByTag("take-over-ad"))
    }
}
