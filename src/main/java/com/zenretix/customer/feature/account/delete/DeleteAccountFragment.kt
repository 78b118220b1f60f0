package com.zenretix.customer.feature.account.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base2.BaseAppFragment
import app.binding.ToolbarBinding
import app.insets.DeleteAccountToOtpAction
import com.zenretix.customer.R
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.customer.models.OTPRequest
import com.zenretix.domain.type.models.auth.result.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.navigate

/**
 * Delete account (account menu row 6): tells what deleting means; its button asks for an OTP to the
 * profile's mobile and opens the OTP screen, whose verified code deletes the account.
 */
class DeleteAccountFragment : BaseAppFragment<Any>(R.layout.fragment_delete_account) {

    /** Requests the delete OTP (app.card.internal.ClickHandler kind 1 reads it as a Lazy). */
    val viewModel: Lazy<OtpViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarBinding.bindToolbar(view.findViewById(R.id.toolbar))
        toolbar.titleText.text = getString(R.string.label_delete_account)
        toolbar.firstIcon.setOnClickListener { onClickBack() }
        val profile = viewModel.value.preferenceStorage.getProfile() ?: return
        // ClickHandler(1, this, profile)'s body; ClickHandler is not in the build yet.
        view.findViewById<View>(R.id.btnDeleteAccount).setOnClickListener { onClickDelete(profile) }
    }

    private fun onClickDelete(data: Profile) {
        val otpViewModel = viewModel.value
        otpViewModel.viewModelScope.launch(Dispatchers.IO) { otpViewModel.requestDeleteAccountOtp() }
        navigate(DeleteAccountToOtpAction(OTPRequest(data.countryCode!!, data.mobile!!, null, null, true)))
    }
}
