/*
 * A FrameLayout that pages through one onboarding screen per LoadingMode value, with a tab
 * indicator and Next, Skip and Start buttons. init inflates the layout, attaches the pager adapter
 * and tabs, and wires the buttons. A page-change callback shows Start only on the last page. Skip
 * and Start both end in completeOnboarding, which reaches the host only through the single
 * listener set by setOnClickListeners.
 */
package com.zenretix.customer.feature.onboarding.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenretix.customer.R
import com.zenretix.customer.databinding.OnboardingViewBinding
import app.onboarding.LoadingMode
import app.onboarding.OnBoardingAdapter
import app.lambdas.QueueUpdate
import onboardingview.OnBoardingClickListener

class OnBoardingView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    var listeners: OnBoardingClickListener? = null

    /**
     * Both this count and pages come from LoadingMode.values(), so they always agree.
     */
    private val numberOfPages by lazy { LoadingMode.values().size }
    /**
     * The adapter comes from QueueUpdate.HOLDER_FACTORY, cast to OnBoardingAdapter. A different
     * type would throw on first access, which happens in init.
     */
    private val onBoardingPagerAdapter by lazy { QueueUpdate.HOLDER_FACTORY() as OnBoardingAdapter }
    private val pages = LoadingMode.values().toList()

    private val _binding: OnboardingViewBinding?
    private val binding: OnboardingViewBinding
        get() = _binding!!

    init {
        // The view is inflated without attaching and then added with addView, so it is added to
        // this layout once.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.onboarding_view, this, false)

        addView(view)
        _binding = OnboardingViewBinding.bind(view)

        binding.slider.adapter = onBoardingPagerAdapter
        binding.slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three modes, position 2 is the last page: Start shows and Next and Skip
                // hide.
                val isLastPage = position == numberOfPages - 1
                binding.startBtn.isVisible = isLastPage
                binding.nextBtn.isVisible = !isLastPage
                binding.skipBtn.isVisible = !isLastPage
            }
        })
        // The tab configuration callback is empty, so the tabs get no text or icon.
        TabLayoutMediator(binding.tlBoarding, binding.slider) { _, _ -> }.attach()

        // Moves to the next page when Next is clicked
        binding.nextBtn.setOnClickListener {
            // Next is hidden on the last page, so this index normally stays within the pages.
            val nextPageIndex = binding.slider.currentItem + 1
            binding.slider.setCurrentItem(nextPageIndex, true)
        }
        binding.skipBtn.setOnClickListener { completeOnboarding() }
        binding.startBtn.setOnClickListener { completeOnboarding() }
        onBoardingPagerAdapter.submitList(pages)
    }

    fun setOnClickListeners(onClickListener: OnBoardingClickListener) {
        // A second call replaces the earlier listener rather than adding to it.
        this.listeners = onClickListener
    }

    private fun completeOnboarding() {
        // Completion is silently dropped while no listener is set, such as after the fragment
        // clears it in onDestroy.
        listeners?.complete()
    }
}
