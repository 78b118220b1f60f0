package com.zenretix.customer.feature.happening.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentPromotionDetailsBinding
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.promotion.Promotion
import dagger.hilt.android.AndroidEntryPoint
import app.happening.nav.CanJoinQueue
import app.happening.nav.GoToJoinQueuePage
import app.happening.nav.PromotionArticle
import details.PromotionEvent
import app.happening.nav.PromotionOneForOne
import app.happening.nav.ShowError
import app.brivatro.TncAdapter
import insets.applyEdgeToEdge
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import utils.loadImage
import utils.uiFromHtml
import views.hideView

@AndroidEntryPoint
class PromotionDetailsFragment : BaseAppFragment<PromotionDetailsViewModel, PromotionEvent>() {

    override val viewModel: PromotionDetailsViewModel by viewModels()
    private val navArgs: PromotionDetailsFragmentArgs by navArgs()
    private var _binding: FragmentPromotionDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val adapter: TncAdapter by lazy { TncAdapter() }

    /**
     * Filled in by the content events and read by shareContent for the share link's title, image
     * and chooser title.
     */
    private var title: String = ""
    private var imageUrl: String = ""
    private var description: String = ""
    private var tncList: List<String> = emptyList()

    private var ctaUrl: String? = null

    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun handleEvent(event: PromotionEvent) {
        when (event) {
            is ShowError -> showErrorDialog(
                title = event.title,
                message = event.message,
                action = getString(R.string.action_okay) to { dismissDialog() }
            )

            is PromotionOneForOne -> {
                binding.apply {
                    title = getString(R.string.title_one_for_one_promotion, event.promotion.outletName)
                    imageUrl = event.promotion.imageUrl
                    llPromotionDetailRoot.visibility = View.VISIBLE
                    ivHappening.loadImage(event.promotion.imageUrl)
                    tvDescription.text = title
                    tvDate.text = event.promotion.startDatetime
                    tvContent.text = getString(R.string.template_html, event.promotion.description).uiFromHtml()
                    groupTnc.visibility = View.VISIBLE
                    flJoin.visibility = View.VISIBLE
                    adapter.setItems(event.promotion.tnc)
                    // Kept so the join-queue payload can carry the same terms list.
                    tncList = event.promotion.tnc
                }
                // Pre-generates the share link without opening a share sheet; only the toolbar
                // share icon passes true.
                shareContent()
            }

            is PromotionArticle -> {
                binding.apply {
                    title = event.article.title
                    imageUrl = event.article.imgUrl
                    llPromotionDetailRoot.visibility = View.VISIBLE
                    tvTitle.text = event.article.categoryName
                    ivHappening.loadImage(event.article.imgUrl)
                    tvDescription.text = event.article.title
                    tvDate.text = event.article.startDatetime
                    tvContent.text = getString(R.string.template_html, event.article.contentHtml).uiFromHtml()
                    groupTnc.hideView()
                    // Shown only when both the URL and the button text are non-blank, so the
                    // button never opens nothing or shows no label.
                    flCta.visibility =
                        if (event.article.ctaUrl.isNullOrBlank().not()
                            && event.article.ctaText.isNullOrBlank().not()
                        ) View.VISIBLE else View.GONE
                    btnCta.text = event.article.ctaText
                    ctaUrl = event.article.ctaUrl
                }
                shareContent()
            }

            is CanJoinQueue -> {
                binding.apply {
                    btnJoin.isEnabled = event.status
                }
            }

            is GoToJoinQueuePage -> {
                // Sent only from btnJoin, which requires viewModel.promotion, so this path runs
                // only for one-for-one content.
                findNavController().navigate(
                    PromotionDetailsFragmentDirections.actionPromotionDetailsToJoinQueue(
                        JoinQueuePayload(
                            event.outletId,
                            null,
                            navArgs.promotionId,
                            false,
                            0.0,
                            tncList,
                        ),
                    )
                )
            }

            else -> Unit
        }
    }

    override fun getAnalyticsEvent(): String =
        PromotionDetailsFragment::class.java.simpleName
    override fun getAnalyticsScreen(): String? {
        return "WHATS_HAPPENING"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromotionDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null ctaUrl makes a CTA tap do nothing.
        ctaUrl = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself may stay on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.observeLoading(owner = this, liveData = viewModel.loadingState)

        binding.root.applyEdgeToEdge { }
        binding.toolbar.ivShare.visibility = View.VISIBLE
        binding.toolbar.tvContent.text = getString(R.string.what_s_happening_in_kcuts)
        binding.rvTnC.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTnC.adapter = adapter

        binding.apply {
            toolbar.root.setOnClickListener { findNavController().navigateUp() }
            toolbar.ivShare.setOnClickListener { shareContent(true) }
            btnJoin.setOnClickListener {
                // Tapping before the promotion has loaded does nothing.
                viewModel.promotion?.let { viewModel.sendEvent(GoToJoinQueuePage(it.outletId)) }
            }
            btnCta.setOnClickListener {
                ctaUrl?.let { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }

        // The coroutines below capture this local, so they hold the view model rather than the
        // fragment.
        val viewModel = viewModel
        val promotionId = navArgs.promotionId
        if (navArgs.isOneForOne) {
            val onLoaded = { promotion: Promotion ->
                viewModel.promotion = promotion
                viewModel.sendEvent(PromotionOneForOne(promotion))
            }
            // Runs in viewModelScope on every onViewCreated, so the content is fetched again each
            // time the view is recreated.
            viewModel.viewModelScope.launch {
                onLoaded(viewModel.promotionRepository.getPromotion(promotionId))
            }
        } else {
            viewModel.viewModelScope.launch {
                val article = viewModel.promotionRepository.getArticle(promotionId)
                viewModel.article = article
                viewModel.sendEvent(PromotionArticle(article))
            }
        }
    }

    // Generates the Branch share link for the current promotion; shares it when reInitialise is set
    private fun shareContent(reInitialise: Boolean = false) {
        // The identifier is the same for every promotion; the promotion is told apart only by the
        // metadata below.
        val branchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier("promotion_sharing")
            .setTitle(title)
            .setContentImageUrl(imageUrl)
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata("promo_id", navArgs.promotionId)
                    .addCustomMetadata("is_1for1", navArgs.isOneForOne.toString())
            )
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        val linkProperties = LinkProperties()
            .setFeature("sharing")
            .setStage("promotion")
            .addControlParameter("custom_random", Calendar.getInstance().timeInMillis.toString())
        // The callback arrives later, when the fragment may already be detached.
        branchUniversalObject.generateShortUrl(requireContext(), linkProperties) { url, error ->
            if (error == null && reInitialise && isAdded) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, url)
                // Uses the loaded title; before any content event it is still empty.
                startActivity(Intent.createChooser(shareIntent, title))
            }
        }
    }
}
