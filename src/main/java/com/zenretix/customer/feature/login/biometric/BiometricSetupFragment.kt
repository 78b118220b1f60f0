/*
 * Lets the user turn on biometric sign-in, either after signing in or from settings. The positive
 * button raises the activation flag on the activity-scoped MainViewModel. The observer on that
 * flag clears it, builds an encryption cipher from the helper's key and shows the biometric prompt
 * with that cipher. When the prompt succeeds, the helper's onSuccess runs BiometricSetupCipherJob
 * with the unlocked cipher. handleEvent then receives UiState events and either leaves the screen
 * or shows an error dialog.
 */
package com.zenretix.customer.feature.login.biometric

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.biometric.BiometricSetupFragmentArgs
import app.biometric.ErrorState
import app.biometric.LoadingState
import app.biometric.UiState
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentBiometricSetupBinding
import com.zenretix.customer.entry.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.LoadingDialog
import app.account.InjectableFragmentBase
import app.device.viewBinding
import app.biometric.BiometricSetupCipherJob
import app.dialog.BiometricHelper
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import java.security.GeneralSecurityException
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BiometricSetupFragment :
    InjectableFragmentBase(R.layout.fragment_biometric_setup, 7) {

    private val binding by viewBinding { FragmentBiometricSetupBinding.bind(it) }
    private val viewModel: BiometricSetupViewModel by viewModels()

    /**
     * Shared with the activity's other fragments, so the activation flag and refreshBelviVia act
     * on one MainViewModel instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var fragmentHelper: LoadingDialog

    /** The device's prompt: the cipher it unlocks encrypts the token of v1/biometrics/setup. */
    val biometricHelper: BiometricHelper by lazy {
        // Built on first access; in this class that first access happens inside the activation
        // observer.
        BiometricHelper(this).apply {
            // The job runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than the view's.
            onSuccess = { cipher -> viewModel.viewModelScope.launch { BiometricSetupCipherJob(viewModel, cipher).run(this) } }
        }
    }

    override fun baseViewModel() = viewModel

    private var fromSettings: Boolean = false

    private val navArgs: BiometricSetupFragmentArgs by navArgs()

    override fun handleEvent(event: Any) {

        val eventTyped = event as UiState

        // LoadingState.instance is matched by equality. From settings it pops back; from a sign-in
        // it moves on to the success screen with an empty argument bundle.
        when (eventTyped) {
            LoadingState.instance ->
                if (fromSettings) {
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(
                        R.id.action_biometric_setup_to_biometric_success,
                        Bundle()
                    )
                }

            is ErrorState -> {
                // A fixed message is used when the error carries no localized text.
                showErrorDialog(
                    "Error",
                    eventTyped.error.localizedMessage
                        ?: "Something went wrong. Please try again.",
                    Pair(getString(R.string.action_okay), {})
                )
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentHelper = LoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromSettings stays false until this line runs, so handleEvent and the negative button
        // depend on the view having been created first.
        fromSettings = navArgs.fromSetting
        binding.positiveButton.setOnClickListener {
            mainViewModel.setActivation(true)
        }
        binding.negativeButton.setOnClickListener {
            // Later: back to the settings that opened it, or on from a sign-in (ButtonClickListener's kind 1).
            if (fromSettings) findNavController().popBackStack() else mainViewModel.refreshBelviVia()
        }
        // The activation shows the prompt with a new cipher of the key store (the device's).
        mainViewModel.biometricActivation.observe(viewLifecycleOwner) { active ->
            if (active && biometricHelper.canAuthenticate()) {
                // If canAuthenticate is false, the flag stays true and nothing is shown. Otherwise
                // it is reset before the prompt, because LiveData gives a re-attached observer its
                // latest value, and a flag left true would open the prompt again after the view is
                // recreated.
                mainViewModel.setActivation(false)
                try {
                    // A GeneralSecurityException from building the cipher or starting the prompt
                    // is logged and shown as a dialog, and no prompt appears.
                    val cipher = biometricHelper.cryptographyManager.getInitializedCipherForEncryption(biometricHelper.keyName)
                    biometricHelper.biometricPrompt.authenticate(biometricHelper.promptInfo, BiometricPrompt.CryptoObject(cipher))
                } catch (e: GeneralSecurityException) {
                    Timber.e(e, "Biometric key is unavailable")
                    showErrorDialog(
                        "Error",
                        e.localizedMessage ?: getString(R.string.global_unknown_error),
                        Pair(getString(R.string.action_okay), {})
                    )
                }
            }
        }
        binding.root.setOnClickListener {
        }
    }
}
