/*
 * Shows one outlet's details screen: it inflates a view binding, sets up the schedule, promotion
 * and stylist lists, and keeps them current by collecting several view model flows while the view
 * is at least STARTED. User taps become navigation calls or view model requests. The view model
 * answers through state flows and through one-off OutletDetailsEvent values, which handleEvent
 * turns into dialogs, navigation or intents. isFavourite, shareLink and isToolbarCollapsed are
 * written by collectors and listeners, then read by click handlers and shareOutlet. The binding
 * exists only between onCreateView and onDestroyView, and every binding!! use depends on that
 * window.
 */
package com.zenretix.customer.feature.outlets.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.base2.BaseAppFragment

import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import app.di.ApplicationComponent
import app.outlet.details.GoToOutletMap
import app.outlet.details.ShowError
import app.outlet.details.ToggleOutletFailure
import app.outlet.details.ToggleStylistFailure
import app.outlet.details.ActiveBrivaTroWithAmount
import app.outlet.details.ActionOutletDetailsToJoinQueue
import app.outlet.details.JoinBrivaTroQueue
import app.outlet.details.OutletAdapterFactory
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import dagger.hilt.internal.GeneratedComponentManager
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentOutletDetailsBinding

import extensions.safeClickListener

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.dialog.LoadingDialog

import location.LocationHolder

import app.outlet.details.OutletDetailsEvent
import app.outlet.details.OutletDetailsFragmentArgs
import outletdetails.OutletDetailsFragmentDirections

import latestupdates.LatestUpdatesAdapter

import schedule.ScheduleAdapter

import stylists.OutletDetailsAdapter

import java.util.Calendar

@AndroidEntryPoint
class OutletDetailsFragment : BaseAppFragment<OutletDetailsEvent>() {

    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null. Listeners and
     * collectors tied to the view lifecycle are the only callers, so they stay inside that window.
     */
    @JvmField internal var binding: FragmentOutletDetailsBinding? = null

    /**
     * Last count received from viewModel.stylistCount, stored when the queue label is rewritten.
     */
    private var queueCount: Int = 0

    /**
     * Holds the dialog built for the latest ActiveBrivaTroWithAmount event; each new event
     * replaces it.
     */
    private var brivaTroDialog: BrivaTroDialog? = null

    // Set while the content is scrolled; drives the toolbar title and elevation
    private var isToolbarCollapsed: Boolean = false

    @Inject
    lateinit var progressHelper: LoadingDialog

    /**
     * Copied from the latest state's outletDetails, so the favourite button can decide which
     * request to send.
     */
    internal var isFavourite: Boolean = false

    /**
     * Scoped to this fragment, so it outlives view recreation while the binding and adapters are
     * rebound to it.
     */
    val viewModel: OutletDetailsViewModel by viewModels()

    /**
     * Its outletId is used for navigation, the favourite requests and the share metadata.
     */
    private val args by navArgs<OutletDetailsFragmentArgs>()

    /** The screen's arguments, for its click listeners. */
    val outletArgs: OutletDetailsFragmentArgs get() = args

    /**
     * Reset to empty in onDestroy; the shown code does nothing else with it.
     */
    @JvmField var pendingDeepLink = ""

    /**
     * Lazy, so it is created on first access in onViewCreated and kept for the fragment's life;
     * the cast gives access to submitList.
     */
    internal val promotionAdapter by lazy { OutletAdapterFactory(this, 0)() as LatestUpdatesAdapter }

    internal val stylistsAdapter by lazy { OutletAdapterFactory(this, 1)() as OutletDetailsAdapter }

    private val scheduleAdapter by lazy {
        ScheduleAdapter()
    }

    /**
     * Holds the outlet name from the latest state, and shareOutlet uses it as the shared title.
     */
    @JvmField internal var shareLink = ""

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override val analyticsScreen: String = "OUTLET_DETAILS"

    override val analyticsEvent: String = "OutletDetailsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the Application to expose a Hilt generated component that is an
        // ApplicationComponent; otherwise it throws ClassCastException.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        // Assigned after super.onAttach, so onViewCreated works with this instance.
        progressHelper = LoadingDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOutletDetailsBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any scroll, so the screen starts with the title hidden and no toolbar
        // elevation.
        updateToolbar()
        progressHelper.observeLoading(this, viewModel.loading)
        with(binding!!) {
            llQueue.safeClickListener { }
            rvSchedule.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = scheduleAdapter
            }
            rvPromotions.apply {
                // With nested scrolling off, the list moves with the outer NestedScrollView
                // instead of scrolling on its own.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = promotionAdapter
            }
            rvStylistsInQueue.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                adapter = stylistsAdapter
            }
        }
        with(binding!!) {
            // Any offset above zero counts as collapsed: at scrollY 0 the title is hidden with
            // elevation 0, and at scrollY 1 it is shown with elevation 5.
            scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                isToolbarCollapsed = scrollY > 0
                updateToolbar()
            }
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            tvShowOpeningHours.setOnClickListener {
                rvSchedule.isVisible = !rvSchedule.isVisible
            }
            btnJoinTheQueue.setOnClickListener {
                // The price is parsed from text; a null outlet, a null price or non-numeric text
                // such as "abc" all pass 0.0.
                findNavController().navigate(
                    OutletDetailsFragmentDirections.actionOutletDetailsFragmentToJoinTheQueueFragment(
                        args.outletId, viewModel.outlet?.baseTicketPrice?.toDoubleOrNull() ?: 0.0
                    ),
                    null
                )
            }
            ivMap.setOnClickListener {
                viewModel.onViewAddressInMapClicked()
            }
            tvSeeAllPromotions.setOnClickListener {
                // The destination gets the outlet id under the "outletId" key of a plain Bundle
                // rather than through generated directions.
                findNavController().navigate(R.id.action_outlet_details_to_latest_updates, Bundle().apply { putString("outletId", args.outletId) })
            }
            ivFavourite.setOnClickListener {
                if (isFavourite)
                    viewModel.onUnfavoriteClicked(args.outletId)
                else
                    viewModel.onFavoriteClicked(args.outletId)
            }
            // The heart animation is only visible while the outlet is a favourite, so a tap on it
            // always requests unfavourite.
            heartAnimation.setOnClickListener {
                viewModel.onUnfavoriteClicked(args.outletId)
            }
            ivShare.setOnClickListener {
                shareOutlet(false)
            }
        }

        // Each collector runs in its own coroutine. It is cancelled when the view drops below
        // STARTED and restarted on return, so no collector touches the binding after
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished block when a newer state arrives; a state
                // without outletDetails leaves the screen unchanged.
                viewModel.state.collectLatest { state ->
                    state.outletDetails?.let {
                        // isFavourite is taken from the state before the icon is drawn, so the
                        // next tap picks the right request.
                        isFavourite = it.isFavourite == true
                        shareLink = it.name.orEmpty()
                        updateFavouriteIcon(isFavourite)
                        // Null promotions become an empty list, which hides gpLatestUpdates in
                        // setOutlet.
                        setOutlet(it, (state.promotions ?: emptyList<PromotionOrArticle>()) as List<PromotionOrArticle>)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Plain collect handles every count in order.
                viewModel.stylistCount.collect { count ->
                    updatePendingQueue(count)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stylists.collectLatest {
                    stylistsAdapter.submitList(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.schedule.collect { schedules ->
                    scheduleAdapter.submitList(schedules)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission starts a new share.
                viewModel.isShareScrollviewEvent.collectLatest { isShare ->
                    shareOutlet(isShare)
                }
            }
        }
    }

    override fun handleEvent(event: OutletDetailsEvent) {
        when (event) {
            is ShowError -> {
                // Loading is switched off first, so the progress dialog does not stay over the
                // error dialog.
                viewModel.loading.value = false
                showErrorDialog(
                    title = event.title, message = event.message,
                    positiveAction = Pair(getString(R.string.action_okay)) {}
                )
            }

            is ToggleStylistFailure -> showDialog(
                event.title,
                event.message,
                Pair(getString(R.string.action_okay)) {}
            ).show(
                childFragmentManager, "ErrorDialog"
            )

            // The view model has already put the favourite state back.
            is ToggleOutletFailure -> (activity as MainActivity).showAlert(R.drawable.ic_icon_error, event.message)

            is GoToOutletMap -> {
                // The device location from LocationHolder fills the first two placeholders and the
                // outlet's coordinates fill the last two, so the argument order must match the
                // resource.
                val url = getString(
                    R.string.google_map_url,
                    LocationHolder.latitude.toString(),
                    LocationHolder.longitude.toString(),
                    event.lat,
                    event.longitude
                )
                val search = Intent(Intent.ACTION_VIEW, url.toUri())
                // The package restriction sends the intent only to the Maps app; if no activity
                // matches, startActivity throws ActivityNotFoundException.
                search.setPackage("com.google.android.apps.maps")
                startActivity(search)
            }

            is ActiveBrivaTroWithAmount -> {
                // Inside apply, this is the dialog, so the label routes the tap to the fragment's
                // view model with the same UI model.
                brivaTroDialog = BrivaTroDialog().apply {
                    eventHandler = {
                        this@OutletDetailsFragment.viewModel.onBrivaTroClicked(event.brivaTroUIModel)
                    }
                    setDealData(event.brivaTroUIModel, event.amount)
                }
                // The !! holds because the dialog was assigned just above.
                brivaTroDialog!!.show(childFragmentManager, "flash-deal-dialog")
            }
            is JoinBrivaTroQueue -> findNavController().navigate(ActionOutletDetailsToJoinQueue(event.payload))
        }
    }

    internal fun setOutlet(outlet: Outlet, promotions: List<PromotionOrArticle>) {
        with(binding!!) {
            // Null and empty values both fall back to the no_available text.
            this.tvUnitNo.text = outlet.unitNo.orEmpty().ifEmpty { getString(R.string.no_available) }
            this.tvAddress.text = outlet.address.orEmpty().ifEmpty { getString(R.string.no_available) }
            this.tvOutletName.text = outlet.name
            this.tvToolbarTitle.text = outlet.name
            // The opening hours toggle appears only when there is at least one schedule.
            this.tvShowOpeningHours.isVisible = outlet.schedules.isNotEmpty()
            this.gpLatestUpdates.isVisible = promotions.isNotEmpty()
            this.tvPrice.text = getString(R.string.amount_dollar, outlet.baseTicketPrice.toString())
            promotionAdapter.submitList(promotions)
        }
    }

    private fun updatePendingQueue(count: Int) {
        queueCount = count
        // The count is inserted as text into the queue_count format.
        binding!!.layoutQueueNo.tvCount.text = getString(R.string.queue_count, count.toString())
    }

    /**
     * Builds the shared content and link properties, then asks Branch for a short URL
     * asynchronously. The callback may run after the user has left the screen.
     */
    fun shareOutlet(isShare: Boolean) {
        val imageUrl = getString(R.string.image_url)
        // Share content
        val req = BranchUniversalObject()
            .setCanonicalIdentifier("outlet_sharing")
            .setTitle(shareLink)
            .setContentDescription(binding!!.tvAddress.text.toString())
            .setContentImageUrl(imageUrl)
            .setContentMetadata(ContentMetadata().addCustomMetadata("outlet_id", args.outletId))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
        // Link properties with custom parameters
        val event = LinkProperties()
            .setChannel("sharing")
            .setFeature("outlet")
            .addControlParameter("custom_random", Calendar.getInstance().timeInMillis.toString())
            .addControlParameter("outlet_id", args.outletId)
        // Only a successful result is shared. On error nothing is shown and the share is dropped.
        req.generateShortUrl(requireContext(), event) { url, error ->
            if (error == null) {
                // A chooser is opened with the URL as plain text; the null title leaves the system
                // default.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
            }
        }
    }

    /**
     * When true, ivFavourite becomes INVISIBLE, keeping its layout space, and the heart animation
     * is shown. When false, the icon is shown with the off drawable and the heart is hidden. Only
     * the false branch resets the drawable.
     */
    internal fun updateFavouriteIcon(b: Boolean) {
        if (b) {
            binding!!.ivFavourite.isInvisible = true
            binding!!.heartAnimation.isVisible = true
        } else {
            binding!!.ivFavourite.isVisible = true
            binding!!.heartAnimation.isInvisible = true
            binding!!.ivFavourite.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_fav_off))
        }
    }

    private fun updateToolbar() {
        binding!!.tvToolbarTitle.visibility = if (isToolbarCollapsed) View.VISIBLE else View.INVISIBLE
        binding!!.clToolbar.elevation = if (isToolbarCollapsed) 5f else 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view.
        pendingDeepLink = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view hierarchy while it
        // sits on the back stack.
        binding = null
    }

    companion object {
        const val FLAGS = 0
    }
}
