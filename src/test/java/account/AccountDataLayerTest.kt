/*
 * Exercises the account remote and the repository over it against a test backend whose server
 * state and device storage the tests read and change directly. Each test starts signed in, runs
 * the calls and then checks three places: the returned ApiResult, the server's state and what
 * storage holds. The value and error helpers turn a result into its success value or its
 * ApiException, and fail the test on the other outcome. Robolectric supplies the application that
 * the Google sign-in client needs.
 */
package account

import android.app.Application
import app.api.AccountApi
import app.api.TicketQueueApi
import app.belvivia.store.ResponseMapper
import app.error.ApiException
import app.format.DateFormatter
import app.repository.Backend
import app.repository.NofAccountRepository
import app.result.ApiResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.squareup.moshi.Moshi
import com.zenretix.data.model.response.account.TransactionData
import com.zenretix.domain.type.models.account.FeedbackPayload
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.account.result.PaymentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AccountRepository
import java.io.File

/**
 * The account data layer against the backend stand-in: PaymentRepository (the account remote)
 * built as the app builds it, and NofAccountRepository over it and the stored preferences.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDataLayerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own backend, server state
     * and storage.
     */
    private val backend = Backend()
    private val server = backend.server
    private val storage = backend.storage
    /**
     * The remote gets the same parts the app gives it: the backend's Retrofit, its two API
     * interfaces, two response mappers, a Google sign-in client and Moshi.
     */
    private val remote: AccountRemote = PaymentRepository(
        backend.retrofit,
        backend.api<AccountApi>(),
        backend.api<TicketQueueApi>(),
        ResponseMapper(DateFormatter()),
        ResponseMapper(DateFormatter()),
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN),
        Moshi.Builder().build(),
    )
    /**
     * Calls through the repository also update storage, while calls made on remote alone leave
     * storage as it is.
     */
    private val repository: AccountRepository = NofAccountRepository(remote, storage)

    @Before
    fun setUp() {
        // Every test assumes the signed-in user is U1 in the server's state.
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * A Left is a failure, so a Left fails the test with its value; otherwise the Right's value is
     * returned.
     */
    private fun <T> ApiResult<T>.value(): T {
        asLeft()?.let { throw AssertionError("expected a success, got ${it.value}") }
        @Suppress("UNCHECKED_CAST")
        return asRight()!!.value as T
    }

    /**
     * The reverse of value: a success fails the test, and a failure's value is returned as an
     * ApiException.
     */
    private fun ApiResult<*>.error(): ApiException =
        (asLeft() ?: throw AssertionError("expected a failure, got $this")).value as ApiException

    @Test
    fun profileIsLoadedUpdatedAndStored() = runBlocking {
        // refreshProfile both returns the server's profile and stores it.
        val profile = repository.refreshProfile().value()
        assertEquals("Ann", profile.firstName)
        assertEquals("81234567", profile.mobile)
        assertEquals(profile, storage.getProfile())

        // A three-byte temporary file is enough to send as the new photo.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val updated = repository.updateProfile(
            UpdateProfilePayload(photo, "Anna", "Tan", "17/05/1990", "81234567", "65", "F", "ann@example.test")
        ).value()
        assertEquals("Anna", updated.firstName)
        assertEquals("Anna", storage.getProfile()!!.firstName)
        // The update is checked in three places: the returned profile, storage and the server's
        // user U1.
        assertEquals("Anna", server.state.users["U1"]!!.profile.firstName)
        assertTrue(updated.imageUrl != profile.imageUrl)

        // A taken email is refused with the server's code and message; the stored profile stays.
        server.state.users["U2"] = stubs.server.User("U2", server.state.users["U1"]!!.profile.copy(email = "bob@example.test", mobile = "89999999"))
        val refused = repository.updateProfile(
            UpdateProfilePayload(null, "Anna", "Tan", null, "81234567", "65", "F", "bob@example.test")
        ).error()
        // Code 108 and its message come from the server unchanged.
        assertEquals(108, refused.errorCode)
        assertEquals("This email is already registered", refused.message)
        assertEquals("ann@example.test", storage.getProfile()!!.email)
    }

    @Test
    fun paymentMethodsListPayNowNetsSavedCardsThenAddCard() = runBlocking {
        // With both flags set, the list is the FOMO_PAY entry, then ADD_NETS_CARD because no NETS
        // card is registered, then the saved card PM1, then ADD_CARD.
        val methods = repository.loadPaymentMethods(nets = true, fomo = true).value()
        assertEquals(listOf(Brand.FOMO_PAY, Brand.ADD_NETS_CARD, Brand.VISA, Brand.ADD_CARD), methods.map { it.brand })
        assertEquals("PM1", methods[2].id)
        assertEquals("Visa 4242", methods[2].name)
        assertTrue(methods[2].isDefault)

        // Without the flags, only the saved cards and the add-card entry remain.
        val plain = repository.loadPaymentMethods(nets = false, fomo = false).value()
        assertEquals(listOf(Brand.VISA, Brand.ADD_CARD), plain.map { it.brand })
    }

    @Test
    fun netsCardIsRegisteredListedAndRemoved() = runBlocking {
        // The profile is loaded first, because the stored registration's muid turns out to equal
        // the profile's mobile.
        repository.refreshProfile().value()
        // The registration's last 4 digits, "5678", match the end of the result string given here.
        val registered = repository.saveNofRegistration("NETS-RESULT-5678").value()
        assertEquals("5678", registered.last4Digits)
        val stored = storage.getNofRegistrationResult()!!
        assertEquals(registered.paymentMethodId, stored.paymentMethodId)
        assertEquals("81234567", stored.muid)
        // The server's YYMM expiry is kept as MM/YY.
        assertEquals("${registered.expiryDate.takeLast(2)}/${registered.expiryDate.take(2)}", stored.expiryDate)

        // Once a NETS card is registered, the first entry is that card as NET_CLICK, with its id
        // and last 4, instead of ADD_NETS_CARD; no FOMO_PAY entry appears because fomo is false.
        val methods = repository.loadPaymentMethods(nets = true, fomo = false).value()
        val nets = methods.first()
        assertEquals(Brand.NET_CLICK, nets.brand)
        assertEquals(PaymentType.NETS, nets.paymentType)
        assertEquals(registered.paymentMethodId, nets.id)
        assertEquals("5678", nets.last4)
        // Loading the payment methods has set the flag back to false.
        assertFalse(sync.SyncFlags.isSyncing)

        // Removal is checked on the server and in storage.
        assertEquals("NETS card removed", repository.syncNofRegistration().value())
        assertNull(server.state.users["U1"]!!.nets)
        // The stored registration goes with it.
        assertNull(storage.getNofRegistrationResult())
    }

    @Test
    fun savedCardsAreAddedMadeDefaultAndDeleted() = runBlocking {
        // Only last4 is compared, and for the token given here it comes back as "1111".
        remote.addPaymentMethod(PaymentMethodPayload("Visa", "tok_1111", false)).value()
        val added = remote.loadPaymentMethods().value().single { it.last4 == "1111" }
        assertFalse(added.isDefault)

        // Each step is checked by reloading the list: first only the new card is default, then no
        // card is.
        assertEquals("Default payment method set", remote.setDefaultPaymentMethod(added.id).value())
        assertEquals(added.id, remote.loadPaymentMethods().value().single { it.isDefault }.id)

        assertEquals("Default payment method cleared", remote.clearDefaultPaymentMethods().value())
        assertTrue(remote.loadPaymentMethods().value().none { it.isDefault })

        assertEquals("Payment method removed", remote.deletePaymentMethod(added.id).value())
        assertEquals(listOf("PM1"), remote.loadPaymentMethods().value().map { it.id })
        // A second delete of the same card fails with 404.
        assertEquals(404, remote.deletePaymentMethod(added.id).error().errorCode)
        assertEquals(true, remote.checkNetsClickPayment("O1").value())
    }

    @Test
    fun purchaseRecordsTransactionsAndOpensTheLuckyDraw() = runBlocking {
        // With cardsCharged set, the server completes the purchase with code "00" and an empty
        // URL.
        server.state.cardsCharged = true
        val bought = remote.purchaseTicket(
            TicketPurchasePayload(outletId = "O1", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout", idempotencyKey = "k1")
        ).value()
        assertEquals("00", bought.responseCode)
        assertEquals("", bought.url)

        // The purchase is recorded as one transaction, which getTransaction also returns by its
        // id; an unknown id gives 404.
        val transactions = remote.getTransactions().value()
        assertEquals(1, transactions.size)
        assertEquals("Harbour Point", transactions[0].outletName)
        assertEquals(transactions[0], remote.getTransaction(transactions[0].id).value())
        assertEquals(404, remote.getTransaction("nope").error().errorCode)

        val draw = remote.getLuckyDraw().value()
        assertEquals("L1", draw.id)
        // The test changes the server's ticket directly, making it used and allowed into the draw.
        val ticket = server.state.tickets.values.single { it.userId == "U1" }
        ticket.data = ticket.data.copy(status = "Used", canJoinLuckyDraw = true)
        // The profile is loaded into storage so that joining the draw can store the postal code in
        // it.
        repository.refreshProfile().value()
        val joined = repository.joinLuckyDraw(JoinLuckyDrawPayload("L1", "ann@example.test", "123456", ticket.data.id!!)).value()
        assertEquals("You have joined the lucky draw", joined)
        assertEquals("123456", storage.getProfile()!!.postalCode)
        // Joining the same draw a second time fails with code 123.
        assertEquals(123, repository.joinLuckyDraw(JoinLuckyDrawPayload("L1", "ann@example.test", "123456", ticket.data.id!!)).error().errorCode)
    }

    @Test
    fun transactionsAreOrderedNewestFirstThoseWithoutDateLast() {
        // NEWEST_FIRST puts the later datetime first and a transaction without a datetime last,
        // which gives c, a, b.
        val sorted = listOf(
            TransactionData(id = "a", datetime = "2025-01-02T09:00:00"),
            TransactionData(id = "b", datetime = null),
            TransactionData(id = "c", datetime = "2025-03-01T08:00:00"),
        ).sortedWith(PaymentResultCoroutine.NEWEST_FIRST)
        assertEquals(listOf("c", "a", "b"), sorted.map { it.id })
    }

    @Test
    fun stampCardsFeedbackAndAccountDeletion() = runBlocking {
        val cards = remote.getStampCards().value()
        assertEquals(listOf("SC1"), cards.map { it.id })
        assertTrue(cards[0].unread)
        // Opening a stamp card by id marks it read, as the reload below shows.
        val card = remote.getWeldeTor("SC1").value()
        assertEquals("Harbour Point", card.outletName)
        assertFalse(remote.getStampCards().value()[0].unread)

        assertEquals("Thank you for your feedback", remote.submitFeedback(FeedbackPayload("O1", "Service", "Great cut")).value())
        assertEquals(1, server.state.feedback.size)

        // A wrong OTP gives 103 and leaves the account in place.
        remote.requestOtpForDelete().value()
        assertEquals(103, remote.verifyOtpForDelete("not-it").error().errorCode)
        // The OTP the server last issued for this mobile and country code deletes user U1.
        val otp = server.state.lastOtp("81234567", "65")!!
        remote.verifyOtpForDelete(otp).value()
        assertNull(server.state.users["U1"])
    }

    @Test
    fun signingOutEndsTheSessionAndClearsTheDevice() = runBlocking {
        repository.refreshProfile().value()
        repository.saveNofRegistration("NETS-1234").value()
        // Profile, NETS registration and the sync flag are all set first, so each one can be seen
        // cleared by signing out.
        sync.SyncFlags.isSyncing = true

        // Signing out empties the server's sessions and removes the profile, the access token and
        // the registration from storage.
        assertEquals("Logged out", repository.resetSession().value())
        assertTrue(server.state.sessions.isEmpty())
        assertNull(storage.getProfile())
        assertNull(storage.getAccessToken())
        assertNull(storage.getNofRegistrationResult())
        assertFalse(sync.SyncFlags.isSyncing)
        // Without a session the server answers 401.
        assertEquals(401, repository.refreshProfile().error().errorCode)
    }

    @Test
    fun aFailedConnectionIsAnErrorWithCodeMinusOne() = runBlocking {
        // With the server stopped, the repository returns an ApiException with code -1 and a
        // message instead of throwing.
        server.stop()
        val error = repository.refreshProfile().error()
        assertEquals(-1, error.errorCode)
        assertNotNull(error.message)
        // A failed payment methods load is an error too, not the local entries alone.
        assertEquals(-1, repository.loadPaymentMethods(nets = false, fomo = false).error().errorCode)
    }
}
