/*
 * Shows the details of either a one-for-one promotion or an article, chosen by the navigation
 * arguments. onViewCreated starts the matching loader in the view model's scope, and the results
 * arrive as events in handleEvent. handleEvent fills the views and stores the title, image, terms
 * and CTA link in fields that shareContent and the join navigation read later, so those fields
 * hold their defaults until a content event has arrived. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.zenretix.customer.feature.happening.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentPromotionDetailsBinding
import com.zenretix.customer.models.JoinQueuePayload
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import app.happening.nav.ActionPromotionDetailsToJoinQueue
import app.happening.nav.CanJoinQueue
import app.happening.nav.GoToJoinQueuePage
import app.happening.nav.PromotionDetailsClickListener
import app.happening.nav.PromotionArticle
import app.happening.nav.ContentPlaceholder as PromotionEvent
import app.happening.nav.PromotionDetailsFragmentArgs
import app.happening.nav.PromotionEventHandler
import app.happening.nav.loadArticle
import app.happening.nav.loadPromotionOutlet
import app.happening.nav.PromotionOneForOne
import app.happening.nav.ShowError
import app.brivatro.TncAdapter
import app.insets.applyInsets
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import utils.loadImage
import app.ui.animation.hideView

@AndroidEntryPoint
class PromotionDetailsFragment : BaseAppFragment<PromotionEvent>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    val viewModel: PromotionDetailsViewModel by viewModels()
    private val navArgs: PromotionDetailsFragmentArgs by navArgs()
    private var _binding: FragmentPromotionDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily, so there is one adapter per fragment instance; onViewCreated attaches it to
     * each new RecyclerView.
     */
    private val adapter: TncAdapter by lazy { TncAdapter(true) }

    /**
     * Used as both the Branch share title and the chooser title; it stays empty until a content
     * event sets it.
     */
    @JvmField var title: String = ""
    private var imageUrl: String = ""
    @JvmField var description: String = ""
    private var tncList: List<String> = emptyList()

    /**
     * Null until an article event arrives; it is set even when the CTA button stays hidden.
     */
    @JvmField var ctaUrl: String? = null

    /**
     * onAttach replaces this with a new LoadingDialog on every attach.
     */
    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun handleEvent(event: PromotionEvent) {
        when (event) {
            is ShowError -> showErrorDialog(
                title = event.title,
                message = event.message,
                positiveAction = getString(R.string.action_okay) to { }
            )

            is PromotionOneForOne -> {
                binding.apply {
                    // This formatted string is shown as the description and also becomes the share
                    // title.
                    title = getString(R.string.title_one_for_one_promotion, event.promotion.outletName)
                    imageUrl = event.promotion.imageUrl
                    llPromotionDetailRoot.visibility = View.VISIBLE
                    ivHappening.loadImage(event.promotion.imageUrl)
                    tvDescription.text = title
                    tvDate.text = event.promotion.startDatetime
                    tvContent.text = HtmlCompat.fromHtml(getString(R.string.template_html, event.promotion.description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    groupTnc.visibility = View.VISIBLE
                    flJoin.visibility = View.VISIBLE
                    adapter.submitList(event.promotion.tnc)
                    // Kept so that GoToJoinQueuePage can pass the terms on in the join payload.
                    tncList = event.promotion.tnc
                }
                // Pre-generates the share link with reInitialise false, so nothing is shown to the
                // user.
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
                    tvContent.text = HtmlCompat.fromHtml(getString(R.string.template_html, event.article.contentHtml), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    groupTnc.hideView()
                    // The CTA shows only when both the URL and the text are non-blank; for
                    // example, a URL with empty text gives GONE.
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
                    // Join is enabled or disabled purely from the event's status flag.
                    btnJoin.isEnabled = event.status
                }
            }

            is GoToJoinQueuePage -> {
                // Combines the event's outletId, the promotionId from the arguments and the stored
                // tncList, which is empty if no PromotionOneForOne event came first.
                findNavController().navigate(
                    ActionPromotionDetailsToJoinQueue(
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

    override val analyticsEvent: String get() =
        PromotionDetailsFragment::class.java.simpleName
    override val analyticsScreen: String get() {
        return "WHATS_HAPPENING"
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the tracker from the application's Hilt component; the cast fails if the
        // application context does not implement GeneratedComponentManager.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a container and returned as the fragment's root view.
        _binding = FragmentPromotionDetailsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * ctaUrl is cleared only when the fragment itself is destroyed, so it survives view recreation
     * while on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        ctaUrl = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view can be collected; binding throws after
        // this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog follows viewModel.loadingState for this fragment's lifecycle.
        progressHelper.observeLoading(fragment = this, loading = viewModel.loadingState)

        // Pads only the top by the status-bar inset so the content sits below it.
        binding.root.applyInsets { view, insets -> view.setPadding(0, insets.statusBars.top, 0, 0) }
        binding.toolbar.secondIcon.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.what_s_happening_in_kcuts)
        binding.rvTnC.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTnC.adapter = adapter

        binding.apply {
            toolbar.firstIcon.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragment, 0))
            toolbar.secondIcon.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragment, 1))
            btnJoin.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragment, 2))
            btnCta.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragment, 3))
        }

        // Copied into locals so the launched coroutines capture the view model and the id, not the
        // fragment.
        val viewModel = viewModel
        val promotionId = navArgs.promotionId
        if (navArgs.isOneForOne) {
            // Runs in viewModelScope on every onViewCreated; a promotion already loaded is sent
            // again, and its outlet's live state (PromotionEventHandler kind 3) enables Join.
            viewModel.viewModelScope.launch {
                loadPromotionOutlet(viewModel, promotionId, PromotionEventHandler(viewModel, 3))
            }
        } else {
            // The article path has no extra handler, unlike the one-for-one path above.
            viewModel.viewModelScope.launch {
                loadArticle(viewModel, promotionId)
            }
        }
    }

    // Generates the Branch share link for the current promotion; shares it when reInitialise is set
    fun shareContent(reInitialise: Boolean = false) {
        // Metadata carries the promotion id and isOneForOne as the string "true" or "false".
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
        // Runs asynchronously; it shares only if generation succeeded, sharing was requested and
        // the fragment is still added, because startActivity needs an attached fragment.
        branchUniversalObject.generateShortUrl(requireContext(), linkProperties) { url, error ->
            if (error == null && reInitialise && isAdded) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(shareIntent, title))
            }
        }
    }
}
