package com.zenretix.customer.feature.account

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.loadUserProfile
import app.scope.ApplicationScope
import kotlinx.coroutines.launch

/**
 * The account tab's rows that app.account.AccountMenuClickListener does not serve: the app has no
 * favourites, deals or address book screen, so those rows lead nowhere.
 */
class AccountNavigator(private val fragment: AccountFragment) {
    fun toFavorites() = Unit
    fun toAvailableDeals() = Unit
    fun toAddressBook() = Unit
}

val AccountFragment.navigator: AccountNavigator
    get() = AccountNavigator(this)

/** Shows the stored profile again on each resume, so a profile changed elsewhere shows. */
fun AccountFragment.refreshState() {
    val viewModel = ViewModelProvider(this)[AccountViewModel::class.java]
    viewModel.viewModelScope.launch(ApplicationScope.Default) { viewModel.loadUserProfile() }
}
