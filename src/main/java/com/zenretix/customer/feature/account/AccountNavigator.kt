package com.zenretix.customer.feature.account

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.loadUserProfile
import app.scope.ApplicationScope
import com.zenretix.customer.R
import kotlinx.coroutines.launch

/**
 * Where the account tab's rows lead, by the actions of app.account.AccountMenuClickListener. The
 * app has no favourites, deals or address book screen: those rows lead nowhere.
 */
class AccountNavigator(private val fragment: AccountFragment) {
    private fun navigate(actionId: Int) = fragment.findNavController().navigate(actionId)

    fun toSetting() = navigate(R.id.action_account_to_edit_profile)
    fun toMemberships() = navigate(R.id.action_account_to_outlet_stamp_cards)
    fun toFavorites() = Unit
    fun toCardList() = navigate(R.id.action_account_to_card_list)
    fun toReferFriend() = navigate(R.id.action_account_to_refer)
    fun toAvailableDeals() = Unit
    fun toAddressBook() = Unit
    fun toNotification() = navigate(R.id.action_account_to_notification)
}

val AccountFragment.navigator: AccountNavigator
    get() = AccountNavigator(this)

/** Shows the stored profile again on each resume, so a profile changed elsewhere shows. */
fun AccountFragment.refreshState() {
    val viewModel = ViewModelProvider(this)[AccountViewModel::class.java]
    viewModel.viewModelScope.launch(ApplicationScope.Default) { viewModel.loadUserProfile() }
}
