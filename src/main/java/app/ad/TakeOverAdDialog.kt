package app.ad

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import com.zenretix.domain.type.models.master.BannerType
import com.zenretix.domain.type.models.master.TakeOverBanner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.potyvideo.library.AndExoPlayerView

import utils.loadImage
import androidx.viewbinding.ViewBindings
import util.ViewUtils

import util.LoadingState

import app.binding.DateInputBinding
import app.binding.ItemRowBinding
import app.binding.MediaBinding
import app.binding.ReviewBinding

import playback.PlaybackItem
import playback.PlaybackItemBuilder

import app.report.ErrorReporter

import java.net.URISyntaxException
import java.util.Collections
import java.util.HashMap

/**
 * Full-screen dialog that shows one of four layout sections, chosen by takeOverBanner.bannerType;
 * set takeOverBanner before onViewCreated runs.
 */
class TakeOverAdDialog : DialogFragment() {

    var binding: ReviewBinding? = null
    var takeOverBanner: TakeOverBanner? = null

    /**
     * Only activity results carrying this code are handled in onActivityResult.
     */
    val requestCode = 129

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeLight_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root is returned unchanged; it must be a RelativeLayout
        // for the cast when building the binding.
        val view = inflater.inflate(R.layout.dialog_full_page_ad, null, false)

        // Every view is required; a missing ID throws with the resource name, so the layout and
        // these lookups must keep the same IDs.
        val linearLayout1 = ViewBindings.findChildViewById<View>(view, R.id.ly_full_page_ad)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ly_full_page_ad)
            )
        val clFullPageAdRoot = linearLayout1 as ConstraintLayout
        val ivFullAd = ViewBindings.findChildViewById<View>(linearLayout1, R.id.ivFullAd) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout1.resources.getResourceName(R.id.ivFullAd)
            )
        val tvSkipAd = ViewBindings.findChildViewById<View>(linearLayout1, R.id.tvSkipAd) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout1.resources.getResourceName(R.id.tvSkipAd)
            )
        val itemRowBinding = ItemRowBinding(clFullPageAdRoot, clFullPageAdRoot, ivFullAd, tvSkipAd)

        val linearLayout2 = ViewBindings.findChildViewById<View>(view, R.id.ly_image_and_text_ad)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ly_image_and_text_ad)
            )
        val btnClose = ViewBindings.findChildViewById<View>(linearLayout2, R.id.btnClose2) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout2.resources.getResourceName(R.id.btnClose2)
            )
        val clImageAndTextAdRoot = linearLayout2 as ConstraintLayout
        val ivAd = ViewBindings.findChildViewById<View>(linearLayout2, R.id.ivAd) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout2.resources.getResourceName(R.id.ivAd)
            )
        val scrollViewAdDesc = ViewBindings.findChildViewById<View>(linearLayout2, R.id.scrollViewAdDesc) as ScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout2.resources.getResourceName(R.id.scrollViewAdDesc)
            )
        val tvAdDesc = ViewBindings.findChildViewById<View>(linearLayout2, R.id.tvAdDesc) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + linearLayout2.resources.getResourceName(R.id.tvAdDesc)
            )
        // onViewCreated casts firstView to MaterialButton, secondView to ConstraintLayout,
        // thirdView to ImageView and fifthView to MaterialTextView, so this argument order must
        // stay matched.
        val reviewBinding = ReviewBinding(
            clImageAndTextAdRoot,
            btnClose,
            clImageAndTextAdRoot,
            ivAd,
            scrollViewAdDesc,
            tvAdDesc,
            5
        )

        val ly_video_ad = ViewBindings.findChildViewById<View>(view, R.id.ly_video_ad)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ly_video_ad)
            )
        val andExoPlayerView = ViewBindings.findChildViewById<View>(ly_video_ad, R.id.andExoPlayerView) as AndExoPlayerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_ad.resources.getResourceName(R.id.andExoPlayerView)
            )
        val clVideoAdRoot = ly_video_ad as ConstraintLayout
        val tvSkipVideoAd = ViewBindings.findChildViewById<View>(ly_video_ad, R.id.tvSkipVideoAd) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_ad.resources.getResourceName(R.id.tvSkipVideoAd)
            )
        val youtubePlayerView = ViewBindings.findChildViewById<View>(ly_video_ad, R.id.youtubePlayerView) as YouTubePlayerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_ad.resources.getResourceName(R.id.youtubePlayerView)
            )
        // onViewCreated reads dateInput as the AndExoPlayerView, inputContainer as the
        // YouTubePlayerView, labelDate as the skip text and linearLayout1 as the section root.
        val dateInputBinding = DateInputBinding(
            clVideoAdRoot,
            andExoPlayerView,
            clVideoAdRoot,
            tvSkipVideoAd,
            youtubePlayerView,
            7
        )

        val ly_video_and_text_ad = ViewBindings.findChildViewById<View>(view, R.id.ly_video_and_text_ad)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ly_video_and_text_ad)
            )
        val andExoPlayerView2 = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.andExoPlayerView2) as AndExoPlayerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    ly_video_and_text_ad.resources.getResourceName(R.id.andExoPlayerView2)
            )
        // In this section the close button has the ID R.id.btnClose; the image-and-text section
        // uses R.id.btnClose2.
        val btnClose2 = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.btnClose) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_and_text_ad.resources.getResourceName(R.id.btnClose)
            )
        val clVideoAndTextAdRoot = ly_video_and_text_ad as ConstraintLayout
        val rlVideoView = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.rl_video) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_and_text_ad.resources.getResourceName(R.id.rl_video)
            )
        val scrollViewAdDesc2 = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.scrollViewAdDesc2) as ScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    ly_video_and_text_ad.resources.getResourceName(R.id.scrollViewAdDesc2)
            )
        val tvAdDesc2 = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.tvAdDesc2) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + ly_video_and_text_ad.resources.getResourceName(R.id.tvAdDesc2)
            )
        val youtubePlayerView2 = ViewBindings.findChildViewById<View>(ly_video_and_text_ad, R.id.youtubePlayerView2) as YouTubePlayerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    ly_video_and_text_ad.resources.getResourceName(R.id.youtubePlayerView2)
            )
        // Read back by position: firstView player, secondView close button, thirdView root,
        // sixthView description, seventhView YouTube view.
        val mediaBinding = MediaBinding(
            clVideoAndTextAdRoot,
            andExoPlayerView2,
            btnClose2,
            clVideoAndTextAdRoot,
            rlVideoView,
            scrollViewAdDesc2,
            tvAdDesc2,
            youtubePlayerView2
        )

        val root = view as RelativeLayout
        // firstView is the root, then the full-image, image-and-text, video and video-and-text
        // sections in that order; every cast in this class relies on it.
        binding = ReviewBinding(
            root,
            itemRowBinding,
            reviewBinding,
            dateInputBinding,
            mediaBinding,
            root
        )

        return view
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for requestCode is handled, and data must then be non-null.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data!!.data
            try {
                // An unresolved path falls back to an empty string instead of skipping playback.
                val path = LoadingState.resolvePath(requireContext(), uri) ?: ""

                // VIDEO banners play in the video-only section's player; every other banner type
                // uses the video-and-text player.
                if (takeOverBanner!!.bannerType == BannerType.VIDEO) {
                    val binding = (binding!!.tvRateLabel as DateInputBinding).etTextDate as AndExoPlayerView
                    playVideo(binding, path)
                } else {
                    val binding =
                        (binding!!.tvRateText as MediaBinding).audioPlayerView as AndExoPlayerView
                    playVideo(binding, path)
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                ErrorReporter.report()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no banner no section becomes visible, but the close and skip listeners below are
        // still attached.
        takeOverBanner?.let {
            when (it.bannerType) {
                BannerType.FULL_SCREEN_IMAGE -> {
                    val imageUrl = it.imageUrl
                    val binding = binding!!.viewRoot as ItemRowBinding
                    (binding.ivIcon as ConstraintLayout).visibility = View.VISIBLE
                    (binding.lyLayout as ImageView).loadImage(imageUrl)
                }

                BannerType.VIDEO -> {
                    (binding!!.rootView as RelativeLayout).setBackgroundResource(R.color.black)
                    val videoUrl = it.videoUrl!!
                    val binding = binding!!.tvRateLabel as DateInputBinding
                    (binding.ivRightIcon as ConstraintLayout).visibility = View.VISIBLE
                    val youtubePlayerView = binding.lyInputDateContainer as YouTubePlayerView
                    lifecycle.addObserver(youtubePlayerView)
                    (binding.tvLabelDate as MaterialTextView).visibility = View.VISIBLE
                    if (videoUrl.startsWith("https://www.youtube.com")) {
                        val videoId = videoUrl.split("=")[1].split("&")[0]
                        youtubePlayerView.visibility = View.VISIBLE
                        youtubePlayerView.getYouTubePlayerWhenReady(PlayerReadyCallback(videoId, 0))
                    } else {
                        playVideo(binding.etTextDate as AndExoPlayerView, videoUrl)
                    }
                }

                BannerType.MEDIA_AND_TEXT -> {
                    (binding!!.rootView as RelativeLayout).setBackgroundResource(R.color.white)
                    // A null or blank videoUrl selects the image-and-text section; otherwise the
                    // video-and-text section is used.
                    if (it.videoUrl.isNullOrBlank()) {
                        val imageUrl = it.imageUrl
                        val html = it.textHtml
                        val binding = binding!!.scaleRatingBar as ReviewBinding
                        (binding.viewRoot as ConstraintLayout).visibility = View.VISIBLE
                        (binding.scaleRatingBar as ImageView).loadImage(imageUrl)
                        // Null HTML sets the text to null, leaving the description empty.
                        val spannedText = if (html != null) {
                            ViewUtils.toStyledText(html)
                        } else {
                            null
                        }
                        (binding.tvRateText as MaterialTextView).text = spannedText
                    } else {
                        val videoUrl = it.videoUrl!!
                        val html = it.textHtml
                        val binding = binding!!.tvRateText as MediaBinding
                        (binding.cvMedia as ConstraintLayout).visibility = View.VISIBLE
                        val youtubePlayerView = binding.youtubePlayer as YouTubePlayerView
                        lifecycle.addObserver(youtubePlayerView)
                        if (videoUrl.startsWith("https://www.youtube.com")) {
                            val videoId = videoUrl.split("=")[1].split("&")[0]
                            youtubePlayerView.visibility = View.VISIBLE
                            youtubePlayerView.getYouTubePlayerWhenReady(PlayerReadyCallback(videoId, 1))
                        } else {
                            playVideo(binding.audioPlayerView as AndExoPlayerView, videoUrl)
                        }
                        val spannedText = if (html != null) {
                            ViewUtils.toStyledText(html)
                        } else {
                            null
                        }
                        (binding.tvError as MaterialTextView).text = spannedText
                    }
                }

                else -> {}
            }
        }
        ((binding!!.viewRoot as ItemRowBinding).tvValue as MaterialTextView).setOnClickListener { dismiss() }
        ((binding!!.tvRateLabel as DateInputBinding).tvLabelDate as MaterialTextView).setOnClickListener { dismiss() }
        ((binding!!.scaleRatingBar as ReviewBinding).etReview as MaterialButton).setOnClickListener { dismiss() }
        ((binding!!.tvRateText as MediaBinding).btnNext as MaterialButton).setOnClickListener { dismiss() }
    }

    companion object {
        const val NO_REQUEST = 0

        /**
         * Shows the view, builds a single PlaybackItem from filePath and prepares the player.
         * Playback mode comes from the view's own field w.
         */
        @JvmStatic
        fun playVideo(andExoPlayerView: AndExoPlayerView, filePath: String?) {
            andExoPlayerView.visibility = View.VISIBLE

            // No request headers are added; the same empty map goes to every branch.
            val headers: MutableMap<String, String> = HashMap()
            var media: PlaybackItem? = null
            // The branch is picked by the lowercased MIME type found for the URL's extension, or
            // "unknown" when either lookup fails.
            val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            val mimeType = extension?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.lowercase()
            } ?: "unknown"

            when (mimeType) {
                "mp4" -> {
                    val builder = PlaybackItemBuilder()
                    builder.uri = Uri.parse(filePath)
                    builder.mimeType = "application/mp4"
                    builder.setRequestHeaders(headers)
                    media = builder.build()
                }

                "m3u8" -> {
                    val builder = PlaybackItemBuilder()
                    builder.uri = Uri.parse(filePath)
                    builder.mimeType = "application/x-mpegURL"
                    builder.setRequestHeaders(headers)
                    media = builder.build()
                }

                "mp3" -> {
                    val builder = PlaybackItemBuilder()
                    builder.uri = Uri.parse(filePath)
                    builder.mimeType = "application/mp4"
                    builder.setRequestHeaders(headers)
                    media = builder.build()
                }

                else -> {
                    // Unmatched types build an item with no MIME type set.
                    val builder = PlaybackItemBuilder()
                    builder.uri = Uri.parse(filePath)
                    builder.setRequestHeaders(headers)
                    media = builder.build()
                }
            }

            // The player is attached to the view and given its mode and one-item list before
            // prepare, so prepare loads this item.
            andExoPlayerView.playerView.player = andExoPlayerView.t
            andExoPlayerView.t.setPlaybackMode(andExoPlayerView.w)
            andExoPlayerView.t.setMediaList(Collections.singletonList(media))
            andExoPlayerView.t.prepare()
        }
    }
}
