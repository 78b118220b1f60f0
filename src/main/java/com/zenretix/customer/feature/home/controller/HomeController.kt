/*
 * Builds the home dashboard list for an Epoxy RecyclerView from state held in private fields.
 * Setters store new data and usually request a rebuild; buildModels then reads every field and
 * adds models in a fixed order: main header, email prompt, push prompt, and then one of three
 * bodies (loading, tickets with promotions, or favourites, nearby outlets and promotions). Row
 * clicks reach the constructor callbacks either through inline lambdas or through handler objects,
 * and the companion functions forward each such click to the matching private callback. clear
 * resets the list data and sets the loading flag again, but it does not request a rebuild.
 */
package com.zenretix.customer.feature.home.controller

import android.content.Context
import android.view.View
import app.epoxy.AddFavouriteOutletBinding
import app.epoxy.EmailVerificationBinding
import app.epoxy.LocationPermissionBinding
import app.epoxy.OutletRowBinding
import app.epoxy.QueueTicketViewHolder
import app.epoxy.UserHeaderBinding
import app.home.listeners.HomeClickListener
import app.home.listeners.HomeModelClickHandler
import app.home.listeners.OutletClickHandler
import app.home.listeners.TicketClickHandler
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.zenretix.customer.R
import com.zenretix.customer.feature.home.model.ListingType
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.customer.models.TicketUIModel
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import app.epoxy.AddFavoriteOutletsModel as AddFavoriteOutletsModel_
import app.epoxy.EnablePushNotificationModel as EnablePushNotificationModel_
import app.epoxy.FavoriteOutletsModel as FavoriteOutletsModel_
import app.epoxy.FavoriteSectionHeaderModel as FavoriteSectionHeaderModel_
import app.epoxy.HorizontalCarouselModel as HorizontalCarouselModel_
import app.epoxy.LoadingModel as LoadingModel_
import app.epoxy.LocationPermissionModel as LocationPermissionModel_
import app.epoxy.MainHeaderModel as MainHeaderModel_
import app.epoxy.NearMeOutletsModel as NearMeOutletsModel_
import app.epoxy.NearMeSectionHeaderModel as NearMeSectionHeaderModel_
import app.epoxy.PromotionSectionHeaderModel as PromotionSectionHeaderModel_
import app.epoxy.PromotionsModel as PromotionsModel_
import app.epoxy.TicketInQueueModel as TicketInQueueModel_
import app.epoxy.VerifyEmailAddressModel as VerifyEmailAddressModel_

/**
 * Epoxy controller to show the main dashboard
 *
 * @property context Context used to resolve strings.
 * @property onActionNextCoverPhoto A listener being called when the user request the next cover photo
 * @property onActionPreviousCoverPhoto A listener being called when the user request the previous cover photo
 * @property onActionSearch A listener being called when the user request to search.
 * @property onActionOpenNotifications A listener being called when the user request to open notifications
 * @property onRequestLocationPermission A listener being called when the user request to open the required location permission
 * @property onActionOpenOutlet A listener being called when the user request to open a specific outlet
 * @property onActionToggleFavourite A listener being called when the user request to toggle between add/remove from favourite
 * @property onActionOpenPromotion A listener being called when the user request to open promotion
 * @property onActionOpenOptions A listener being called when the user request to open the ticket options
 * @property onActionReQueue A listener being called when the user request to requeue
 * @property onActionQRCode A listener being called when the user request to show the QR Code
 * @property onActionSeeMore A listener being called when the user request to see all listing
 */
class HomeController(
    private val context: Context,
    private val onActionNextCoverPhoto: () -> Unit,
    private val onActionPreviousCoverPhoto: () -> Unit,
    private val onActionSearch: () -> Unit,
    private val onActionOpenNotifications: () -> Unit,
    private val onRequestLocationPermission: () -> Unit,
    private val onActionOpenOutlet: (id: String) -> Unit,
    private val onActionAddFavouriteOutlet: () -> Unit,
    private val onActionToggleFavourite: (outlet: Outlet) -> Unit,
    private val onActionOpenPromotion: (promotion: PromotionOrArticle) -> Unit,
    private val onActionOpenOptions: (ticket: TicketUIModel) -> Unit,
    private val onActionReQueue: (ticket: TicketUIModel) -> Unit,
    private val onActionQRCode: (ticket: TicketUIModel) -> Unit,
    private val onActionSeeMore: (listingType: ListingType) -> Unit,
    private val onActionAddEmailNow: () -> Unit,
    private val onActionResendTheEmail: () -> Unit,
    val onActionEnableNow: () -> Unit,
) : AsyncEpoxyController() {

    // region Variables
    private var userName: String = ""
    /**
     * Drawable resource id for the header cover, passed to the header model as is; it stays null
     * until setCoverPhoto is called.
     */
    private var coverPhoto: Int? = null

    /**
     * Resource id for the notification icon; it stays null until setNotiIcon is called.
     */
    private var notiIcon: Int? = null
    private var tickets: List<TicketUIModel> = emptyList()
    /**
     * Id of the ticket whose card is drawn expanded; null means no ticket was picked, but a lone
     * ticket is still expanded (see showTicketsInQueue).
     */
    private var selectedTicketId: String? = null

    private var favoriteOutlets: List<Outlet> = emptyList()
    /**
     * Only setFavouriteOutlets sets this to true, and only when it gets an empty list, so the
     * add-favourite card appears only after an empty result has actually arrived, not on the
     * initial empty default.
     */
    private var onShowAddFavoriteOutletsView: Boolean = false
    private var isFavouriteOutlet: Boolean = false
    /**
     * This flag and isFavouriteOutlet are passed straight to the favourites section header;
     * showHeader changes them together.
     */
    private var showHeader: Boolean = false

    private var nearMeOutlets: List<OutletUIModel> = emptyList()
    private var requiredLocationPermission: Boolean = false

    private var promotions: List<PromotionOrArticle> = emptyList()
    /**
     * Starts as true, so the first build shows the loading row and no outlet, ticket or promotion
     * content.
     */
    private var isLoading: Boolean = true

    /**
     * The defaults (verified, not empty) keep the email prompt hidden until setProfileData
     * supplies real values.
     */
    private var isEmailVerified: Boolean = true
    private var isEmailEmpty: Boolean = false

    private var isRequestedNotificationPermission: Boolean = false
    // endregion

    /**
     * Entry point for the controller to add EpoxyModels to build the RecyclerView list of composited models.
     */
    override fun buildModels() {
        // The header, email prompt and push prompt are added before the when block, so they appear
        // in every state, including loading.
        showMainHeader()
        showVerifyEmailAddress()
        showEnablePushNotification()
        // The branches are checked in order: loading hides everything else, and any ticket in the
        // queue hides the favourites and nearby sections. For example, with isLoading false and
        // two tickets, the list is header, prompts, two ticket cards and then the promotions
        // carousel.
        when {
            isLoading -> showLoading()
            tickets.isNotEmpty() -> {
                showTicketsInQueue()
                showPromotionsCarousels(ListingType.CAROUSELS)
            }
            else -> {
                showFavouriteOutlets(ListingType.FAVOURITE_OUTLETS)
                showNearMeOutlets(ListingType.NEARBY_OUTLETS)
                showPromotionsCarousels(ListingType.CAROUSELS)
            }
        }
    }

    /**
     * Only the favourites section header is sticky; the bounds check returns false for positions
     * past the adapter's current item count instead of asking for a model that is not there.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return if (position < getAdapter().itemCount) {
            with(getAdapter().getModelAtPosition(position)) { this is FavoriteSectionHeaderModel_ }
        } else false
    }

    fun setCoverPhoto(resId: Int) {
        coverPhoto = resId
        requestModelBuild()
    }

    /**
     * Sets the expanded ticket by id, or clears the choice with null, and then rebuilds.
     */
    fun setExpendTicket(selectedTicketId: String?) {
        this.selectedTicketId = selectedTicketId
        requestModelBuild()
    }

    fun setFavouriteOutlets(outlets: List<Outlet>) {
        favoriteOutlets = outlets
        // An empty list turns on the add-favourite card, and a non-empty list turns it off.
        onShowAddFavoriteOutletsView = outlets.isEmpty()
        requestModelBuild()
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setNearMeOutlets(outlets: List<OutletUIModel>) {
        nearMeOutlets = outlets
        requestModelBuild()
    }

    fun setNotiIcon(resId: Int) {
        notiIcon = resId
        requestModelBuild()
    }

    /**
     * Stores the values without requesting a build, so the greeting and email prompt change only
     * at the next build that another setter triggers. The greeting reads "Hi " followed by the
     * first and last name.
     */
    fun setProfileData(profile: Profile) {
        userName = "Hi ${profile.firstName} ${profile.lastName}"
        // A null or empty email counts as empty.
        isEmailEmpty = profile.email.isNullOrEmpty()
        isEmailVerified = profile.isEmailVerified
    }

    fun setPromotions(promotions: List<PromotionOrArticle>) {
        this.promotions = promotions
        // Uses a delayed build request of 30 ms instead of requestModelBuild, so the rebuild waits
        // a short time after the promotions arrive.
        requestDelayedModelBuild(30)
    }

    fun setRequestedNotificationPermission(isRequestedNotificationPermission: Boolean) {
        this.isRequestedNotificationPermission = isRequestedNotificationPermission
        requestModelBuild()
    }

    fun setRequiredLocationPermission(requiredLocationPermission: Boolean) {
        this.requiredLocationPermission = requiredLocationPermission
        requestModelBuild()
    }

    fun setTicketsInQueue(tickets: List<TicketUIModel>) {
        this.tickets = tickets
        requestModelBuild()
    }

    /**
     * Rebuilds only when one of the two flags actually changes. Repeated calls with the same
     * values cost nothing, and isFavouriteOutlet resets to false when it is left out.
     */
    fun showHeader(showHeader: Boolean, isFavouriteOutlet: Boolean = false) {
        if (this.isFavouriteOutlet != isFavouriteOutlet || this.showHeader != showHeader) {
            this.showHeader = showHeader
            this.isFavouriteOutlet = isFavouriteOutlet
            requestModelBuild()
        }
    }

    /**
     * Does not request a build and leaves the profile, email, cover, icon and permission flags as
     * they are. With isLoading back at true, the next build shows only the fixed top rows and the
     * loading row.
     */
    fun clear() {
        tickets = emptyList()
        favoriteOutlets = emptyList()
        nearMeOutlets = emptyList()
        promotions = emptyList()
        isLoading = true
        onShowAddFavoriteOutletsView = false
    }

    /**
     * One-for-one promotions get a formatted string that contains the outlet name, and all other
     * promotions show their own title.
     */
    private fun changeDescFormat(promotion: PromotionOrArticle): String {
        return if (promotion.isOneForOne) {
            context.getString(R.string.title_one_for_one_promotion, promotion.outletName)
        } else {
            promotion.title
        }
    }

    /**
     * Pads single-digit counts with a leading zero: 5 gives "05", 12 gives "12", and null gives
     * "00".
     */
    private fun changeQueueNumFormat(queueNumber: Int?): String {
        return when {
            queueNumber != null -> {
                val queueNo = queueNumber.toString()
                if (queueNo.length <= 1) "0$queueNo" else queueNo
            }
            else -> "00"
        }
    }

    /**
     * The push-notification card is added only while the flag from
     * setRequestedNotificationPermission is true, and its switch calls onActionEnableNow.
     */
    private fun showEnablePushNotification() {
        if (isRequestedNotificationPermission) {
            EnablePushNotificationModel_()
                .id("enable push notification")
                .switchListener { onActionEnableNow() }
                .addTo(this)
        }
    }

    /**
     * Adds either a header followed by one row per favourite, or a header followed by the
     * add-favourite card, or nothing at all (an empty list before setFavouriteOutlets has reported
     * it). Both header branches use the id "favorite", and only one of them can run in a build.
     */
    private fun showFavouriteOutlets(type: ListingType) {
        if (favoriteOutlets.isNotEmpty()) {
            // With three outlets, lastIndex is 2, so only the third row gets isLast set to true.
            val lastIndex = favoriteOutlets.size - 1
            FavoriteSectionHeaderModel_()
                .id("favorite")
                .isFavouriteOutlet(isFavouriteOutlet)
                .showHeader(showHeader)
                .title(context.getString(R.string.label_favourites))
                .addTo(this)

            // Row ids start with the listing type, so an outlet that is also in the nearby list
            // still gets a different id. Epoxy needs ids to be unique within one build. Each row
            // gets two handler objects that hold this controller, the outlet and the numbers 0 and
            // 1.
            favoriteOutlets.forEachIndexed { index, outlet ->
                FavoriteOutletsModel_()
                    .id("$type:${outlet.id}")
                    .outletName(outlet.name)
                    .isLast(index == lastIndex)
                    .distance(outlet.distance)
                    .count(changeQueueNumFormat(outlet.numQueue))
                    .clickListener(OutletClickHandler(this, outlet, 0) as OnModelClickListener<FavoriteOutletsModel_, OutletRowBinding>)
                    .onToggleListener(OutletClickHandler(this, outlet, 1) as OnModelClickListener<FavoriteOutletsModel_, OutletRowBinding>)
                    .addTo(this)
            }
        }

        if (favoriteOutlets.isEmpty() && onShowAddFavoriteOutletsView) {
            FavoriteSectionHeaderModel_()
                .id("favorite")
                .isFavouriteOutlet(isFavouriteOutlet)
                .showHeader(showHeader)
                .title(context.getString(R.string.label_favourites))
                .addTo(this)

            // The card's click handler holds this controller and the number 0.
            AddFavoriteOutletsModel_()
                .id("addFavourite")
                .clickListener(HomeModelClickHandler(this, 0))
                .addTo(this)
        }
    }

    /**
     * buildModels calls this only when isLoading is already true, so the check here matters only
     * for other callers.
     */
    private fun showLoading() {
        if (isLoading) {
            LoadingModel_().id("loading").addTo(this)
        }
    }

    private fun showMainHeader() {
        // The cover and icon may be null before their setters run. The four header actions each
        // get a handler object that holds this controller and its own number, from 4 to 7.
        MainHeaderModel_()
            .id("main header")
            .userName(userName)
            .coverPhoto(coverPhoto)
            .notiIcon(notiIcon)
            .onActionNext(HomeModelClickHandler(this, 4) as OnModelClickListener<MainHeaderModel_, UserHeaderBinding>)
            .onActionBack(HomeModelClickHandler(this, 5) as OnModelClickListener<MainHeaderModel_, UserHeaderBinding>)
            .onActionSearch(HomeModelClickHandler(this, 6) as OnModelClickListener<MainHeaderModel_, UserHeaderBinding>)
            .onActionNoti(HomeModelClickHandler(this, 7) as OnModelClickListener<MainHeaderModel_, UserHeaderBinding>)
            .addTo(this)
    }

    private fun showNearMeOutlets(type: ListingType) {
        // The "see more" header appears when there is at least one nearby outlet or when location
        // permission is required, so the permission card never shows without its header.
        if (nearMeOutlets.isNotEmpty() || requiredLocationPermission) {
            NearMeSectionHeaderModel_()
                .id("nearMe")
                .onSeeMore(HomeClickListener(this, type, 1))
                .addTo(this)
        }

        // The permission card comes before any outlet rows, so if both are present it sits right
        // under the header.
        if (requiredLocationPermission) {
            LocationPermissionModel_()
                .id("Required:Location Permission")
                .clickListener(HomeModelClickHandler(this, 3) as OnModelClickListener<LocationPermissionModel_, LocationPermissionBinding>)
                .addTo(this)
        }

        // Row ids use the same type-prefix scheme as the favourites. A row with a null outlet id
        // still opens, but it passes an empty string to onActionOpenOutlet.
        if (nearMeOutlets.isNotEmpty()) {
            val lastIndex = nearMeOutlets.size - 1
            nearMeOutlets.forEachIndexed { index, outlet ->
                NearMeOutletsModel_()
                    .id("$type:${outlet.id}")
                    .outletName(outlet.name)
                    .distance(outlet.distance)
                    .isComingSoon(outlet.isComingSoon)
                    .isLast(index == lastIndex)
                    .count(changeQueueNumFormat(outlet.numQueue))
                    .clickListener { _, _, _, _ ->
                        onActionOpenOutlet.invoke(outlet.id ?: "")
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Adds nothing when there are no promotions. Otherwise it adds one section header and then one
     * carousel that holds all promotion cards, so the cards scroll sideways and are not separate
     * rows in the main list.
     */
    private fun showPromotionsCarousels(type: ListingType) {
        if (promotions.isNotEmpty()) {
            PromotionSectionHeaderModel_()
                .id("Title:$type")
                .marginTop(if (tickets.isNotEmpty()) -4f else 0f)
                .onSeeMore(HomeClickListener(this, type, 0))
                .addTo(this)

            // These models are not added to the controller; they only go into the carousel below,
            // and they use the same type-prefixed ids as the outlet rows.
            val models = promotions.map {
                PromotionsModel_()
                    .id("$type:${it.id}")
                    .imageUrl(it.imageUrl)
                    .isOneForOne(it.isOneForOne)
                    .categoryName(it.categoryName)
                    .description(changeDescFormat(it))
                    .clickListener { _, _, _, _ ->
                        onActionOpenPromotion.invoke(it)
                    }
            }.toList()

            // Carousel.Padding.dp takes left, top, right and bottom padding and then the item
            // spacing, all in dp.
            HorizontalCarouselModel_().id("Carousel:$type")
                .padding(Carousel.Padding.dp(5, 16, 3, 5, -1))
                .models(models)
                .addTo(this)
        }
    }

    /**
     * Adds one card per ticket, in list order, each with the id "Ticket:" plus the ticket id. The
     * three listener objects differ only by the numbers 0, 1 and 2.
     */
    private fun showTicketsInQueue() {
        if (tickets.isNotEmpty()) {
            tickets.forEach { ticket ->
                val name = context.getString(
                    R.string.lbl_name_and_unit_no,
                    ticket.outletName,
                    ticket.outletUnitNumber
                )
                // A card is expanded when its id matches selectedTicketId, or when it is the only
                // ticket. For example, a single ticket is expanded even while selectedTicketId is
                // null, and with two tickets and no selection neither is expanded.
                val isSelectedId = ticket.id == selectedTicketId || tickets.size == 1
                TicketInQueueModel_().id("Ticket:${ticket.id}")
                    .paddingTop(0)
                    .queueNumber(ticket.queueNumber)
                    .ticketName(name)
                    .stylistName(ticket.stylistName)
                    .joinDate(ticket.dateTimeInqueued)
                    .ticketDisplayNumber(ticket.ticketDisplayNumber)
                    .qrCode(ticket.qrCodeBitmap)
                    .canRequeue(ticket.canRequeue)
                    .isExpended(isSelectedId)
                    .canLeaveQueue(ticket.canLeaveQueue)
                    .onClickedOptionsListener(TicketClickHandler(this, ticket, 0))
                    .onClickedReQueueListener(TicketClickHandler(this, ticket, 1))
                    .onClickedQRCodeListener(TicketClickHandler(this, ticket, 2))
                    .addTo(this)
            }
        }
    }

    private fun showVerifyEmailAddress() {
        // The prompt shows when the email is missing or not yet verified. Both flags go to the
        // model, so it can tell the add-email case from the resend case, and its two buttons get
        // handlers numbered 1 and 2.
        if ((isEmailEmpty || !isEmailVerified)) {
            VerifyEmailAddressModel_()
                .id("Add and verify email")
                .isEmailVerified(isEmailVerified)
                .isEmailEmpty(isEmailEmpty)
                .actionAddNow(HomeModelClickHandler(this, 1))
                .actionResendTheEmail(HomeModelClickHandler(this, 2))
                .addTo(this)
        }
    }

    /** What app/home/listeners call for each click, by the model, binding and view clicked. */
    companion object {
        /**
         * These functions are static and take the controller as a parameter, so code outside the
         * class can reach its private callbacks. The model, binding, holder, view and position
         * parameters are only there to match the click signatures and are not read. Both "see
         * more" functions pass their type through unchanged.
         */
        @JvmStatic fun onPromotionsSeeMoreClick(controller: HomeController, type: ListingType, view: View) = controller.onActionSeeMore(type)
        @JvmStatic fun onNearMeSeeMoreClick(controller: HomeController, type: ListingType, view: View) = controller.onActionSeeMore(type)
        @JvmStatic fun onAddFavouriteOutletClick(controller: HomeController, model: AddFavoriteOutletsModel_, binding: AddFavouriteOutletBinding, view: View, position: Int) = controller.onActionAddFavouriteOutlet()
        @JvmStatic fun onAddEmailClick(controller: HomeController, model: VerifyEmailAddressModel_, binding: EmailVerificationBinding, view: View, position: Int) = controller.onActionAddEmailNow()
        @JvmStatic fun onResendEmailClick(controller: HomeController, model: VerifyEmailAddressModel_, binding: EmailVerificationBinding, view: View, position: Int) = controller.onActionResendTheEmail()
        @JvmStatic fun onRequestLocationPermissionClick(controller: HomeController, model: LocationPermissionModel_, binding: LocationPermissionBinding, view: View, position: Int) = controller.onRequestLocationPermission()
        @JvmStatic fun onNextCoverPhotoClick(controller: HomeController, model: MainHeaderModel_, binding: UserHeaderBinding, view: View, position: Int) = controller.onActionNextCoverPhoto()
        @JvmStatic fun onPreviousCoverPhotoClick(controller: HomeController, model: MainHeaderModel_, binding: UserHeaderBinding, view: View, position: Int) = controller.onActionPreviousCoverPhoto()
        @JvmStatic fun onSearchClick(controller: HomeController, model: MainHeaderModel_, binding: UserHeaderBinding, view: View, position: Int) = controller.onActionSearch()
        @JvmStatic fun onNotificationsClick(controller: HomeController, model: MainHeaderModel_, binding: UserHeaderBinding, view: View, position: Int) = controller.onActionOpenNotifications()
        /**
         * Just as in the inline nearby-row listener, a null outlet id is sent on as an empty
         * string.
         */
        @JvmStatic fun onFavouriteOutletClick(controller: HomeController, outlet: Outlet, model: FavoriteOutletsModel_, binding: OutletRowBinding, view: View, position: Int) = controller.onActionOpenOutlet(outlet.id ?: "")
        @JvmStatic fun onToggleFavouriteClick(controller: HomeController, outlet: Outlet, model: FavoriteOutletsModel_, binding: OutletRowBinding, view: View, position: Int) = controller.onActionToggleFavourite(outlet)
        /**
         * The three ticket functions pass the whole TicketUIModel on unchanged, not only its id.
         */
        @JvmStatic fun onTicketOptionsClick(controller: HomeController, ticket: TicketUIModel, model: TicketInQueueModel_, holder: QueueTicketViewHolder, view: View, position: Int) = controller.onActionOpenOptions(ticket)
        @JvmStatic fun onTicketReQueueClick(controller: HomeController, ticket: TicketUIModel, model: TicketInQueueModel_, holder: QueueTicketViewHolder, view: View, position: Int) = controller.onActionReQueue(ticket)
        @JvmStatic fun onTicketQrCodeClick(controller: HomeController, ticket: TicketUIModel, model: TicketInQueueModel_, holder: QueueTicketViewHolder, view: View, position: Int) = controller.onActionQRCode(ticket)
    }
}
