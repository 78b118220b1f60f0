package com.zenretix.customer.feature.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.account.loadUserProfile
import app.scope.ApplicationScope
import com.zenretix.customer.R
import kotlinx.coroutines.launch

/**
 * The account tab's rows that app.account.AccountMenuClickListener does not serve, opened as it
 * opens its rows: favourites on the home dashboard (its favourites section), available deals on
 * what's happening (promotions and flash deals). The app has no address book: that row is hidden.
 */
class AccountNavigator(private val fragment: AccountFragment) {
    fun toFavorites() = NavHostFragment.findNavController(fragment).navigate(R.id.action_account_to_home, Bundle(), null)
    fun toAvailableDeals() = NavHostFragment.findNavController(fragment).navigate(R.id.action_account_to_happening, Bundle(), null)
    fun toAddressBook() = Unit
}

val AccountFragment.navigator: AccountNavigator
    get() = AccountNavigator(this)

/** Shows the stored profile again on each resume, so a profile changed elsewhere shows. */
fun AccountFragment.refreshState() {
    val viewModel = ViewModelProvider(this)[AccountViewModel::class.java]
    viewModel.viewModelScope.launch(ApplicationScope.Default) { viewModel.loadUserProfile() }
}
