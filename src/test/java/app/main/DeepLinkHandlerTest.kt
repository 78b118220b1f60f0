package app.main

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import start.AppHost
import org.junit.Assert.assertEquals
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

    /** Screens not yet in the build come up as blank fragments. */
    private class BlankForMissing : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try {
                super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                Fragment()
            }
    }

    @Test
    fun outletSharingLinkOpensTheOutletDetails() {
        // Onboarding already done.
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val link = Uri.parse("kcuts://open?\$canonical_identifier=outlet_sharing&outlet_id=O1")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create()
        controller.get().supportFragmentManager.fragmentFactory = BlankForMissing()
        // The screens it went to, with their outletId (MainActivity's start events may later return home).
        val visited = mutableListOf<Pair<Int, String?>>()
        controller.get().navController.addOnDestinationChangedListener { _, destination, arguments ->
            visited += destination.id to arguments?.getString("outletId")
        }
        controller.start().postCreate(null).resume().visible()
        host.settle()
        assertEquals(listOf(R.id.action_outlet_details to "O1"), visited.filter { it.first != R.id.home_navigation })
    }
}
