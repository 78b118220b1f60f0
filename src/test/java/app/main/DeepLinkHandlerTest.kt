package app.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import api.client.RetrofitFactory
import app.coroutine.PreferenceStorageImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** A shared outlet link opens MainActivity on the outlet's details (Branch stand-in, backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val server = StubServer().start().also {
        RetrofitFactory.baseUrl = it.baseUrl
        System.setProperty(FirebaseDatabase.URL_PROPERTY, it.baseUrl + "db/")
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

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
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        assertEquals(listOf(R.id.action_outlet_details to "O1"), visited.filter { it.first != R.id.home_navigation })
    }
}
