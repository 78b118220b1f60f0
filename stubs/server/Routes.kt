// Stand-in for the app's real backend (for tests and the start command): one route per call of
// app/api/*.kt, plus the two full-URL calls (v1/tickets/purchase, v1/tickets/{id}/leaveQueue), and
// db/<path> for the Realtime Database nodes the app listens to.
// Bodies are parsed into the app's request models and answers are the app's response models.
package stubs.server

import com.zenretix.data.model.request.account.FeedbackRequest
import com.zenretix.data.model.request.account.JoinLuckyDrawRequest
import com.zenretix.data.model.request.account.NofRegistrationRequest
import com.zenretix.data.model.request.account.PaymentMethodRequest
import com.zenretix.data.model.request.account.TicketPurchaseRequest
import com.zenretix.data.model.request.account.UpdateProfileRequest
import com.zenretix.data.model.request.auth.CheckSocialRequest
import com.zenretix.data.model.request.auth.LinkOrUnLinkSocialRequest
import com.zenretix.data.model.request.auth.OtpRequest
import com.zenretix.data.model.request.auth.PhoneNumberChangeRequest
import com.zenretix.data.model.request.auth.RegisterEmailRequest
import com.zenretix.data.model.request.auth.RegisterSocialRequest
import com.zenretix.data.model.request.auth.VerifyOtpRequest
import com.zenretix.data.model.request.notification.NotificationDeleteRequest
import com.zenretix.data.model.request.notification.UpdateTokenRequest
import com.zenretix.data.model.request.outlet.ToggleFavouriteOutletRequest
import com.zenretix.data.model.request.ticket.JoinQueueRequest
import com.zenretix.data.model.request.ticket.LeaveQueueRequest
import com.zenretix.data.model.request.ticket.RateTicketRequest
import com.zenretix.data.model.request.ticket.ReQueueRequest
import com.zenretix.data.model.response.account.BreakdownData
import com.zenretix.data.model.response.account.CheckNetsPaymentResponse
import com.zenretix.data.model.response.account.LuckyDrawStatusData
import com.zenretix.data.model.response.account.NofRegistrationResponse
import com.zenretix.data.model.response.account.PaymentMethodData
import com.zenretix.data.model.response.account.PaymentMethodResponse
import com.zenretix.data.model.response.account.PurchaseTicketResponse
import com.zenretix.data.model.response.account.TicketTransactionData
import com.zenretix.data.model.response.account.TransactionBreakdownData
import com.zenretix.data.model.response.account.TransactionData
import com.zenretix.data.model.response.account.TransactionPaymentMethodData
import com.zenretix.data.model.response.account.TransactionResponse
import com.zenretix.data.model.response.auth.BiometricSetupResponse
import com.zenretix.data.model.response.auth.LoggedInUserResponse
import com.zenretix.data.model.response.auth.ProfileData
import com.zenretix.data.model.response.auth.RequestOTPResponse
import com.zenretix.data.model.response.auth.TokenData
import com.zenretix.data.model.response.belvivia.BelviViaData
import com.zenretix.data.model.response.belvivia.BelviViaResponse
import com.zenretix.data.model.response.notification.NotificationListData
import com.zenretix.data.model.response.outlet.OutletsResponse
import com.zenretix.data.model.response.outlet.stylist.StylistData
import com.zenretix.data.model.response.outlet.stylist.StylistResponse
import com.zenretix.data.model.response.promotion.PromotionData
import com.zenretix.data.model.response.promotion.PromotionsResponse
import com.zenretix.data.model.response.ticket.BlackoutDatesData
import com.zenretix.data.model.response.ticket.LeaveTicketResponse
import com.zenretix.data.model.response.ticket.PreferredStylistData
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.data.model.response.ticket.TicketResponse
import com.zenretix.data.model.response.weldetor.WeldeTorResponse
import java.time.LocalDate
import java.time.LocalDateTime
import com.zenretix.data.model.response.master.OutletData as MasterOutlet
import com.zenretix.data.model.response.ticket.AddOnsData as TicketAddOns

object Routes {
    private val routes = mutableListOf<Route>()
    private fun get(p: String, open: Boolean = false, guest: Boolean = false, h: Call.() -> Any?) { routes += Route("GET", p, open || guest, h, guest) }
    private fun post(p: String, open: Boolean = false, h: Call.() -> Any?) { routes += Route("POST", p, open, h) }
    private fun put(p: String, h: Call.() -> Any?) { routes += Route("PUT", p, false, h) }
    private fun delete(p: String, h: Call.() -> Any?) { routes += Route("DELETE", p, false, h) }

    fun all(): List<Route> = routes

    init {
        // ---- Sign-in, registration, tokens (AuthApi) ----
        post("v1/requestOTP", open = true) {
            val r = json<OtpRequest>()
            val user = state.userByMobile(r.countryCode, r.mobile)
            if (r.mode.equals("email", true) && user?.profile?.email == null) throw ApiError(104, "No email is registered for this number")
            println("OTP for ${r.countryCode} ${r.mobile}: ${state.issueOtp(r.countryCode, r.mobile)}")
            RequestOTPResponse(state.nextId("OTP"), user?.profile?.email, user?.profile?.isVerified)
        }
        post("v1/verifyOTP", open = true) {
            val r = json<VerifyOtpRequest>()
            state.checkOtp(r.countryCode, r.mobile, r.otp)
            state.userByMobile(r.countryCode, r.mobile)?.let { login(it) } ?: state.issueOtpToken(r.countryCode, r.mobile).let {
                Reply(LoggedInUserResponse(otpToken = it, expiryDatetime = state.expiryOf(state.otpTokens[it]!!.second)), "Please create your profile")
            }
        }
        post("v1/checkSocial", open = true) {
            val r = json<CheckSocialRequest>()
            state.users.values.firstOrNull { it.profile.social(r.socialType) == r.socialToken }?.let { login(it) }
                ?: Reply(null, "Please enter your mobile number to continue registration.", 140)
        }
        post("v1/registerEmail", open = true) { register(social = false) }
        post("v1/registerSocial", open = true) { register(social = true) }
        get("v1/masterData", open = true) { state.master.copy(outlets = state.outlets.values.map { MasterOutlet(it.data.id!!, it.data.name!!) }) }
        post("v1/refreshToken", open = true) {
            val s = state.refresh(bearer() ?: throw ApiError(401, "Missing refresh token", 401))
            TokenData(s.access, s.refresh, null, state.expiryOf(s.expiresAt))
        }
        post("v1/profile/resendEmailVerification") {
            if (me.profile.isVerified == true) throw ApiError(109, "Your email is already verified")
            me.verificationEmailsSent++
            "Verification email sent to ${me.profile.email}".let { Reply(it, it) }
        }
        // Reached from the sign-in screen, so it needs no session: the old number, email and date of birth prove the account.
        post("v1/profile/requestPhoneNumberChange", open = true) {
            val r = json<PhoneNumberChangeRequest>()
            val user = state.userByMobile(r.oldCountryCode, r.oldMobile)
                ?.takeIf { it.profile.email.equals(r.email, true) && sameDate(it.profile.dateOfBirth, r.dateOfBirth) }
                ?: throw ApiError(110, "These details do not match any account")
            if (state.userByMobile(r.newCountryCode, r.newMobile) != null) throw ApiError(107, "This mobile number is already registered")
            user.profile = user.profile.copy(mobile = r.newMobile, countryCode = r.newCountryCode)
            user.profile
        }
        post("v1/profile/linkSocial") {
            val r = json<LinkOrUnLinkSocialRequest>()
            if (state.users.values.any { it !== me && it.profile.social(r.socialType) == r.socialIdentifier })
                throw ApiError(139, "This social account is linked to another account")
            me.profile = me.profile.withSocial(r.socialType, r.socialIdentifier)
            me.profile
        }
        post("v1/profile/unlinkSocial") {
            val r = json<LinkOrUnLinkSocialRequest>()
            if (me.profile.social(r.socialType).isNullOrEmpty()) throw ApiError(111, "No ${r.socialType} account is linked")
            me.profile = me.profile.withSocial(r.socialType, null)
            me.profile
        }
        post("v1/biometrics/setup") {
            BiometricSetupResponse(java.util.UUID.randomUUID().toString().also { state.biometricTokens[it] = me.id })
        }
        post("v1/biometrics/login", open = true) {
            login(state.biometricTokens[bearer()]?.let { state.users[it] } ?: throw ApiError(401, "Unknown biometric token", 401))
        }
        post("v1/logout") {
            state.endSessions(me.id, bearer()); me.deviceToken = null
            Reply(null, "Logged out")
        }

        // ---- Profile, account, payment methods (AccountApi) ----
        get("v1/profile") { me.profile }
        put("v1/profile") {
            val parts = parts()
            val text = parts["data"]?.text ?: throw ApiError(400, "Missing data part")
            val r = Json.read(text, UpdateProfileRequest::class.java)
            val dob = r.dateOfBirth ?: Json.read(text, Map::class.java)["dob"] as String?
            val p = me.profile
            val mobileChanged = r.mobile != null && state.key(r.countryCode ?: p.countryCode, r.mobile) != state.key(p.countryCode, p.mobile)
            if (mobileChanged && state.userByMobile(r.countryCode ?: p.countryCode, r.mobile) != null) throw ApiError(107, "This mobile number is already registered")
            val emailChanged = r.email != null && !r.email.equals(p.email, true)
            if (emailChanged && state.users.values.any { it.profile.email.equals(r.email, true) }) throw ApiError(108, "This email is already registered")
            me.profile = p.copy(firstName = r.firstName ?: p.firstName, lastName = r.lastName ?: p.lastName, dateOfBirth = dob ?: p.dateOfBirth,
                mobile = r.mobile ?: p.mobile, countryCode = r.countryCode ?: p.countryCode, gender = r.gender ?: p.gender,
                email = r.email ?: p.email, isVerified = if (emailChanged) false else p.isVerified, imageUrl = photo(parts) ?: p.imageUrl)
            me.profile
        }
        get("v1/profile/transactions") { TransactionResponse(me.transactions.reversed()) }
        get("v1/profile/transactions/{id}") { me.transactions.firstOrNull { it.id == path["id"] } ?: throw ApiError(404, "Transaction not found") }
        get("v1/profile/stampCards") { WeldeTorResponse(me.stampCards.toList()) }
        get("v1/profile/stampCards/{id}") {
            val i = me.stampCards.indexOfFirst { it.id == path["id"] }.takeIf { it >= 0 } ?: throw ApiError(404, "Stamp card not found")
            me.stampCards[i].copy(unread = false).also { me.stampCards[i] = it }
        }
        get("v1/luckyDraw") { state.luckyDraw ?: throw ApiError(404, "No lucky draw is running") }
        post("v1/profile/luckyDrawJoin") {
            val r = json<JoinLuckyDrawRequest>()
            if (state.luckyDraw?.id != r.luckyDrawId) throw ApiError(404, "Lucky draw not found")
            val t = state.ticketOf(me, r.ticketId)
            if (t.data.canJoinLuckyDraw != true) throw ApiError(123, "This ticket cannot join the lucky draw")
            t.data = t.data.copy(canJoinLuckyDraw = false)
            me.luckyDrawJoins++
            me.profile = me.profile.copy(postalCode = r.postalCode)
            Reply(LuckyDrawStatusData(mine().any { it.data.canJoinLuckyDraw == true }, me.luckyDrawJoins), "You have joined the lucky draw")
        }
        post("v1/profile/nofRegistration") {
            val r = json<NofRegistrationRequest>()
            if (r.resultString.isBlank()) throw ApiError(112, "Empty NETS registration result")
            val expiry = LocalDate.now().plusYears(5).let { "%02d%02d".format(it.year % 100, it.monthValue) }
            NofRegistrationResponse(state.nextId("NETS"), "MT" + r.resultString.hashCode().toUInt(), expiry,
                r.resultString.filter { it.isDigit() }.takeLast(4).padStart(4, '0'), "NETS").also { me.nets = it }
        }
        delete("v1/profile/nofDeregistration") {
            if (me.nets?.paymentMethodId != param("paymentId")) throw ApiError(404, "NETS card not found")
            me.nets = null
            Reply(null, "NETS card removed")
        }
        get("v1/profile/paymentMethod") { PaymentMethodResponse(me.cards.toList()) }
        post("v1/profile/paymentMethod") {
            val r = json<PaymentMethodRequest>()
            if (r.token.isBlank()) throw ApiError(113, "Card token is required")
            if (me.cards.any { it.token == r.token }) throw ApiError(114, "This card is already saved")
            val last4 = r.token.filter { it.isDigit() }.takeLast(4).padStart(4, '0')
            val default = r.isDefault || me.cards.isEmpty()
            if (default) setDefault(null)
            val card = PaymentMethodData(state.nextId("PM"), r.type, r.token, "${r.type} $last4", last4, null, r.type, default)
            me.cards += card
            // The card's 3-D Secure step, which the app opens in a web view.
            "${state.baseUrl}3ds/${card.id}".let { Reply(it, "Please verify your card") }
        }
        // The 3-D Secure page: nothing to verify here, it goes on to the app's success address.
        get("3ds/{paymentId}", open = true) {
            Raw("text/html", "<meta http-equiv=\"refresh\" content=\"0;url=https://queueing.example/success_card_linking\">".toByteArray())
        }
        delete("v1/profile/paymentMethod/{paymentId}") {
            if (!me.cards.removeIf { it.id == path["paymentId"] }) throw ApiError(404, "Payment method not found")
            Reply(null, "Payment method removed")
        }
        post("v1/profile/paymentMethod/setDefault/{paymentId}") {
            if (me.cards.none { it.id == path["paymentId"] }) throw ApiError(404, "Payment method not found")
            setDefault(path["paymentId"]); Reply(null, "Default payment method set")
        }
        post("v1/profile/paymentMethod/clearDefaults") { setDefault(null); Reply(null, "Default payment method cleared") }
        post("v1/feedback") {
            val r = json<FeedbackRequest>()
            state.outlet(r.outlet_id)
            if (r.content.isBlank()) throw ApiError(115, "Feedback cannot be empty")
            state.feedback += Feedback(me.id, r.outlet_id, r.subject, r.content)
            Reply(null, "Thank you for your feedback")
        }
        get("v1/profile/requestOTPForDelete") {
            println("OTP for ${me.profile.countryCode} ${me.profile.mobile}: ${state.issueOtp(me.profile.countryCode!!, me.profile.mobile!!)}")
            Reply(null, "OTP sent")
        }
        get("v1/profile/verifyOTPForDelete") {
            state.checkOtp(me.profile.countryCode, me.profile.mobile, param("otp"))
            state.deleteUser(me)
            Reply(null, "Account deleted")
        }

        // ---- Outlets, stylists, favourites, flash deals, promotions ----
        // guest = true: what signed-out screens show needs no token and is answered as to a user with no favourites.
        get("v1/outlets/checkNetsClickPayment") { CheckNetsPaymentResponse(state.outlet(param("outletId")).extra.netsClick) }
        get("v1/outlets/checkExpressPass/{outletId}", guest = true) {
            if (state.outlet(path["outletId"]).extra.expressPass) Reply(true, "Express pass is available")
            else Reply(false, "Express pass is not available at this outlet", 116)
        }
        get("v1/outlets", guest = true) {
            val region = query["RegionId"].orEmpty()
            val term = query["SearchTerm"].orEmpty().trim()
            val (lat, lng) = query["Lat"]?.toDoubleOrNull() to query["Lng"]?.toDoubleOrNull()
            OutletsResponse(state.outlets.values
                .filter { region.isEmpty() || it.data.region == region }
                .filter { o -> term.isEmpty() || listOf(o.data.name, o.data.address, o.data.postalCode, o.data.outletCode).any { it?.contains(term, true) == true } }
                .map { state.view(it, user, lat, lng) }.sortedBy { it.distance ?: 0.0 })
        }
        get("v1/outlets/{outletId}", guest = true) { state.view(state.outlet(path["outletId"]), user) }
        post("v1/favourites/outlets/{outletId}") {
            val r = json<ToggleFavouriteOutletRequest>()
            val id = state.outlet(path["outletId"]).data.id!!
            if (!me.favouriteOutlets.remove(id)) me.favouriteOutlets += id
            OutletsResponse(me.favouriteOutlets.map { state.view(state.outlet(it), me, r.lat, r.lng) })
        }
        get("v1/stylists/{outletId}", guest = true) { StylistResponse(state.viewStylists(state.outlet(path["outletId"]), user)) }
        put("v1/favourites/stylists/{stylistId}") {
            val id = path["stylistId"]!!
            val o = state.outlets.values.firstOrNull { o -> o.stylists.any { it.id == id } } ?: throw ApiError(404, "Stylist not found")
            if (!me.favouriteStylists.remove(id)) me.favouriteStylists += id
            StylistResponse(state.viewStylists(o, me))
        }
        get("v1/flashDeals", guest = true) {
            val id = state.outlet(param("outletId")).data.id
            BelviViaResponse(state.flashDeals.filter { active(it.startDatetime, it.endDatetime) && id in it.outletIds.orEmpty() })
        }
        get("v1/favourites/flashDeals") {
            state.flashDeals.filter { d -> active(d.startDatetime, d.endDatetime) && d.outletIds.orEmpty().any { it in me.favouriteOutlets } }
        }
        get("v1/promotions", guest = true) {
            // Without outletId: the promotions of all outlets.
            val id = query["outletId"]?.ifEmpty { null }?.let { state.outlet(it).data.id }
            PromotionsResponse(state.promotions.filter { (id == null || it.outlet == null || it.outlet?.id == id) && active(it.startDatetime, it.endDatetime) },
                state.articles.filter { active(it.startDatetime, it.endDatetime) })
        }
        get("v1/promotions/articles/{articleId}", guest = true) { state.articles.firstOrNull { it.id == path["articleId"] } ?: throw ApiError(404, "Article not found") }
        get("v1/promotions/1for1deals/{promotionId}", guest = true) { state.promotions.firstOrNull { it.id == path["promotionId"] } ?: throw ApiError(404, "Promotion not found") }

        // ---- Notifications ----
        get("v1/notifications") { NotificationListData(me.notifications.sortedByDescending { it.dateTime }) }
        post("v1/notifications/updateToken") {
            me.deviceToken = json<UpdateTokenRequest>().deviceToken
            Reply(null, "Device token updated")
        }
        get("v1/notifications/{id}") {
            val i = me.notifications.indexOfFirst { it.id == path["id"] }.takeIf { it >= 0 } ?: throw ApiError(404, "Notification not found")
            me.notifications[i].copy(isRead = true).also { me.notifications[i] = it }
        }
        delete("v1/notifications") {
            val ids = json<NotificationDeleteRequest>().ids
            if (!me.notifications.removeIf { it.id in ids }) throw ApiError(404, "Notification not found")
            NotificationListData(me.notifications.sortedByDescending { it.dateTime })
        }

        // ---- Tickets and the queue ----
        get("v1/tickets") { TicketResponse(mine().reversed().map(state::view)) }
        get("v1/tickets/getUnusedTicket/{outletId}") {
            val id = state.outlet(path["outletId"]).data.id
            TicketResponse(mine().filter { it.data.outletId == id && it.data.status == "Unused" }.map(state::view))
        }
        get("v1/tickets/{id}") { state.view(state.ticketOf(me, path["id"]!!)) }
        post("v1/tickets/purchase") { idempotent { purchase(json()) } }
        post("v1/tickets/joinQueue") {
            val r = json<JoinQueueRequest>()
            val tickets = r.ids.map { state.ticketOf(me, it) }.ifEmpty { throw ApiError(118, "No tickets given") }
            tickets.firstOrNull { it.data.status != "Unused" }?.let { throw ApiError(119, "Ticket ${it.data.id} cannot join a queue (${it.data.status})") }
            tickets.firstOrNull { (it.data.dateValidTill ?: "9") < state.now() }?.let { throw ApiError(119, "Ticket ${it.data.id} has expired") }
            if (tickets.map { it.data.outletId }.distinct().size > 1) throw ApiError(120, "Tickets are for different outlets")
            val outlet = state.outlet(tickets[0].data.outletId)
            if (r.stylistId != null && outlet.stylists.none { it.id == r.stylistId }) throw ApiError(404, "Stylist not found at this outlet")
            if (r.stylistId != null && tickets.any { it.data.addOns?.preferredStylist == null })
                throw ApiError(121, "A preferred stylist was not purchased with this ticket")
            tickets.forEach { state.enqueue(it, r.stylistId ?: it.data.addOns?.preferredStylist?.id) }
            Reply(mapOf("tickets" to tickets.map(state::view)), "You have joined the queue")
        }
        post("v1/tickets/{id}/leaveQueue") {
            idempotent {
                val r = json<LeaveQueueRequest>()
                val t = state.ticketOf(me, path["id"]!!)
                if (t.data.status != "Inqueue") throw ApiError(122, "This ticket is not in a queue")
                val outlet = state.outlet(t.data.outletId)
                val pay = charge(r.paymentType, r.paymentMethodId, r.netsData)
                val txn = settle(pay) {
                    state.dequeue(t)
                    t.data = t.data.copy(status = "Unused", ticketDisplayNumber = null, dateTimeInqueued = null)
                    val fee = state.prices.leaveQueueFee
                    record(outlet, "LeaveQueue", fee, TransactionBreakdownData(fee, 0.0, 0.0, 0.0), pay.method)
                }
                LeaveTicketResponse(listOf(state.view(t)), "00", pay.cryptogram, txn?.transactionNumber, pay.url)
            }
        }
        post("v1/tickets/{id}/reQueue") {
            val r = json<ReQueueRequest>()
            val t = state.ticketOf(me, path["id"]!!)
            when {
                r.isSkippedQueue && state.view(t).queueNumber == -99 -> Unit
                !r.isSkippedQueue && t.data.status == "Inqueue" -> state.dequeue(t)
                else -> throw ApiError(124, "This ticket cannot be re-queued (${t.data.status})")
            }
            state.enqueue(t, t.data.stylistId, atEnd = true)
            t.data = t.data.copy(reQueueCount = (t.data.reQueueCount ?: 0) + 1)
            Reply(mapOf("tickets" to listOf(state.view(t))), "You are back in the queue")
        }
        post("v1/tickets/{id}/rate") {
            val r = json<RateTicketRequest>()
            val t = state.ticketOf(me, path["id"]!!)
            if (t.data.canRateTicket != true) throw ApiError(125, "This ticket cannot be rated")
            if (r.stylistRating !in 1..5 || r.environmentRating !in 1..5) throw ApiError(126, "Ratings go from 1 to 5")
            t.rating = r; t.data = t.data.copy(canRateTicket = false)
            Reply(null, "Thank you for your rating")
        }

        // The Realtime Database stand-in (stubs/lib/com/google/firebase/database), read-only: the bare
        // JSON of the node at db/<path> (no envelope), null where there is none.
        for (depth in 1..3) get("db/" + List(depth) { "{p$it}" }.joinToString("/"), open = true) {
            Raw("application/json", Json.moshi.adapter(Any::class.java).toJson(state.dbNode(List(depth) { path["p$it"]!! })).toByteArray())
        }

        // Uploaded photos, at the URLs stored in profiles.
        get("photos/{id}", open = true) { state.photos[path["id"]]?.let { Raw(it.first, it.second) } ?: throw ApiError(404, "Photo not found", 404) }
    }

    // ---- Helpers ----

    private fun Call.login(user: User): LoggedInUserResponse {
        val s = state.newSession(user)
        return LoggedInUserResponse(user.profile, s.access, null, s.refresh, null, state.expiryOf(s.expiresAt))
    }

    private fun Call.register(social: Boolean): Any {
        val (verified, expiresAt) = state.otpTokens[bearer()] ?: throw ApiError(401, "Missing or unknown OTP token", 401)
        if (expiresAt < System.currentTimeMillis()) throw ApiError(401, "The OTP token has expired", 401)
        val parts = parts()
        val text = parts["data"]?.text ?: throw ApiError(400, "Missing data part")
        val r = Json.read(text, RegisterEmailRequest::class.java)
        val countryCode = r.countryCode ?: verified.substringBefore(":")
        if (state.key(countryCode, r.mobile) != verified) throw ApiError(106, "The mobile number is not the one verified by OTP")
        if (state.userByMobile(countryCode, r.mobile) != null) throw ApiError(107, "This mobile number is already registered")
        if (state.users.values.any { it.profile.email.equals(r.email, true) }) throw ApiError(108, "This email is already registered")
        var profile = ProfileData(r.firstName, r.lastName, photo(parts), countryCode, r.mobile, r.dob, r.gender, r.email,
            referralCode = "R" + (100000 + state.users.size), isVerified = false)
        if (social) Json.read(text, RegisterSocialRequest::class.java).let { profile = profile.withSocial(it.socialType, it.socialIdentifier) }
        val user = User(state.nextId("U"), profile).also { state.users[it.id] = it }
        state.otpTokens.remove(bearer())
        return login(user)
    }

    /** Stores an uploaded photo part (any part but "data") and returns its URL. */
    private fun Call.photo(parts: Map<String, Part>): String? {
        val part = parts.values.firstOrNull { it.name != "data" && it.bytes.isNotEmpty() } ?: return null
        val id = state.nextId("photo") + "." + (part.filename?.substringAfterLast('.', "jpg") ?: "jpg")
        state.photos[id] = (part.type ?: "image/jpeg") to part.bytes
        return "${state.baseUrl}photos/$id"
    }

    private fun Call.mine() = state.tickets.values.filter { it.userId == me.id }

    private fun Call.setDefault(id: String?) = me.cards.replaceAll { it.copy(isDefault = it.id == id) }

    private class Payment(val method: PaymentMethodData?, val url: String? = null, val cryptogram: String? = null)

    /** Checks the way of paying: PayNow ("FOMO") gives a QR URL, NETS needs the registered card and
     *  its data, anything else needs one of the saved cards, whose charge is declined unless a test takes it. */
    private fun Call.charge(type: String?, methodId: String?, netsData: String?): Payment = when (type?.lowercase()) {
        "fomo", "paynow" -> Payment(null, url = "${state.baseUrl}paynow/${state.nextId("QR")}")
        "nets" -> {
            val nets = me.nets?.takeIf { it.paymentMethodId == methodId } ?: throw ApiError(127, "NETS card not found")
            if (netsData.isNullOrBlank()) throw ApiError(128, "NETS payment data is required")
            Payment(PaymentMethodData(nets.paymentMethodId, "NETS", nets.merchantToken, "NETS ${nets.last4Digits}", nets.last4Digits,
                nets.expiryDate, nets.issuerShortName, false), cryptogram = "%08X".format(netsData.hashCode()))
        }
        else -> Payment((me.cards.firstOrNull { it.id == methodId } ?: throw ApiError(129, "Payment method not found"))
            .also { if (!state.cardsCharged) throw ApiError(134, "Your card was declined") })
    }

    private fun Call.record(outlet: Outlet, type: String, amount: Double, b: TransactionBreakdownData, m: PaymentMethodData?) =
        TransactionData(state.nextId("X"), "TXN" + state.nextId("").padStart(6, '0'), type, outlet.data.id, outlet.data.name,
            amount, state.now(), "Paid", b, m?.let { TransactionPaymentMethodData(it.id, it.type, it.token, it.name, it.last4, it.expiryYYMM, it.brand, it.isDefault) })
            .also { me.transactions += it }

    private fun Call.purchase(r: TicketPurchaseRequest): PurchaseTicketResponse {
        val outlet = state.outlet(r.outletId)
        val qty = r.quantity.takeIf { it >= 1 } ?: throw ApiError(130, "Quantity must be at least 1")
        if (r.brivaTroId != null && r.oneForOneDealId != null) throw ApiError(131, "A flash deal and a 1-for-1 deal cannot be combined")
        val deal = r.brivaTroId?.let { id -> state.flashDeals.firstOrNull { it.id == id } ?: throw ApiError(404, "Flash deal not found") }
        if (deal != null) {
            if (outlet.data.id !in deal.outletIds.orEmpty() || !active(deal.startDatetime, deal.endDatetime)) throw ApiError(132, "This flash deal is not available here")
            if ((deal.currentQuantity ?: 0) + qty > (deal.maxQuantity ?: 0)) throw ApiError(133, "This flash deal is sold out")
        }
        val promo = r.oneForOneDealId?.let { id -> state.promotions.firstOrNull { it.id == id } ?: throw ApiError(404, "Promotion not found") }
        if (promo != null && (promo.outlet?.id ?: outlet.data.id) != outlet.data.id) throw ApiError(132, "This deal is not available here")
        val stylist = r.addOnStylistId?.let { id -> outlet.stylists.firstOrNull { it.id == id } ?: throw ApiError(404, "Stylist not found at this outlet") }
        if (r.addOnExpress && !outlet.extra.expressPass) throw ApiError(116, "Express pass is not available at this outlet")
        val pay = charge(r.paymentType, r.paymentMethodId, r.netsData)
        val tickets = settle(pay) { buy(r, outlet, qty, deal, promo, stylist, pay) }.orEmpty()
        return PurchaseTicketResponse(tickets.map(state::view), "00", pay.url, pay.cryptogram)
    }

    private fun Call.buy(r: TicketPurchaseRequest, outlet: Outlet, qty: Int, deal: BelviViaData?, promo: PromotionData?,
                         stylist: StylistData?, pay: Payment): List<Ticket> {
        val base = deal?.ticketPrice ?: outlet.data.baseTicket_price ?: 0.0
        val stylistFee = if (stylist != null) state.prices.preferredStylist else 0.0
        val expressFee = if (r.addOnExpress) state.prices.priorityQueue else 0.0
        val total = (base + stylistFee + expressFee) * qty
        val txn = record(outlet, "Purchase", total, TransactionBreakdownData(total, base * qty, stylistFee * qty, expressFee * qty), pay.method)
        if (deal != null) state.flashDeals.replaceAll { if (it === deal) it.copy(currentQuantity = (it.currentQuantity ?: 0) + qty) else it }

        val ticketTxn = TicketTransactionData(txn.id, txn.transactionNumber, txn.type, txn.outletId, txn.outletName, total, txn.datetime,
            BreakdownData(total, base * qty, stylistFee * qty, expressFee * qty), pay.method)
        val addOns = TicketAddOns(stylist?.let { PreferredStylistData(it.id, it.name) }, r.addOnExpress)
        fun ticket(free: Boolean): Ticket {
            val id = state.nextId("T")
            val validTill = LocalDateTime.now().plusMonths(if (free) promo?.freeTicketValidity?.monthsValidFromIssue?.toLongOrNull() ?: 3 else 12)
            val data = TicketData(id, stylist?.id, stylist?.name, "${outlet.data.outletCode}-${id.drop(1).padStart(5, '0')}", null,
                outlet.data.id, outlet.data.name, outlet.data.unitNo, null, 0, state.now(), null, validTill.format(State.ISO), free, "Unused",
                false, false, false, if (free) 0.0 else base + stylistFee + expressFee, if (free) null else addOns, ticketTxn, false,
                deal?.tnc, promo?.tnc, promo?.freeTicketValidity?.blackoutDates?.map { BlackoutDatesData(it, it) }, null)
            return Ticket(me.id, data).also { state.tickets[id] = it }
        }
        return List(qty) { ticket(false) } + if (promo != null) List(qty) { ticket(true) } else emptyList()
    }

    /** Does what a payment buys now, or, for a PayNow QR, only once it is paid ([State.unpaidQrs]). */
    private fun <T> Call.settle(pay: Payment, done: () -> T): T? =
        if (pay.url == null) done() else null.also { state.unpaidQrs[pay.url] = { synchronized(state) { done() } } }

    private fun active(start: String?, end: String?) =
        LocalDateTime.now().format(State.ISO).let { now -> (start ?: "") <= now && now <= (end ?: "9") }

    /** Compares two dates given as yyyy-MM-dd or dd/MM/yyyy (any separators). */
    private fun sameDate(a: String?, b: String?): Boolean {
        fun norm(s: String?) = s?.split(Regex("\\D+"))?.filter { it.isNotEmpty() }?.let { if (it.size == 3 && it[0].length != 4) it.reversed() else it }
            ?.map { it.toInt() }
        return norm(a) != null && norm(a) == norm(b)
    }

    private fun socialKind(type: String) = type.lowercase().let {
        when {
            "fb" in it || "facebook" in it -> "fb"
            "google" in it -> "google"
            "apple" in it -> "apple"
            else -> throw ApiError(134, "Unknown social type $type")
        }
    }
    private fun ProfileData.social(type: String) = when (socialKind(type)) { "fb" -> socialFb; "google" -> socialGoogle; else -> socialApple }
    private fun ProfileData.withSocial(type: String, id: String?) = when (socialKind(type)) {
        "fb" -> copy(socialFb = id); "google" -> copy(socialGoogle = id); else -> copy(socialApple = id)
    }
}
