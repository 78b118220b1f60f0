/*
 * Shows the account screen: on view creation it fills the version label, reveals the biometric row
 * when the helper reports it available, starts loading the profile and unread-notification status
 * on the view model's scope, and wires each menu row either to a navigator call or to an indexed
 * AccountMenuClickListener. handleEvent accepts AccountEvent values and uses them to set the name,
 * the avatar or an initial, and the bell icon. onResume re-syncs the biometric switch each time
 * the screen comes back.
 */
package com.zenretix.customer.feature.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.AccountEvent
import app.account.AccountMenuClickListener
import app.account.ExistUnreadNotification
import app.account.InjectableFragmentBase
import app.account.UserProfile
import app.account.loadUnreadNotificationStatus
import app.account.loadUserProfile
import config.AppConfig
import app.device.viewBinding
import app.dialog.BiometricHelper
import app.dialog.LoadingDialog
import app.main.loadingCheckCoroutine
import app.navigation.loadImage
import app.scope.ApplicationScope
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentAccountBinding
import com.zenretix.customer.entry.main.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountFragment : InjectableFragmentBase(R.layout.fragment_account, 0) {

    private val binding by viewBinding(FragmentAccountBinding::bind)

    private val viewModel by viewModels<AccountViewModel>()
    /**
     * Created in onCreate, which a fragment always runs before onViewCreated, so the isAvailable
     * check there finds it set.
     */
    private lateinit var biometricHelper: BiometricHelper
    @Inject
    lateinit var progressHelper: LoadingDialog
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun baseViewModel(): BaseEventViewModel? = viewModel

    override val analyticsEvent: String get() = "AccountFragment"

    override val analyticsScreen: String get() = "ACCOUNT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricHelper = BiometricHelper(this)
    }

    override fun onResume() {
        super.onResume()
        refreshState()

        // Detach the listener while the switch is synced so the update does not trigger it
        val listener = { refreshBiometricAuth() }
        binding.swBiometricAuth.setOnCheckedChangeListener(null)
        // Runs the sync once now, while no listener is attached, so the switch matches the stored
        // setting when the screen returns.
        listener()
        // A toggle is set straight back to currentlySet(); setting the same value again fires no
        // further change, so this does not loop.
        binding.swBiometricAuth.setOnCheckedChangeListener { _, _ ->
            refreshBiometricAuth()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textVersion.text = AppConfig.versionName(requireContext())

        progressHelper.observeLoading(this, viewModel.progressLiveData)

        // With no biometric support the group keeps the visibility given in the layout.
        if (biometricHelper.isAvailable()) {
            binding.gpBiometric.visibility = View.VISIBLE
        }

        viewModel.apply {
            // Both loads run concurrently on the view model's scope with ApplicationScope.Default
            // as context, so their completion order is not fixed and they are not tied to this
            // view.
            viewModelScope.launch(ApplicationScope.Default) {
                loadUserProfile()
            }

            viewModelScope.launch(ApplicationScope.Default) {
                loadUnreadNotificationStatus()
            }
        }

        binding.apply {
            // Rows by app.account.AccountMenuClickListener's index: 0 edit profile, 1 refer, 2 stamp
            // cards, 3 saved cards, 4 transactions, 5 notification settings, 6 delete account, 7 log
            // out, any other the notifications.
            layoutSetting.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 0))
            layoutMemberships.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 2))
            // Favorites, deals and the address book go straight to the navigator instead of
            // through an index.
            layoutFavorites.setOnClickListener { onClickFavorites() }
            layoutCardList.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 3))

            layoutReferFriend.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 1))

            layoutAvailableDeals.setOnClickListener { onClickAvailableDeals() }

            layoutAddress.setOnClickListener { onClickAddressBook() }
            tvTransactionHistory.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 4))
            tvNotiSettings.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 5))
            tvDeleteAccount.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 6))
            // Index 8 is outside 0 to 7, so the notification row and the bell icon both take the
            // notifications branch.
            layoutNotification.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 8))
            ivNotification.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 8))
            layoutLogOut.setOnClickListener(AccountMenuClickListener(this@AccountFragment, 7))
        }
    }

    /**
     * Reads the stored biometric setting into the switch; called from onResume and from the
     * switch's own listener.
     */
    private fun refreshBiometricAuth() {
        binding.swBiometricAuth.isChecked = biometricHelper.currentlySet()
    }

    private fun onClickFavorites() {
        navigator.toFavorites()
    }

    private fun onClickAvailableDeals() {
        navigator.toAvailableDeals()
    }

    private fun onClickAddressBook() {
        navigator.toAddressBook()
    }

    /** Ends the session once log out (menu row 7) is confirmed; the app then opens sign-in. */
    fun logOut() {
        // Launched on the activity-scoped MainViewModel's scope rather than this fragment's, so it
        // keeps running after this screen goes away.
        mainViewModel.viewModelScope.launch { mainViewModel.loadingCheckCoroutine() }
    }

    override fun handleEvent(event: Any) {
        // Any event that is not an AccountEvent throws ClassCastException here.
        event as AccountEvent
        when (event) {
            is UserProfile -> {
                // label_name is formatted with the first and last name, and trim removes
                // whitespace left at either end, such as when one part is empty.
                binding.tvName.text = getString(
                    R.string.label_name,
                    event.profile.firstName,
                    event.profile.lastName
                ).trim()

                // First letter of the first name, shown when there is no profile image
                val initials = event.profile.firstName?.trim().orEmpty().take(1)
                val imgUrl = event.profile.imageUrl
                // With a usable URL the image is loaded and tvHeader keeps its layout visibility;
                // otherwise a first name of " Anna" shows "A".
                if (!imgUrl.isNullOrBlank()) {
                    binding.ivProfile.loadImage(event.profile.imageUrl.orEmpty())
                } else {
                    binding.tvHeader.visibility = View.VISIBLE
                    binding.tvHeader.text = initials
                }
            }
            is ExistUnreadNotification -> {
                // Sets the unread or read bell drawable each time a status arrives.
                if (event.existUnreadNotification) {
                    binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_noti_unread))
                } else {
                    binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_noti_read))
                }
            }
        }
    }
}
