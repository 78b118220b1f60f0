package com.zenretix.customer.feature.queue.summary

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ConfirmDialog
import com.quamera.nofsdk.request.NofService
import com.zenretix.customer.R
import com.zenretix.customer.models.JoinQueuePayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** Paying from the summary goes through PaymentSheetController into the NETS SDK stand-in, which never pays. */
@RunWith(RobolectricTestRunner::class)
class SummaryPayTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun netsPaymentEndsUnpaidWithTheSdkMessage() {
        // The SDK's service starts once per process; this test starts from a fresh one.
        NofService::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        val activity = host.startSignedIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE)
        activity.navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()
        val pay = { activity.findViewById<View>(R.id.btnPay).also { it.tap() }.also { host.settle() } }
        pay()
        assertTrue(activity.currentScreen() is SummaryFragment)
        // PayNow, the NETS placeholder, U1's card, then "Add card": the add rows show their labels.
        val methods = activity.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        fun text(position: Int, id: Int): String {
            methods.scrollToPosition(position)
            host.settle(1)
            return methods.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        }
        assertEquals(listOf("NETS Bank Card", "Add NETS Bank Card", "Add Credit/Debit Card"), listOf(text(1, R.id.tv_nets_click), text(1, R.id.tv_last_4_digit), text(3, R.id.tvName)))
        val tickets = host.server.state.tickets.size

        // First payment: the service starts and the debit is refused.
        assertTrue(pay().isEnabled)
        assertEquals("NETS payment is not available (stand-in SDK): nothing was debited", ShadowToast.getTextOfLatestToast())
        // Once started, paying asks the SDK to register the user's NETS card, which it refuses too.
        assertTrue(pay().isEnabled)
        assertEquals("NETS card registration is not available (stand-in SDK)", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.currentScreen() is SummaryFragment)
        assertEquals(tickets, host.server.state.tickets.size)
    }

    @Test
    fun payIsOfferedAgainWhenItsPermissionsAreDenied() {
        val activity = host.startSignedIn()
        activity.navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()
        val pay = { activity.findViewById<View>(R.id.btnPay).also { it.tap() }.also { host.settle() } }
        pay()
        val summary = activity.currentScreen() as SummaryFragment
        // Without location and phone permissions, pay first says why it needs them; OK asks.
        assertFalse(pay().isEnabled)
        summary.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireDialog().findViewById<View>(R.id.btnPositiveAction).tap()
        host.settle()
        val request = shadowOf(activity).lastRequestedPermission
        // The user denies them.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        host.settle()
        assertTrue(activity.findViewById<View>(R.id.btnPay).isEnabled)
    }
}
