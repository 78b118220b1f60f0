package com.zenretix.customer.feature.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.AccountEvent
import app.account.ExistUnreadNotification
import app.account.InjectableFragmentBase
import app.account.UserProfile
import app.account.loadUnreadNotificationStatus
import app.account.loadUserProfile
import config.AppConfig
import app.device.viewBinding
import app.dialog.BiometricHelper
import app.dialog.LoadingDialog
import app.dialog.confirmDialog
import app.main.loadingCheckCoroutine
import app.navigation.loadImage
import app.scope.ApplicationScope
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentAccountBinding
import com.zenretix.customer.entry.main.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Account tab. Shows the profile, the unread-notification icon and the biometric switch, and links
 * to the account sub-screens.
 */
class AccountFragment : InjectableFragmentBase(R.layout.fragment_account, 0) {

    private val binding by viewBinding(FragmentAccountBinding::bind)

    private val viewModel by viewModels<AccountViewModel>()
    private lateinit var biometricHelper: BiometricHelper
    @Inject
    lateinit var progressHelper: LoadingDialog
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun baseViewModel(): BaseEventViewModel? = viewModel

    override val analyticsEvent: String get() = "AccountFragment"

    override val analyticsScreen: String get() = "ACCOUNT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, because both onViewCreated and onResume use
        // it.
        biometricHelper = BiometricHelper(this)
    }

    override fun onResume() {
        super.onResume()
        refreshState()

        // Detach the listener while the switch is synced so the update does not trigger it
        val listener = { refreshBiometricAuth() }
        binding.swBiometricAuth.setOnCheckedChangeListener(null)
        listener()
        // A user toggle snaps the switch back to what currentlySet() reports. Setting the same
        // value again does not fire the listener, so this does not loop.
        binding.swBiometricAuth.setOnCheckedChangeListener { _, _ ->
            refreshBiometricAuth()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textVersion.text = AppConfig.versionName(requireContext())

        progressHelper.observeLoading(this, viewModel.progressLiveData)

        // This only ever shows the biometric group. When biometrics are unavailable it keeps its
        // layout visibility.
        if (biometricHelper.isAvailable()) {
            binding.gpBiometric.visibility = View.VISIBLE
        }

        viewModel.apply {
            // Two separate launches on ApplicationScope.Default, so profile and notification
            // results may arrive in either order. Both are cancelled when the view model is
            // cleared.
            viewModelScope.launch(ApplicationScope.Default) {
                loadUserProfile()
            }

            viewModelScope.launch(ApplicationScope.Default) {
                loadUnreadNotificationStatus()
            }
        }

        binding.apply {
            layoutSetting.setOnClickListener { onClickSetting() }
            layoutMemberships.setOnClickListener { onClickMemberships() }
            layoutFavorites.setOnClickListener { onClickFavorites() }
            layoutCardList.setOnClickListener { onClickCardList() }

            layoutReferFriend.setOnClickListener { onClickReferFriend() }

            layoutAvailableDeals.setOnClickListener { onClickAvailableDeals() }

            layoutAddress.setOnClickListener { onClickAddressBook() }
            layoutNotification.setOnClickListener { onClickNotification() }
            ivNotification.setOnClickListener { onClickNotification() }
            layoutLogOut.setOnClickListener { onClickLogOut() }
        }
    }

    private fun refreshBiometricAuth() {
        binding.swBiometricAuth.isChecked = biometricHelper.currentlySet()
    }

    private fun onClickSetting() {
        navigator.toSetting()
    }

    private fun onClickMemberships() {
        navigator.toMemberships()
    }

    private fun onClickFavorites() {
        navigator.toFavorites()
    }

    private fun onClickCardList() {
        navigator.toCardList()
    }

    private fun onClickReferFriend() {
        navigator.toReferFriend()
    }

    private fun onClickAvailableDeals() {
        navigator.toAvailableDeals()
    }

    private fun onClickAddressBook() {
        navigator.toAddressBook()
    }

    private fun onClickNotification() {
        navigator.toNotification()
    }

    /** Menu row 7 of app.account.AccountMenuClickListener: log out once the user confirms. */
    private fun onClickLogOut() {
        confirmDialog("", getString(R.string.log_out_confirmation_message), true,
            getString(R.string.action_yes) to { mainViewModel.viewModelScope.launch { mainViewModel.loadingCheckCoroutine() } },
            getString(R.string.action_cancel) to {}).show(childFragmentManager, "logout")
    }

    override fun handleEvent(event: Any) {
        // Any event that is not an AccountEvent throws ClassCastException here.
        event as AccountEvent
        when (event) {
            is UserProfile -> {
                // trim removes whitespace left at either end of the formatted name.
                binding.tvName.text = getString(
                    R.string.label_name,
                    event.profile.firstName,
                    event.profile.lastName
                ).trim()

                // First letter of the first name, shown when there is no profile image
                val initials = event.profile.firstName?.trim().toString().take(1)
                val imgUrl = event.profile.imageUrl
                // A null or blank URL falls back to the initials. In this code tvHeader is only
                // made visible, never hidden again.
                if (!imgUrl.isNullOrBlank()) {
                    binding.ivProfile.loadImage(event.profile.imageUrl.orEmpty())
                } else {
                    binding.tvHeader.visibility = View.VISIBLE
                    binding.tvHeader.text = initials
                }
            }
            is ExistUnreadNotification -> {
                // Each event replaces the icon with the unread or the read variant.
                if (event.existUnreadNotification) {
                    binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_noti_unread))
                } else {
                    binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_noti_read))
                }
            }
        }
    }
}
