/*
 * Tests the saved cards list reached from the Account tab. openCards signs in and opens the list.
 * Extension helpers read row ids from the adapter and text from a bound row, tap rows or views and
 * then settle, and dismiss an error dialog if one is shown. Two static hooks,
 * CheckoutApiService.tokenIssuer and Registration.bank, decide whether card tokenisation and NETS
 * registration succeed: with null an error dialog appears, with a function the card is stored.
 * Each test sets the hooks as it needs, and stop sets them back to null.
 */
package com.zenretix.customer.feature.account.card

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.card.internal.PaymentMethodAdapter
import com.checkout.api.CheckoutApiService
import com.checkout.tokenization.model.Card
import com.quamera.nofsdk.request.Registration
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.account.card.add.AddCardFragment
import com.zenretix.customer.feature.queue.card.PaymentCardWebViewFragment
import com.zenretix.data.model.response.account.PaymentMethodData
import com.zenretix.domain.type.models.account.result.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.currentScreen
import start.startSignedIn
import java.util.function.Function
import start.tap

/** The saved cards from the Account tab, against the stub server and the billing stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    private val host = AppHost()
    /**
     * u1 is the stub server's user object; the tests add to it and read its cards and nets
     * directly to set up and check server state.
     */
    private val u1 = host.server.state.users.getValue("U1")

    @After
    fun stop() {
        // Both hooks are static, so they are cleared here and each test begins with no issuer and
        // no bank.
        CheckoutApiService.tokenIssuer = null
        Registration.bank = null
        host.stop()
    }

    private fun openCards(): MainActivity = host.startSignedIn().also {
        it.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        it.findViewById<View>(R.id.layoutCardList).tap()
        host.settle()
    }

    /**
     * Each helper looks up the current screen again, because tapping navigates and an earlier view
     * may be gone.
     */
    private fun MainActivity.list() = currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.rvCards)

    /**
     * Row ids come from the adapter's current list, not from the views, so rows off screen count
     * too; every item is cast to PaymentMethod.
     */
    private fun MainActivity.rows() = (list().adapter as PaymentMethodAdapter).currentList.map { (it as PaymentMethod).id }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * turns that into a test failure.
     */
    private fun MainActivity.text(position: Int, id: Int) =
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    private fun MainActivity.tapRow(position: Int) {
        list().findViewHolderForAdapterPosition(position)!!.itemView.tap()
        host.settle()
    }

    private fun MainActivity.tap(id: Int) {
        currentScreen()!!.requireView().findViewById<View>(id).tap()
        host.settle()
    }

    private fun MainActivity.errorShown(): Boolean {
        // Returns false when no ErrorDialog is on the current screen. Otherwise it dismisses the
        // dialog and settles, so the next step sees the screen without it.
        val dialog = currentScreen()!!.childFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment? ?: return false
        dialog.dismiss()
        host.settle()
        return true
    }

    @Test
    fun listsTheServersCardsAndSetsDefaultAndDeletesThere() {
        // PM2 is added on the server before sign-in so the list loads it alongside PM1.
        u1.cards += PaymentMethodData("PM2", "Card", "tok_5555", "Mastercard 5555", "5555", "2912", "Mastercard", false)
        val activity = openCards()
        // The NETS row, the server's cards, then "Add card".
        assertEquals(listOf("2", "PM1", "PM2", "0"), activity.rows())
        // Position 2 is PM2 in the order 2, PM1, PM2, 0, shown as its type and last four digits.
        assertEquals("Card •••• 5555", activity.text(2, R.id.tvCardNo))

        // Tapping a saved card opens AddCardFragment for that card; the check box then makes it
        // the server's only default.
        activity.tapRow(2)
        assertTrue(activity.currentScreen() is AddCardFragment)
        activity.tap(R.id.rlCheckBox)
        assertEquals(listOf("PM2"), u1.cards.filter { it.isDefault == true }.map { it.id })

        // The right toolbar action deletes PM2 on the server and returns to the list, which now
        // lacks it.
        activity.tap(R.id.tvRightActionText)
        assertEquals(listOf("PM1"), u1.cards.map { it.id })
        assertTrue(activity.currentScreen() is CardListFragment)
        assertEquals(listOf("2", "PM1", "0"), activity.rows())
    }

    @Test
    fun aCardIsDeclinedByCheckoutAndATokenGoesOnToThe3DSecurePage() {
        val activity = openCards()
        // The add row has id 0 and is found by id rather than by a fixed position.
        val addRow = activity.rows().indexOf("0")
        assertEquals("Add Credit/Debit Card", activity.text(addRow, R.id.tvCardNo))
        activity.tapRow(addRow)
        assertTrue(activity.currentScreen() is AddCardFragment)
        val form = activity.currentScreen()!!.requireView()
        form.findViewById<EditText>(R.id.etHolderName).setText("Tan Mei")
        form.findViewById<EditText>(R.id.etCardNo).setText("4111111111111111")
        form.findViewById<EditText>(R.id.etExpiryDate).setText("12/30")
        form.findViewById<EditText>(R.id.etCvv).setText("123")
        // The add button enables only once all four fields are filled, and the test checks this
        // before tapping.
        assertTrue(form.findViewById<View>(R.id.btnAddCard).isEnabled)

        // With tokenIssuer still null the attempt ends in an error dialog, and the server keeps
        // only PM1.
        activity.tap(R.id.btnAddCard)
        assertTrue(activity.errorShown())
        assertEquals(listOf("PM1"), u1.cards.map { it.id })

        // The token is built from the card's last four digits, so this card gets tok_test_1111,
        // which the next lookup finds on the server.
        CheckoutApiService.tokenIssuer = Function { card: Card -> "tok_test_" + card.number.takeLast(4) }
        activity.tap(R.id.btnAddCard)
        val added = u1.cards.single { it.token == "tok_test_1111" }
        val page = activity.currentScreen() as PaymentCardWebViewFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // The web view loads the stub server's 3ds path followed by the new card's id.
        assertEquals(host.server.baseUrl + "3ds/" + added.id, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aNetsCardRegistersThroughTheSdkAndIsRemoved() {
        // Both location permissions are granted before the list opens, so the NETS steps below run
        // with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = openCards()
        assertEquals(listOf("NETS Bank Card", "Add NETS Bank Card"), listOf(activity.text(0, R.id.tv_nets_click), activity.text(0, R.id.tv_last_4_digit)))
        // With Registration.bank null the first tap shows an error and no NETS card is stored.
        activity.tapRow(0)
        assertTrue(activity.errorShown())
        assertNull(u1.nets)

        // The registration id ends in 4321 whatever the mobile, so the row then shows NETS ••••
        // 4321.
        Registration.bank = Function { mobile: String -> "NETS-REG-$mobile-4321" }
        activity.tapRow(0)
        val nets = u1.nets!!
        // The registered NETS card takes the top row's place, where row 2 stood before.
        assertEquals(nets.paymentMethodId, activity.rows().first())
        assertEquals(listOf("NETS Bank Card", "NETS •••• 4321"), listOf(activity.text(0, R.id.tv_nets_click), activity.text(0, R.id.tv_last_4_digit)))

        // Tapping the registered NETS row opens its screen, where the right action removes it; the
        // top row goes back to 2.
        activity.tapRow(0)
        activity.tap(R.id.tvRightActionText)
        assertNull(u1.nets)
        assertEquals("2", activity.rows().first())
    }
}
