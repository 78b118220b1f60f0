/*
 * Shows a payment screen built around a QR code for the URL in the navigation arguments, with a
 * logo in its centre, the ticket price, a pay-by time and a seconds countdown from
 * PayNowViewModel. The view model's events reach handleEvent, where a QueueAlert sends the user
 * home and any other event is ignored. Each resume asks the view model to re-check payment status.
 * The toolbar icon, the back button and the "here" link in the warning text all lead to
 * showCancelConfirmation, which navigates home only on the positive answer.
 */
package com.zenretix.customer.feature.pay_now

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.set
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zenretix.customer.R
import app.ui.BaseEventViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPayNowBinding
import app.ui.callbacks.ConfirmDialog
import extensions.fromHtml
import extensions.navigateSafe
import extensions.saveQrCode
import helpers.SpannableHelpers
import app.paynow.PayNowEvent
import app.paynow.PayNowFragmentArgs
import app.paynow.QueueAlert
import utils.setOnLinkClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PayNowFragment : BaseAppFragment<PayNowEvent>() {

    /**
     * Held only between onCreateView and onDestroyView; it is nulled there so the fragment does
     * not keep a destroyed view hierarchy alive.
     */
    private var binding: FragmentPayNowBinding? = null

    private val args: PayNowFragmentArgs by navArgs()

    private val viewModel: PayNowViewModel by viewModels()

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun handleEvent(event: PayNowEvent) = when (event) {
        is QueueAlert -> {
            navigateSafe(ActionOnlyNavDirections(R.id.action_paynow_to_home))
        }
        else -> Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPayNowBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so status is checked again whenever the screen
        // returns; args.isLeaveQueue is passed as the view model's isBooking flag.
        viewModel.checkPaymentStatus(args.isLeaveQueue)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            toolbar.titleText.text = getString(R.string.paynow)
            tvNote2.setOnLinkClickListener { }
            toolbar.firstIcon.setOnClickListener {
                this@PayNowFragment.showCancelConfirmation()
            }
            // The pay-by time is now plus 300000 ms (300 s, the same span as the view model's
            // countdown), formatted with English AM/PM markers, e.g. 3:05PM. It is computed each
            // time the view is created, while the countdown keeps running across view recreation.
            tvMakePaymentTime.text =
                getString(
                    R.string.lbl_make_payment_by_x,
                    SimpleDateFormat("h:mma", Locale.ENGLISH).format(
                        Date(Calendar.getInstance().time.time + 300000)
                    )
                )
            tvNote.text = getString(R.string.pay_now_note).fromHtml()
            // countDownState starts as a non-Long value and later carries Long seconds; only Long
            // values update tvCount, so before the first tick the text stays as laid out.
            viewModel.countDownState.observe(viewLifecycleOwner) { state ->
                if (state is Long) binding?.tvCount?.text = state.toString()
            }
        }
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_paynow_logo)
        val bitmap: Bitmap? =
            drawable?.toBitmap()
        val qrCodeUrl = args.qrCodeUrl
        val logo = bitmap!!
        // Renders the QR code and draws the logo in its centre
        val qr = try {
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            // The highest error-correction level, so the code can still be read with its centre
            // covered by the logo.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The matrix is requested at 512x512 so each module cell maps onto the 512x512 bitmap
            // pixels filled below.
            val bitMatrix = QRCodeWriter().encode(
                qrCodeUrl,
                BarcodeFormat.QR_CODE,
                512,
                512,
                hints
            )
            val bmp =
                Bitmap.createBitmap(
                    512,
                    512,
                    Bitmap.Config.RGB_565
                )
            // Each set matrix cell gets the fixed colour value 0x7C1A78 and each clear cell white.
            for (x in 0 until 512) {
                for (y in 0 until 512) {
                    bmp[x, y] =
                        if (bitMatrix[x, y]) 0x7C1A78 else 0xffffffff.toInt()
                }
            }
            val canvas = Canvas(bmp)
            logo.density = logo.density
            // The offsets centre the logo at its own pixel size, unscaled: a 128-pixel-wide logo
            // is drawn from x = (512 - 128) / 2 = 192.
            canvas.drawBitmap(
                logo,
                (512 - logo.width) / 2f,
                (512 - logo.height) / 2f,
                null
            )
            bmp
        } catch (ex: java.lang.Exception) {
            null
        }
        with(binding!!) {
            ivQRCode.setImageBitmap(qr)
            tvPrice.text = getString(R.string.total_price, args.ticketPrice)
            btnSaveQrCode.setOnClickListener {
                qr?.let { bitmap -> saveQrCode(bitmap) }
            }
            val qrCodeWarningMessage = getString(R.string.qr_code_warning_message)
            val spannableString: SpannableString = SpannableString(qrCodeWarningMessage)
            SpannableHelpers.makeClickable(
                spannableString,
                requireContext(),
                qrCodeWarningMessage,
                true,
                arrayOf("here"),
                { showCancelConfirmation() }
            )
            val warningMessage =
                arrayOf("This QR code is only for this transaction! Do not pay twice to the same QR code.")
            // The resource text must contain this sentence verbatim; its index and length bound
            // the bold span, e.g. a start of 10 bolds the characters from 10 up to but not
            // including 10 plus the sentence length.
            val start = qrCodeWarningMessage.indexOf(warningMessage[0])
            val end = start + warningMessage[0].length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without this movement method the TextView would not pass taps to the clickable
            // "here" span.
            tvQrCodeWarning.movementMethod = LinkMovementMethod.getInstance()
            tvQrCodeWarning.text = spannableString
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view; until then back
        // presses ask for confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelConfirmation()
                }
            })
    }

    /**
     * A new dialog is built on each call and shown in the child fragment manager; only the
     * positive button navigates home, while the negative button leaves the user on this screen.
     */
    fun showCancelConfirmation() {
        val msg = getString(
            R.string.cancel_pay_now_confirmation_message
        )
        val cancelAction = getString(R.string.action_yes)
        val cancelAction2 = getString(R.string.action_cancel)
        ConfirmDialog().apply {
            isCancelable = true
            message = msg
            title = ""
            positiveText = cancelAction
            onPositiveClick = {
                this@PayNowFragment.navigateSafe(ActionOnlyNavDirections(R.id.action_paynow_to_home))
            }
            negativeText = cancelAction2
            onNegativeClick = { }
        }.show(childFragmentManager, "")
    }
}
