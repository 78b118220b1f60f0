package app.main

import android.content.Intent
import android.net.Uri
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import org.junit.After
import start.AppHost
import start.currentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A shared outlet link opens MainActivity on the outlet's details (Branch stand-in, backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun outletSharingLinkOpensTheOutletDetails() {
        // Onboarding already done.
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val link = Uri.parse("kcuts://open?\$canonical_identifier=outlet_sharing&outlet_id=O1")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create()
        // The screens it went to, with their outletId (MainActivity's start events may later return home).
        val visited = mutableListOf<Pair<Int, String?>>()
        controller.get().navController.addOnDestinationChangedListener { _, destination, arguments ->
            visited += destination.id to arguments?.getString("outletId")
        }
        controller.start().postCreate(null).resume().visible()
        host.settle()
        assertEquals(listOf(R.id.action_outlet_details to "O1"), visited.filter { it.first != R.id.home_navigation })
        // The real screen, not a stand-in for it.
        assertTrue(controller.get().currentScreen() is OutletDetailsFragment)
    }
}
