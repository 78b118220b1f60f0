/*
 * Checks that the 3-D Secure web view, opened from addCardFragment with a bank URL, loads that URL
 * and closes only on the success address. The test calls the WebView client's onPageFinished
 * directly through Robolectric's shadow. A finished bank page that is not the success address
 * leaves the web view on screen. The success URL then pops back to addCardFragment.
 */
package com.zenretix.customer.feature.queue.card

import android.webkit.WebView
import androidx.core.os.bundleOf
import com.zenretix.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.currentScreen
import start.startSignedIn

/** Card 3-D Secure: the bank's page stays open (card not linked) until it reaches the success address. */
@RunWith(RobolectricTestRunner::class)
class PaymentCardWebViewTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun closesOnlyOnTheSuccessAddress() {
        val activity = host.startSignedIn()
        val nav = activity.navController
        // addCardFragment is pushed first, so closing the web view has a destination to return to.
        nav.navigate(R.id.addCardFragment, bundleOf("isUpdate" to false, "isNetsCard" to false, "paymentMethod" to null))
        // As AddCardFragment opens it for a card that needs 3-D Secure (CardAdded3DS).
        nav.navigate(R.id.action_add_card_to_payment_card_web_view, bundleOf("url" to "https://bank.example.test/3ds/1"))
        host.settle()
        assertTrue(activity.currentScreen() is PaymentCardWebViewFragment)
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://bank.example.test/3ds/1", shadowOf(web).lastLoadedUrl)

        // Driving the client directly stands in for real page loads, which Robolectric's WebView
        // does not perform.
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, "https://bank.example.test/3ds/declined")
        host.settle()
        assertEquals(R.id.paymentCardWebViewFragment, nav.currentDestination!!.id)

        client.onPageFinished(web, "https://queueing.example/success_card_linking")
        host.settle()
        assertEquals(R.id.addCardFragment, nav.currentDestination!!.id)
    }
}
