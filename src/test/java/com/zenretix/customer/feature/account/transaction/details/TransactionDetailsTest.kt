/*
 * Seeds a session for U1 and launches MainActivity, then records a purchase by calling the account
 * remote directly with saved card PM1 and a fixed idempotency key. The one transaction the stub
 * server records is read back from the user object, and its id is passed to the details
 * destination. Each label on that screen is compared with the server's fields.
 */
package com.zenretix.customer.feature.account.transaction.details

import android.widget.TextView
import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** A transaction's details as the server recorded them. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheServersTransaction() {
        val app = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorageImpl(app, "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val user = server.state.users.getValue("U1")
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        // Here the activity is launched before the purchase is made.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        // A purchase with the saved card PM1 records the transaction.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val repository = component.nofAccountRepositoryProvider.get() as NofAccountRepository
        host.server.state.cardsCharged = true
        runBlocking {
            // The remote is called directly rather than through a screen, with outlet O1 and key
            // k1.
            repository.accountRemote.purchaseTicket(TicketPurchasePayload(outletId = "O1", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout", idempotencyKey = "k1"))
        }
        // single() fails unless the purchase added exactly one transaction.
        val transaction = user.transactions.single()

        // The id goes in as the transactionId argument of the details destination.
        activity.navController.navigate(R.id.transactionDetailsFragment, bundleOf("transactionId" to transaction.id))
        host.settle()

        // The local helper reads a TextView's text from the activity's view tree.
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Transaction details", text(R.id.tvToolbarTitle))
        assertEquals(transaction.type, text(R.id.tvTitle))
        // Outlet O1 from the purchase is shown by its name.
        assertEquals("Harbour Point", text(R.id.tvOutletName))
        assertEquals("Transaction ID: " + transaction.transactionNumber, text(R.id.tvTransactionId))
        // The account number shows four dots and then the card's last four digits, the same form
        // as in the saved cards list.
        assertEquals("•••• " + transaction.paymentMethod!!.last4, text(R.id.tvAccountNo))
    }
}
