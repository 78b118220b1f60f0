/*
 * Shows a screen with a vertical list of promotions and an auto-advancing slider of flash deals.
 * The view model's boardingState and promotionsState both feed handleEvent. A Promotions event
 * fills the list. An ActiveBelviVia event fills the ViewPager2 slider and restarts a Timer that
 * pages it every 5 seconds. An ActiveBrivaTroWithAmount event opens a deal dialog, and an
 * ErrorState event shows an error dialog. pageChangeCallback keeps spareCount on the visible page,
 * and the timer's Runnable reads it to pick the next page.
 */
package com.zenretix.customer.feature.happening

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenretix.customer.R
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import com.zenretix.customer.models.BrivaTroUIModel
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHappeningBinding
import app.brivatro.BrivaTroAdapter
import app.happening.ActiveBrivaTroWithAmount
import app.happening.HappeningHandlerTask
import app.happening.ActionHappeningToJoinQueue
import app.happening.ActionHappeningToPromotionDetails
import app.happening.ActiveBelviVia
import app.happening.ErrorState
import app.happening.HappeningUiState as HappeningEvent
import app.happening.Promotions
import latestupdates.LatestUpdatesAdapter
import app.dialog.LoadingDialog as ProgressHelper
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Timer
import javax.inject.Inject

@AndroidEntryPoint
class HappeningFragment : BaseAppFragment<HappeningEvent>(R.layout.fragment_happening) {
    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Set in onCreateView and cleared in onDestroy. The `!!` uses assume they run between those
     * two points.
     */
    private var binding: FragmentHappeningBinding? = null
    val viewModel: HappeningViewModel by viewModels()
    /**
     * Starts at DEFAULT_POSITION (0), so only the first Promotions event this instance receives
     * scrolls the list to the top.
     */
    private var promotionScrollCount = DEFAULT_POSITION
    private val promotionsAdapter: LatestUpdatesAdapter by lazy { LatestUpdatesAdapter({ item: PromotionOrArticle -> openPromotion(item) }, true) }

    private val brivaTroAdapter: BrivaTroAdapter by lazy { BrivaTroAdapter({ brivaTro: BrivaTro -> joinQueue(brivaTro) }) }
    private var brivaTroDialog: BrivaTroDialog? = null
    /**
     * Index of the slider page on screen. pageChangeCallback updates it on every page change,
     * including changes made by the timer.
     */
    private var spareCount: Int = 0
    /**
     * Size of the last ActiveBelviVia list. It is the modulus for wrapping the slider and decides
     * whether the tabs show.
     */
    private var bannerCount: Int = 0
    @JvmField var handler: Handler? = null
    private var sliderTimer: Timer? = null
    private var isFirstLoad:Boolean = true
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            spareCount = position
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reaches the analytics tracker through the application's generated Hilt component. The
        // application context must implement GeneratedComponentManager, or the cast throws.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = ProgressHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentHappeningBinding.inflate(layoutInflater)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            toolbar.titleText.text = getString(R.string.what_s_happening_in_kcuts)

            // Pads the root by the system bar insets so content stays clear of them. The insets
            // are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }

            progressHelper.observeLoading(this@HappeningFragment,viewModel.isLoading)

            // On first creation bannerCount is still 0, so the tabs stay hidden until an
            // ActiveBelviVia event with more than one item arrives.
            tlBoarding.visibility = if (bannerCount > 1) View.VISIBLE else View.GONE

            rvPromotions.apply {
                adapter = promotionsAdapter
                layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            }

            toolbar.firstIcon.setOnClickListener {
                findNavController().navigateUp()
            }

            slider.adapter = brivaTroAdapter
            slider.registerOnPageChangeCallback(pageChangeCallback)

            // The empty configure block leaves each tab untitled. The mediator still creates one
            // tab per slider page and keeps the selected tab in step with the slider.
            TabLayoutMediator(tlBoarding, slider) { _, _ ->

            }.attach()

            // Both LiveData start with values, so handleEvent runs at once with empty lists for
            // each.
            viewModel.boardingState.observe(viewLifecycleOwner, Observer(::handleEvent))
            viewModel.promotionsState.observe(viewLifecycleOwner, Observer(::handleEvent))
        }
    }

    override fun handleEvent(event: HappeningEvent) {
        when (event) {
            is Promotions -> {
                promotionsAdapter.submitList(event.promotions as List<PromotionOrArticle>)
                // On the first event the count goes from 0 to 1 after the scroll, so later
                // submissions keep the user's scroll position.
                if (promotionScrollCount < 1) {
                    binding!!.rvPromotions.scrollToPosition(0)
                    promotionScrollCount++
                }
            }

            is ActiveBelviVia -> {
                val belviVia = event.belviVia
                bannerCount = belviVia.size
                handler = Handler()
                // Moves the banner slider to the next page
                val update = Runnable {
                    // With bannerCount 3 and spareCount 2, the next item is (2+1)%3 = 0, which
                    // wraps to the first page. The guard keeps an empty list from taking a modulo
                    // by zero.
                    if (bannerCount > 0) {
                        // Uses safe calls, so a tick arriving after onDestroy nulled the binding
                        // does nothing.
                        binding?.slider?.setCurrentItem((spareCount + 1) % bannerCount, true)
                    }
                }
                // Each ActiveBelviVia event replaces the timer. Without the cancel, every
                // earlier timer would keep advancing the slider.
                sliderTimer?.cancel()
                sliderTimer = Timer()
                // The first advance comes 5000 ms after scheduling, and later advances come every
                // 5000 ms after that, on the Timer's own thread.
                sliderTimer!!.schedule(
                    HappeningHandlerTask(this@HappeningFragment, update),
                    5000L,
                    5000L
                )

                binding!!.apply {
                    slider.apply {
                        visibility = if (belviVia.isEmpty()) View.GONE else View.VISIBLE
                    }
                    tlBoarding.visibility = if (bannerCount > 1) View.VISIBLE else View.GONE
                }

                // An empty list is not submitted, so the adapter keeps its earlier items behind
                // the hidden slider.
                if (belviVia.isNotEmpty()) {
                    brivaTroAdapter.submitList(event.belviVia)
                }
            }
            is ActiveBrivaTroWithAmount -> {
                // A new dialog is built for each event. Its Join callback navigates with this
                // event's deal, and setDealData passes along the event's amount.
                brivaTroDialog = BrivaTroDialog().apply {
                    onClickedJoinQueue = {
                        joinQueue(
                            event.brivaTro
                        )
                    }
                    setDealData(event.brivaTro, event.amount)
                }
                brivaTroDialog?.show(childFragmentManager, "flash-deal-dialog")
            }

            is ErrorState -> {
                // Pairs the OK label with a no-op action.
                val okBtn = getString(R.string.action_okay) to {}
                showErrorDialog(event.title, event.message, okBtn)
            }
        }
    }

    /**
     * Cancelling the timer here stops the slider ticks for good. Dropping the dialog and binding
     * releases their views.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler = null
        sliderTimer?.cancel()
        sliderTimer = null
        brivaTroDialog = null
        binding = null
    }

    /** A tapped row opens its promotion or article (happening_to_promotion_details). */
    private fun openPromotion(item: PromotionOrArticle) {
        // Passes only the item's id and its isOneForOne flag to the details screen.
        findNavController().navigate(ActionHappeningToPromotionDetails(item.id, item.isOneForOne))
    }

    /** A flash deal's See more joins its outlet's queue at the deal's price (happening_to_join_queue). */
    private fun joinQueue(brivaTro: BrivaTro) {
        findNavController().navigate(
            ActionHappeningToJoinQueue(
                JoinQueuePayload(brivaTro.outletId, brivaTro.id, null, false, brivaTro.ticketPrice, brivaTro.tnc)
            )
        )
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /** The flash deal dialog's Join does the same for the dialog's deal. */
    private fun joinQueue(brivaTro: BrivaTroUIModel) {
        findNavController().navigate(
            ActionHappeningToJoinQueue(
                JoinQueuePayload(brivaTro.outletId, brivaTro.id, null, false, brivaTro.ticketPrice, brivaTro.tnc)
            )
        )
    }
}
