package com.zenretix.customer.feature.account.weldetor.detail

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
import dagger.hilt.android.AndroidEntryPoint
import extensions.navigate
import extensions.setMargin
import fragment.BaseFragment
import helper.ProgressHelper
import javax.inject.Inject
import weldetor.WeldeTorError
import weldetor.WeldeTorEvent
import weldetor.WeldeTorLoaded
import weldetor.StampCardsLoaded
import stampdetail.StampAdapter
import viewmodel.BaseViewModel

@AndroidEntryPoint
class OutletWeldeTorDetailFragment : BaseFragment<WeldeTorEvent>() {

    @Inject
    lateinit var progressHelper: ProgressHelper

    private var _binding: FragmentOutletWeldeTorDetailBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<OutletWeldeTorDetailViewModel>()

    private val navArgs by navArgs<OutletWeldeTorDetailFragmentArgs>()
    private val stampAdapter by lazy { StampAdapter() }

    override fun provideViewModel(): BaseViewModel = viewModel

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

        progressHelper.observe(this, viewModel.loading)

        binding.root.setMargin { it.top }

        binding.lyWeldeTor.rvStamps.apply {
            // Five stamps per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = stampAdapter
        }

        // The toolbar back only pops, while system back goes through navigateToLuckyDraw.
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateToLuckyDraw()
                    }
                }
            )

        // A missing id is still sent, as an empty string, rather than skipping the load.
        viewModel.loadWeldeTor(navArgs.weldeTorId ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onEvent(event: WeldeTorEvent) {
        when (event) {
            is WeldeTorError -> {
                // Dismissing the error leaves this screen, either to the lucky draw or back.
                val action = getString(R.string.action_okay) to { navigateToLuckyDraw() }
                actionBarDialog(event.message, event.reason, action)
            }

            is WeldeTorLoaded -> {
                // A card with no stamps is never shown; the screen is left at once.
                if (event.stamp.stamps.isNotEmpty()) {
                    binding.lyWeldeTor
                        .run {
                            root.isVisible = true
                            // tvWeldeTorHint sits on the outer layout, hence the explicit
                            // fragment binding inside run.
                            binding.tvWeldeTorHint.isVisible = true
                            lyOngoingStamp.isVisible = true
                            lyExpiredStamp.isVisible = false
                            // Expired cards hide the expiry row, though its date text is still
                            // set.
                            llExpiry.isVisible = !event.stamp.isExpired
                            tvExpiryDate.text = event.stamp.expiredDate
                            stampAdapter.submitList(event.stamp.stamps)

                            // Bind the outlet info
                            tvWeldeTorName.text = event.stamp.outletName
                            tvMessage.text =
                                requireContext().getString(
                                    R.string.message_outlet_stamp_cards,
                                    event.stamp.maxStamps
                                )

                            binding.tvWeldeTorHint.text =
                                requireContext().getString(
                                    R.string.hint_outlet_stamp_card,
                                    event.stamp.outletName
                                )

                            // Tapping the merchant avatar opens this card's terms.
                            ivMerchantAvatar.setOnClickListener {
                                navigate(
                                    OutletWeldeTorDetailFragmentDirections.actionOutletWeldeTorDetailFragmentToTncFragment(
                                        event.stamp.termsAndConditions
                                    )
                                )
                            }
                        }
                } else navigateToLuckyDraw()
            }

            is StampCardsLoaded -> Unit
        }
    }

    /**
     * Shared exit for system back, error dismissal and empty cards. The lucky draw is opened only
     * when the arguments allow it; otherwise the screen is popped.
     */
    private fun navigateToLuckyDraw() {
        if (navArgs.canJoinLuckyDraw) {
            navigate(
                OutletWeldeTorDetailFragmentDirections.actionOutletWeldeTorDetailFragmentToLuckyDrawFragment(
                    navArgs.ticketId,
                    navArgs.canJoinLuckyDraw
                )
            )
        } else findNavController().popBackStack()
    }
}
