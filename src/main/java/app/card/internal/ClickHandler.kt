/*
 * Routes clicks from many screens and list items through one View.OnClickListener: each instance
 * holds an integer kind plus a target and payload, and onClick casts them to the types that kind
 * expects before acting. Many kinds just forward the payload to a view holder callback. Others
 * validate form fields and start view-model coroutines, toggle a confirmation checkbox that
 * enables a button, expand a queue ticket, resend an OTP, or save a bitmap as a PNG image. The
 * private extensions above the class give binding views the names the click bodies use, and the
 * two helpers restore a valid field's look and start the lucky-draw join. Instances share no
 * state; whatever a click changes lives in the fragment, dialog, holder or binding passed in.
 */
package app.card.internal

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.account.delete.DeleteAccountFragment
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailFragment
import com.zenretix.customer.feature.login.LoginFragment
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileFragment
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationFragment
import com.zenretix.customer.feature.otp.OtpFragment
import com.zenretix.customer.feature.pay_now.PayNowFragment
import com.zenretix.customer.models.OTPRequest
import com.zenretix.customer.models.StampUIModel
import com.zenretix.customer.models.TicketParcel
import com.zenretix.domain.type.models.PhoneNumberChangePayload
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.account.result.Transaction
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.notification.Notification
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import com.msa.dateedittext.DateEditText
import app.binding.DateInputBinding
import databinding.FragmentLoginBinding as LoginInputBinding
import app.binding.OrderSummaryBinding
import databinding.OtpVerifyBinding as OtpInputBinding
import app.binding.WeldeTorBinding
import app.binding.TextInputBinding
import app.binding.TimerOverlayBinding
import app.insets.DeleteAccountToOtpAction
import app.brivatro.BrivaTroViewHolder
import extensions.applyInputBorder
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import latestupdates.LatestUpdateViewHolder
import app.dialog2.LeaveQueueBottomSheet
import navigation.navigate
import app.notification.edit.NotificationViewHolder
import app.epoxy.QueueTicketViewHolder
import app.epoxy.TicketInQueueModel
import app.queue.stylist.StylistViewHolder
import app.ticket2.TicketOptionsBottomSheet
import app.transactions.TransactionViewHolder
import app.join.queue.UnusedTicketViewHolder
import app.validation.EmailValidator
import databinding.FragmentLuckyDrawInformationBinding
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel
import luckydraw.info.JoinLuckyDrawCoroutine
import app.weldetor.ActionCommonWebView
import app.login.changemobile.PhoneNumberChangeCoroutine

// The bindings' views under the names the click bodies use.
private val LoginInputBinding.phoneInput get() = etMobile
private val LoginInputBinding.inputContainer get() = lyInputContainer
private val DateInputBinding.dateInput get() = etTextDate
private val TextInputBinding.inputText get() = etText
private val FragmentLuckyDrawInformationBinding.headerSection get() = lyEmailAddress
private val FragmentLuckyDrawInformationBinding.Field.inputContainer get() = etText
private val FragmentLuckyDrawInformationBinding.Field.prefixText get() = tvLabel

/**
 * Delegates to EmailValidator so the lucky-draw click can call isValid directly on the typed text.
 */
private fun String.isValid() = EmailValidator.isValid(this)

/** A valid field: its normal border, and its label back in the normal colour. */
private fun applyInputBorderWithTextColor(inputContainer: View, label: TextView) {
    // Undoes the error styling that the lucky-draw click applies to an invalid email: the border
    // goes back to the normal one and the label back to black.
    inputContainer.applyInputBorder()
    label.setTextColor(ContextCompat.getColor(label.context, R.color.black))
}

/** Joins the lucky draw with the form's two fields, as the lucky draw screen's join button does. */
private suspend fun LuckyDrawInformationViewModel.joinLuckyDraw(email: String, postalCode: String, ticketId: String) =
    JoinLuckyDrawCoroutine(this, email, postalCode, ticketId)

/**
 * Shared click listener; [kind] selects the action, [target] and [payload] carry its inputs.
 */
class ClickHandler(
    val kind: Int, 
    val target: Any?, 
    val payload: Any?
) : View.OnClickListener {
    // Each branch casts target and payload unchecked, so a handler built with a kind that does not
    // match its arguments throws ClassCastException when clicked, not when it is created.
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0, 3, 4, 10, 12 and 14 only forward the payload to a view holder callback. Any
            // kind not listed falls to the last branch, which toggles a stylist favourite and
            // needs a non-null stylist id.
            0 -> (target as PaymentMethodViewHolder).onClick(payload as PaymentMethod)
            1 -> {
                val frag = target as DeleteAccountFragment
                val data = payload as Profile
                
                // The OTP request runs on the IO dispatcher and is not awaited, so navigation to
                // the OTP screen below can happen before the request finishes.
                val otpViewModel = frag.viewModel.value
                otpViewModel.viewModelScope.launch(Dispatchers.IO) { otpViewModel.requestDeleteAccountOtp() }

                // Both the country code and the mobile on the profile must be non-null here; if
                // either is null, the click throws before navigating.
                val otpRequest = OTPRequest(data.countryCode!!, data.mobile!!, null, null, true)

                frag.navigate(DeleteAccountToOtpAction(otpRequest))
            }
            2 -> {
                val frag = target as OutletWeldeTorDetailFragment
                val data = payload as StampUIModel
                
                val title = frag.getString(R.string.title_terms_and_conditions)
                // getMasterData must return non-null or this throws. A null sctncHtml becomes an
                // empty string, so the web view still opens with only the outlet id appended.
                val html = frag.viewModelLazy.value.preferenceStorage.getMasterData()!!.sctncHtml.orEmpty()
                
                frag.navigate(ActionCommonWebView(title, html + data.outletId))
            }
            // clickHandler is nullable; when it is unset the click does nothing.
            3 -> (target as TransactionViewHolder).clickHandler?.invoke(payload as Transaction)
            4 -> (target as BrivaTroViewHolder).onClickedJoinQueue(payload as BrivaTro)
            5 -> {
                val dialog = target as TicketOptionsBottomSheet
                val binding = payload as WeldeTorBinding
                
                // The icon is chosen from the flag's old value and the button from its new one, so
                // they stay in step. With nextEnabled false, a tap shows ic_check_on, flips the
                // flag to true and enables the primary button; the next tap reverses all three.
                if (!dialog.nextEnabled) {
                    (binding.secondaryView as ImageView).setBackgroundResource(R.drawable.ic_check_on)
                } else {
                    (binding.secondaryView as ImageView).setBackgroundResource(R.drawable.ic_check_off)
                }
                
                dialog.nextEnabled = !dialog.nextEnabled
                (binding.primaryView as MaterialButton).isEnabled = dialog.nextEnabled
            }
            6 -> {
                val holder = target as QueueTicketViewHolder
                val model = payload as TicketInQueueModel
                
                // Expand or collapse the ticket details and the views that depend on them
                holder.group2.isVisible = !holder.group2.isVisible
                // The re-queue button appears only for the queue number -99, and the options only
                // when the ticket can leave the queue. Both show only while the details are
                // expanded, so collapsing hides them too.
                holder.reQueueButton.isVisible =
                    model.queueNumber == -99 && holder.group2.isVisible
                holder.options.isVisible = model.canLeaveQueue && holder.group2.isVisible
                
                // The stylist label toggles from its own previous visibility rather than following
                // group2, and stays hidden whenever the stylist name is blank. The name view
                // copies the label's result.
                holder.labelStylistName.isVisible =
                    !holder.labelStylistName.isVisible && !model.stylistName.isBlank()
                holder.stylistName.isVisible = holder.labelStylistName.isVisible
            }
            7 -> {
                val frag = target as LoginFragment
                val binding = payload as LoginInputBinding
                
                val activity = frag.requireActivity() as MainActivity
                // Spaces are stripped before matching, so the optional space separators in the
                // pattern never take part; a number typed with spaces is checked as one run of
                // characters.
                val phone = binding.phoneInput.text.toString().replace(" ", "")
                
                // The pattern allows an optional prefix of 0, 65 or +65 (plain or in parentheses,
                // with an optional separator), then 8 or 9 and seven more digits. The whole body
                // is optional, so it also matches an empty string, which is why isNotBlank is
                // checked first.
                val pattern = Pattern.compile("^(((0|((\\+)?65([- ])?))|((\\((\\+)?65\\)([- ])?)))?[8-9]\\d{7})?$")
                val matcher = pattern.matcher(phone)
                
                if (phone.isNotBlank() && matcher.find()) {
                    val model = frag.loginViewModel
                    val countryCode = frag.selectedCountryCode.phoneCode
                    // requestOtp runs in the view model scope on its main dispatcher. The country
                    // code comes from the fragment's selected country, not from the typed number.
                    model.viewModelScope.launch { model.requestOtp(phone, countryCode) }
                } else {
                    activity.showAlert(R.drawable.ic_icon_error, frag.getString(R.string.alert_invalid_mobile_phone))
                    binding.inputContainer.background = ContextCompat.getDrawable(
                        binding.inputContainer.context, 
                        R.drawable.bg_input_error_border
                    )
                    binding.phoneInput.setTextColor(ContextCompat.getColor(
                        binding.inputContainer.context, 
                        R.color.error_red
                    ))
                }
            }
            8 -> {
                val frag = target as ChangeMobileFragment
                val binding = payload as WeldeTorBinding
                
                // The four fields are read from a WeldeTorBinding whose primary, secondary,
                // tertiary and list views are cast to concrete input types. A layout holding other
                // view types throws on these casts.
                val viewModel = frag.viewModelLazy.value
                val dob = ((binding.tertiaryView as DateInputBinding).dateInput as DateEditText).text.toString()
                val lastName = (binding.secondaryView as EditText).text.toString()
                val firstName = (binding.primaryView as EditText).text.toString()
                val nric = ((binding.listView as TextInputBinding).inputText as EditText).text.toString()
                
                val payload = PhoneNumberChangePayload(dob, lastName, email = nric, newMobile = firstName)
                
                // isLoading is set on the calling thread before the coroutine starts, so the
                // loading state shows at once; the change request itself runs on the IO
                // dispatcher.
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PhoneNumberChangeCoroutine(viewModel, payload)
                }
            }
            9 -> {
                val frag = target as LuckyDrawInformationFragment
                val binding = payload as OrderSummaryBinding
                
                // The email is read from the binding passed in, while the styling goes on the
                // fragment's own binding, which must be non-null at click time.
                val email = (binding.headerSection.inputText as EditText).text.toString()
                val isValid = email.isValid()
                val currentBinding = frag.binding!!
                val inputContainer = currentBinding.headerSection.inputContainer as View
                val label = currentBinding.headerSection.prefixText as TextView
                
                // A valid email restores the normal border, the black label and the
                // mandatory-field text. An invalid one gets the error border, a red label, the
                // invalid-email text and a focusable label.
                if (isValid) {
                    applyInputBorderWithTextColor(inputContainer, label)
                    label.text = frag.getString(R.string.text_email_mandatory)
                } else {
                    inputContainer.background = ContextCompat.getDrawable(
                        inputContainer.context,
                        R.drawable.bg_input_error_border
                    )
                    label.setTextColor(ContextCompat.getColor(
                        inputContainer.context,
                        R.color.error_red
                    ))
                    label.text = frag.getString(R.string.error_invalid_email)
                    label.isFocusable = true
                }
                
                // The join starts only after a valid email. ticketId on featureFlags must be
                // non-null here, or the click throws before launching.
                if (isValid) {
                    val viewModel = frag.viewModel
                    val fullName = (binding.headerSection.inputText as EditText).text.toString()
                    val preferredCarrier = (binding.footerSection.inputText as EditText).text.toString()
                    val ticketId = frag.featureFlags.ticketId!!
                    
                    viewModel.viewModelScope.launch {
                        viewModel.joinLuckyDraw(fullName, preferredCarrier, ticketId)
                    }
                }
            }
            10 -> (target as NotificationViewHolder).onItemSelected(payload as Notification)
            11 -> {
                val binding = target as OtpInputBinding
                val frag = payload as OtpFragment
                
                // The OTP field is cleared and refocused before the resend, so a code typed for
                // the previous request is discarded.
                binding.otpInput.setText("")
                binding.otpInput.requestFocus()
                
                // Account-deletion requests resend through requestDeleteAccountOtp on the IO
                // dispatcher. Any other request resends to the country code and mobile stored on
                // the shared view model's request.
                if (frag.sharedViewModel.otpRequest.isAccountDelete) {
                    val viewModel = frag.otpViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { 
                        viewModel.requestDeleteAccountOtp()
                    }
                } else {
                    frag.otpViewModel.sendOtp(
                        frag.sharedViewModel.otpRequest.countryCode,
                        frag.sharedViewModel.otpRequest.mobile,
                        null
                    )
                }
            }
            12 -> (target as LatestUpdateViewHolder).onItemClicked(payload as PromotionOrArticle)
            13 -> {
                // A null bitmap makes the click do nothing.
                val bitmap = target as Bitmap?
                val frag = payload as PayNowFragment
                
                if (bitmap != null) {
                    // The same millisecond value serves as the date taken, in seconds as the date
                    // added, and below Q as the file name. Two saves in the same millisecond would
                    // share a name.
                    val filename = System.currentTimeMillis()
                    val cr = frag.requireContext().contentResolver
                    // DATE_ADDED is in seconds, so the millisecond value is divided by 1000 with
                    // integer division: 5_250 ms gives 5.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.DATE_ADDED, filename / 1000)
                    }
                    
                    // From Android Q the image goes through MediaStore. The row is inserted as
                    // pending under Pictures/SampleApp, the PNG is written to its URI, and then
                    // IS_PENDING is cleared with an update so other apps see only the finished
                    // file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.apply {
                            put(MediaStore.MediaColumns.DATE_TAKEN, filename)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/SampleApp")
                            put(MediaStore.Images.Media.IS_PENDING, true)
                        }
                        
                        // If insert returns null, the save is skipped and no toast is shown.
                        val uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        if (uri != null) {
                            try {
                                val fos = cr.openOutputStream(uri)
                                fos?.let {
                                    try {
                                        // A false return from compress becomes an exception
                                        // through check. It is logged and rethrown after the
                                        // stream closes, and the outer catch logs it again. No
                                        // toast appears, and the pending row is left as it is.
                                        check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) { "PNG compression failed" }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        throw ex
                                    } finally {
                                        it.close()
                                    }
                                }
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                                cr.update(uri, contentValues, null, null)
                                Toast.makeText(frag.requireContext(), "QR Code Saved!", Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Below Q the PNG is written straight into a SampleApp folder under the
                        // external storage root, created with its parents if missing. Only after
                        // that is it registered with MediaStore by its absolute path in DATA.
                        val imagesDir = File("${Environment.getExternalStorageDirectory()}/SampleApp")
                        if (!imagesDir.exists()) {
                            imagesDir.mkdirs()
                        }
                        
                        val image = File(imagesDir, "$filename.png")
                        try {
                            val fos = FileOutputStream(image)
                            
                            fos.let {
                                try {
                                    check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) { "PNG compression failed" }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    throw e
                                } finally {
                                    it.close()
                                }
                            }
                            
                            // DATE_TAKEN is not set on this path; the row carries only the MIME
                            // type, the date added in seconds and the file path.
                            contentValues.put(MediaStore.Images.Media.DATA, image.absolutePath)
                            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                            
                            Toast.makeText(frag.requireContext(), "QR Code Saved!", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            14 -> (target as UnusedTicketViewHolder).onActionSeeTnc(payload as TicketParcel)
            15 -> {
                val dialog = target as LeaveQueueBottomSheet
                val binding = payload as TimerOverlayBinding
                
                // This is the same toggle as kind 5: the icon follows the old value of
                // confirmEnabled, the flag flips, and the content button mirrors the new value.
                if (!dialog.confirmEnabled) {
                    (binding.ctaView as ImageView).setBackgroundResource(R.drawable.ic_check_on)
                } else {
                    (binding.ctaView as ImageView).setBackgroundResource(R.drawable.ic_check_off)
                }
                
                dialog.confirmEnabled = !dialog.confirmEnabled
                (binding.contentView as MaterialButton).isEnabled = dialog.confirmEnabled
            }
            else -> (target as StylistViewHolder).onToggleFavourite((payload as Stylist).id!!)
        }
    }
}
