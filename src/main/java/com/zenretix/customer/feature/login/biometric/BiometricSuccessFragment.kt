/*
 * Confirmation screen shown after a biometric setup that began from a sign-in; its only button
 * calls setUser on the activity-wide MainViewModel.
 */
package com.zenretix.customer.feature.login.biometric

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentBiometricSuccessBinding
import com.zenretix.customer.entry.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.device.viewBinding

@AndroidEntryPoint
class BiometricSuccessFragment :
    Fragment(R.layout.fragment_biometric_success) {

    private val binding by viewBinding { FragmentBiometricSuccessBinding.bind(it) }

    /**
     * activityViewModels returns the same MainViewModel the setup screen used, so setUser acts on
     * the state built up there.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            mainViewModel.setUser()
        }
    }
}
