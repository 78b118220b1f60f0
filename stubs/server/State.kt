// Stand-in for the app's real backend (for tests and the start command): the in-memory state it
// works on, seeded from stubs/server/seed.json, and the queue, ticket, session and OTP rules.
package stubs.server

import com.squareup.moshi.Types
import com.zenretix.data.model.request.ticket.RateTicketRequest
import com.zenretix.data.model.response.account.NofRegistrationResponse
import com.zenretix.data.model.response.account.PaymentMethodData
import com.zenretix.data.model.response.account.TransactionData
import com.zenretix.data.model.response.auth.ProfileData
import com.zenretix.data.model.response.belvivia.BelviViaData
import com.zenretix.data.model.response.lcukyDraw.LuckyDrawData
import com.zenretix.data.model.response.master.MasterDataResponse
import com.zenretix.data.model.response.notification.NotificationData
import com.zenretix.data.model.response.outlet.OutletData
import com.zenretix.data.model.response.outlet.stylist.StylistData
import com.zenretix.data.model.response.promotion.ArticleData
import com.zenretix.data.model.response.promotion.PromotionData
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.data.model.response.weldetor.WeldeTorData
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

/** A failed call: [code] goes in the envelope, [http] is the status (200 unless auth or syntax). */
class ApiError(val code: Int, message: String, val http: Int = 200) : RuntimeException(message)

class Prices(val preferredStylist: Double = 0.0, val priorityQueue: Double = 0.0, val leaveQueueFee: Double = 0.0)
class OutletSeed(val queueLength: Int = 0, val netsClick: Boolean = false, val expressPass: Boolean = false,
                 val stylists: List<StylistData> = emptyList())
class UserSeed(val id: String, val profile: ProfileData, val favouriteOutlets: List<String> = emptyList(),
               val paymentMethods: List<PaymentMethodData> = emptyList(), val stampCards: List<WeldeTorData> = emptyList(),
               val notifications: List<NotificationData> = emptyList())
class Seed(val prices: Prices, val master: MasterDataResponse, val outlets: List<OutletData>,
           val flashDeals: List<BelviViaData> = emptyList(), val promotions: List<PromotionData> = emptyList(),
           val articles: List<ArticleData> = emptyList(), val luckyDraw: LuckyDrawData?, val users: List<UserSeed>,
           val firebaseMasterData: Map<String, Any?> = emptyMap())

class User(val id: String, var profile: ProfileData) {
    val favouriteOutlets = linkedSetOf<String>()
    val favouriteStylists = linkedSetOf<String>()
    val cards = mutableListOf<PaymentMethodData>()
    var nets: NofRegistrationResponse? = null
    val stampCards = mutableListOf<WeldeTorData>()
    val notifications = mutableListOf<NotificationData>()
    val transactions = mutableListOf<TransactionData>()
    var deviceToken: String? = null
    var luckyDrawJoins = 0L
    var verificationEmailsSent = 0
}

class Outlet(val data: OutletData, val extra: OutletSeed) {
    val stylists = extra.stylists.toMutableList()
    /** Waiting line, head first; seeded walk-ins have no ticket. */
    val queue = mutableListOf<Entry>()
    var lastNumber = 0
}

class Entry(val ticketId: String?, val priority: Boolean, val stylistId: String?)
class Ticket(val userId: String, var data: TicketData, var rating: RateTicketRequest? = null)
class Session(val userId: String, val access: String, var refresh: String?, var expiresAt: Long)
class Otp(val code: String, val expiresAt: Long)
class Feedback(val userId: String, val outletId: String, val subject: String, val content: String)

class State(seed: Seed, extras: List<OutletSeed>) {
    var baseUrl = "http://127.0.0.1/"
    /** Lifetime of new access tokens (-Dstub.tokenTtlSeconds); set it short, or call [expireAccessTokens], to test 401 and refresh. */
    var accessTokenTtl: Duration = Duration.ofHours(1)
    var otpTtl: Duration = Duration.ofMinutes(5)
    /** Charges to saved cards (Checkout.com, a billing service): declined unless a test takes them. */
    var cardsCharged = false
    /** PayNow QRs not paid yet, by URL, each with what paying it does; nobody pays them but a test. */
    val unpaidQrs = mutableMapOf<String, () -> Unit>()

    val prices = seed.prices
    val master = seed.master
    val luckyDraw = seed.luckyDraw
    val promotions = seed.promotions
    val articles = seed.articles
    val flashDeals = seed.flashDeals.toMutableList()
    val outlets = seed.outlets.mapIndexed { i, o -> Outlet(o, extras[i]) }.associateBy { it.data.id!! }
    val users = linkedMapOf<String, User>()
    val tickets = linkedMapOf<String, Ticket>()
    val sessions = mutableListOf<Session>()
    val otps = mutableMapOf<String, Otp>()                     // "countryCode:mobile" -> OTP
    val otpTokens = mutableMapOf<String, Pair<String, Long>>()  // token -> ("countryCode:mobile", expiry)
    val biometricTokens = mutableMapOf<String, String>()        // token -> user id
    val idempotent = mutableMapOf<String, Any?>()               // "user:key" -> first reply
    val photos = mutableMapOf<String, Pair<String, ByteArray>>() // id -> (content type, bytes)
    val feedback = mutableListOf<Feedback>()
    private val serials = mutableMapOf<String, Int>()
    /** The Realtime Database's master_data/android node (maintenance, force update, urgent notice). */
    val firebaseMasterData: MutableMap<String, Any?> = seed.firebaseMasterData.toMutableMap()

    init {
        System.getProperty("stub.tokenTtlSeconds")?.let { accessTokenTtl = Duration.ofSeconds(it.toLong()) }
        for (o in outlets.values) repeat(o.extra.queueLength) { o.queue += Entry(null, false, null); o.lastNumber++ }
        for (u in seed.users) users[u.id] = User(u.id, u.profile).apply {
            favouriteOutlets += u.favouriteOutlets; cards += u.paymentMethods
            stampCards += u.stampCards; notifications += u.notifications
        }
        for (u in users.values) (listOf(u.id) + u.cards.map { it.id } + u.stampCards.map { it.id } + u.notifications.map { it.id }).forEach { id ->
            Regex("([A-Za-z]+)(\\d+)").matchEntire(id ?: "")?.destructured?.let { (p, n) -> serials.merge(p, n.toInt()) { a, b -> maxOf(a, b) } }
        }
    }

    /** Next id with this prefix, counting on from the seed's ids ("T1", "T2", ...). */
    fun nextId(prefix: String) = "$prefix${serials.merge(prefix, 1) { a, b -> a + b }}"
    fun now(): String = LocalDateTime.now().format(ISO)
    fun key(countryCode: String?, mobile: String?) = "${countryCode?.removePrefix("+")}:${mobile?.replace(" ", "")}"
    fun userByMobile(countryCode: String?, mobile: String?) =
        users.values.firstOrNull { key(it.profile.countryCode, it.profile.mobile) == key(countryCode, mobile) }

    // ---- OTP and tokens ----

    fun issueOtp(countryCode: String, mobile: String): String =
        "%06d".format(Random.nextInt(1_000_000)).also { otps[key(countryCode, mobile)] = Otp(it, millis(otpTtl)) }

    /** The last OTP issued for this number and not yet used, for tests. */
    fun lastOtp(mobile: String, countryCode: String): String? = otps[key(countryCode, mobile)]?.code

    fun checkOtp(countryCode: String?, mobile: String?, code: String) {
        val otp = otps[key(countryCode, mobile)] ?: throw ApiError(101, "No OTP was requested for this number")
        if (otp.expiresAt < System.currentTimeMillis()) throw ApiError(102, "The OTP has expired. Please request a new one")
        if (otp.code != code) throw ApiError(103, "The OTP is incorrect")
        otps.remove(key(countryCode, mobile))
    }

    fun newSession(user: User) = Session(user.id, token(), token(), millis(accessTokenTtl)).also { sessions += it }
    fun userForAccess(token: String) = sessions.firstOrNull { it.access == token && it.expiresAt > System.currentTimeMillis() }
        ?.let { users[it.userId] }
    fun refresh(refreshToken: String): Session {
        val old = sessions.firstOrNull { it.refresh == refreshToken } ?: throw ApiError(401, "Invalid refresh token", 401)
        old.refresh = null  // used once; the old access token lives on until it expires
        return newSession(users[old.userId]!!)
    }
    fun endSessions(userId: String, access: String? = null) = sessions.removeAll { it.userId == userId && (access == null || it.access == access) }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    fun expireAccessTokens() = sessions.forEach { it.expiresAt = 0 }

    fun issueOtpToken(countryCode: String, mobile: String) = token().also { otpTokens[it] = key(countryCode, mobile) to millis(Duration.ofMinutes(30)) }
    fun expiryOf(millis: Long): String = LocalDateTime.now().plus(Duration.ofMillis(millis - System.currentTimeMillis())).format(ISO)

    fun deleteUser(user: User) {
        users.remove(user.id); endSessions(user.id)
        biometricTokens.values.removeAll { it == user.id }
        for (o in outlets.values) o.queue.removeAll { e -> e.ticketId != null && tickets[e.ticketId]?.userId == user.id }
        tickets.values.removeAll { it.userId == user.id }
    }

    // ---- Queue ----

    fun outlet(id: String?) = outlets[id] ?: throw ApiError(404, "Outlet not found")
    fun ticketOf(user: User, id: String) = tickets[id]?.takeIf { it.userId == user.id } ?: throw ApiError(404, "Ticket not found")

    /** Puts a ticket in its outlet's line: priority tickets after the last priority one, others (and re-queues) at the end. */
    fun enqueue(t: Ticket, stylistId: String?, atEnd: Boolean = false) {
        val o = outlet(t.data.outletId)
        val priority = t.data.addOns?.isPriorityQueue == true && !atEnd
        val at = if (priority) o.queue.indexOfLast { it.priority } + 1 else o.queue.size
        o.queue.add(at, Entry(t.data.id, priority, stylistId))
        o.lastNumber++
        val stylist = o.stylists.firstOrNull { it.id == stylistId }
        t.data = t.data.copy(status = "Inqueue", dateTimeInqueued = now(), stylistId = stylistId, stylistName = stylist?.name,
            ticketDisplayNumber = "${o.data.outletCode}%03d".format(o.lastNumber))
    }

    fun dequeue(t: Ticket) = outlet(t.data.outletId).queue.removeAll { it.ticketId == t.data.id }

    /** Calls the head of an outlet's line, for tests: a present customer is served (ticket Used,
     *  a stamp added), an absent one is skipped (still Inqueue but out of the line, which re-queue can undo). */
    fun serveNext(outletId: String, present: Boolean = true): String? {
        val o = outlet(outletId)
        val head = o.queue.removeFirstOrNull() ?: return null
        val t = head.ticketId?.let { tickets[it] } ?: return null
        if (!present) return t.data.id
        t.data = t.data.copy(status = "Used", canRateTicket = true, canJoinLuckyDraw = luckyDraw != null)
        val user = users[t.userId] ?: return t.data.id
        val i = user.stampCards.indexOfFirst { it.outletId == outletId && it.isExpired != true }
        if (i < 0) user.stampCards += WeldeTorData(nextId("SC"), outletId, o.data.name, "1", "10", true,
            LocalDateTime.now().plusYears(1).toLocalDate().toString(), false)
        else user.stampCards[i].let { c ->
            val n = minOf((c.currentStamps?.toIntOrNull() ?: 0) + 1, c.maxStamps?.toIntOrNull() ?: Int.MAX_VALUE)
            user.stampCards[i] = c.copy(currentStamps = n.toString(), unread = true)
        }
        return t.data.id
    }

    /** A ticket as the API shows it: queueNumber is its place in line (1 = next), people ahead = queueNumber - 1;
     *  -99 for a skipped ticket waiting to re-queue. */
    fun view(t: Ticket): TicketData {
        val pos = outlets[t.data.outletId]?.queue?.indexOfFirst { it.ticketId == t.data.id } ?: -1
        return t.data.copy(queueNumber = if (pos >= 0) pos + 1 else if (t.data.status == "Inqueue") -99 else null, canLeaveQueue = t.data.status == "Inqueue")
    }

    /** An outlet as [user] sees it; signed out (null), a user with no favourites. */
    fun view(o: Outlet, user: User?, lat: Double? = null, lng: Double? = null) = o.data.copy(
        numQueue = o.queue.size, queueCount = o.queue.size, isFavourite = o.data.id in user?.favouriteOutlets.orEmpty(),
        distance = if (lat != null && lng != null) distanceKm(lat, lng, o.data.latitude ?: 0.0, o.data.longitude ?: 0.0) else null)

    fun viewStylists(o: Outlet, user: User?) = o.stylists.map { s ->
        s.copy(queueCount = o.queue.count { it.stylistId == s.id }, favourited = s.id in user?.favouriteStylists.orEmpty())
    }.toMutableList()

    // ---- Realtime Database ----

    /** The node at [path] of the Realtime Database tree: master_data/android, outlet_queue/{outletId}
     *  holding the outlet's live queue length, and outlet_joinqueue/{outletId}, whether it takes people in
     *  its queue (once published); null where there is no node. */
    fun dbNode(path: List<String>): Any? = path.fold<String, Any?>(mapOf(
        "master_data" to mapOf("android" to firebaseMasterData),
        "outlet_queue" to outlets.mapValues { it.value.queue.size },
        "outlet_joinqueue" to outlets.mapValues { (it.value.data.publish ?: "") <= now() })) { node, key -> (node as? Map<*, *>)?.get(key) }

    companion object {
        val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        private fun token() = UUID.randomUUID().toString().replace("-", "")
        private fun millis(d: Duration) = System.currentTimeMillis() + d.toMillis()

        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.toRadians(1.0)
            val a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2.0) +
                Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2.0)
            return Math.round(12742.0 * Math.asin(Math.sqrt(a)) * 10) / 10.0
        }

        /** Reads the seed: -Dstub.seed, else stubs/server/seed.json under the working directory or the build's base. */
        fun load(path: String? = System.getProperty("stub.seed")): State {
            val base = State::class.java.protectionDomain.codeSource?.location?.let { File(it.toURI()) }?.parentFile?.parentFile
            val file = listOfNotNull(path?.let(::File), File("stubs/server/seed.json"), base?.let { File(it, "stubs/server/seed.json") })
                .firstOrNull { it.isFile } ?: error("seed.json not found (set -Dstub.seed=PATH)")
            val root = Json.moshi.adapter(Map::class.java).fromJson(file.readText())!!
            val extras = Json.moshi.adapter<List<OutletSeed>>(Types.newParameterizedType(List::class.java, OutletSeed::class.java))
                .fromJsonValue(root["outlets"])!!
            return State(Json.moshi.adapter(Seed::class.java).fromJsonValue(root)!!, extras)
        }
    }
}
