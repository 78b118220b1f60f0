/*
 * Shows one stamp card in detail, with its stamps in a five-column grid plus the outlet's name,
 * expiry date and terms link, loaded by the id in the navigation arguments. handleEvent binds a
 * state that has stamps, and a state without stamps or an error moves the user onward. The system
 * back button and the error dialog's okay action both go through navigateToLuckyDraw, which opens
 * the lucky draw info only when the arguments allow it and otherwise pops back. The toolbar arrow
 * always pops straight back.
 */
package com.zenretix.customer.feature.account.weldetor.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentOutletWeldeTorDetailBinding
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import app.dialog.LoadingDialog
import app.garratec.ActionOutletStampCardsToLuckDrawInfo
import app.garratec.OutletWeldeTorDetailFragmentArgs
import app.garratec.StateFactory
import app.insets.applyInsets
import app.ui.BaseEventViewModel
import app.weldetor.ActionCommonWebView
import app.weldetor.OutletStampCardsError
import app.weldetor.OutletStampCardsEvent
import app.weldetor.OutletWeldeTorState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class OutletWeldeTorDetailFragment : BaseAppFragment<OutletStampCardsEvent>() {

    @Inject
    lateinit var progressHelper: LoadingDialog

    private var _binding: FragmentOutletWeldeTorDetailBinding? = null
    private val binding get() = _binding!!

    val viewModelLazy = viewModels<OutletWeldeTorDetailViewModel>()
    private val viewModel by viewModelLazy

    private val navArgs by navArgs<OutletWeldeTorDetailFragmentArgs>()
    /**
     * StateFactory.instance is the lazy initializer, so the adapter is built on first use in
     * onViewCreated and kept for the fragment's whole life, across view recreation.
     */
    private val stampAdapter by lazy(StateFactory.instance)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOutletWeldeTorDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressHelper.observeLoading(this, viewModel.loading)

        binding.root.applyInsets { view, insets -> view.setPadding(0, insets.statusBars.top, 0, 0) }

        binding.lyWeldeTor.rvStamps.apply {
            // Five stamps fill a row, so a card with 10 stamps shows two rows.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = stampAdapter
        }

        binding.ivBack.setOnClickListener {
            // This arrow skips navigateToLuckyDraw, unlike the system back press registered below.
            findNavController().popBackStack()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with each view and is not
        // stacked when the view is recreated. Because it is enabled, it takes every system back
        // press.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateToLuckyDraw()
                    }
                }
            )

        // A missing id is passed on as an empty string rather than skipping the load.
        viewModel.loadWeldeTor(navArgs.weldeTorId ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; stampAdapter is kept and attached to the next view's
        // RecyclerView.
        _binding = null
    }

    override fun handleEvent(event: OutletStampCardsEvent) {
        when (event) {
            is OutletStampCardsError -> {
                // The okay action moves the user onward instead of leaving them on an empty detail
                // screen.
                val action = getString(R.string.action_okay) to { navigateToLuckyDraw() }
                showErrorDialog(event.title, event.message, action)
            }

            is OutletWeldeTorState -> {
                // A card with no stamps has nothing to show, so the screen is skipped and
                // navigateToLuckyDraw runs.
                if (event.weldeTorDetail.stamps.isNotEmpty()) {
                    binding.lyWeldeTor
                        .run {
                            root.isVisible = true
                            // tvWeldeTorHint sits on the outer layout, hence the explicit
                            // fragment binding inside run.
                            binding.tvWeldeTorHint.isVisible = true
                            lyOngoingStamp.isVisible = true
                            // This branch always shows the ongoing layout and hides the expired
                            // one. The expiry row appears only while the card is not expired.
                            lyExpiredStamp.isVisible = false
                            llExpiry.isVisible = !event.weldeTorDetail.isExpired
                            tvExpiryDate.text = event.weldeTorDetail.expiredDate
                            stampAdapter.submitList(event.weldeTorDetail.stamps)

                            // Bind the outlet info
                            tvWeldeTorName.text = event.weldeTorDetail.outletName
                            tvMessage.text =
                                requireContext().getString(
                                    R.string.message_outlet_stamp_cards,
                                    event.weldeTorDetail.maxStamps
                                )

                            binding.tvWeldeTorHint.text =
                                requireContext().getString(
                                    R.string.hint_outlet_stamp_card,
                                    event.weldeTorDetail.outletName
                                )

                            // Tapping the merchant avatar opens the stamp cards' terms for this
                            // outlet, as the list's terms link does.
                            ivMerchantAvatar.setOnClickListener {
                                findNavController().navigate(
                                    ActionCommonWebView(
                                        getString(R.string.title_terms_and_conditions),
                                        (viewModel.preferenceStorage.getMasterData()?.sctncHtml ?: "") + event.weldeTorDetail.outletId
                                    )
                                )
                            }
                        }
                } else navigateToLuckyDraw()
            }

            else -> Unit
        }
    }

    private fun navigateToLuckyDraw() {
        // When canJoinLuckyDraw is true, it navigates to lucky draw info and passes on ticketId
        // and the flag. When it is false, it just pops back.
        if (navArgs.canJoinLuckyDraw) {
            findNavController().navigate(
                ActionOutletStampCardsToLuckDrawInfo().apply {
                    // The arguments are written into the action's map after it is built.
                    arguments["ticketId"] = navArgs.ticketId
                    arguments["canJoinLuckyDraw"] = navArgs.canJoinLuckyDraw
                }
            )
        } else findNavController().popBackStack()
    }
}
