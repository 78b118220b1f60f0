/*
 * Handles a selected outlet id in one of two ways chosen by mode. Mode 0 fetches that outlet's
 * card on the IO dispatcher in the view model's scope. Any other mode opens a terms-and-conditions
 * web view whose content is the stored master data's sctncHtml with the id appended.
 */
package app.weldetor

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.coroutine.PreferenceStorageImpl
import app.repository.NofAccountRepository
import com.zenretix.customer.R
import com.zenretix.customer.feature.account.weldetor.OutletStampCardsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OutletSelectionHandler(
    private val fragment: OutletStampCardsFragment,
    private val mode: Int
) : Lambda<Unit>(1),
    (String) -> Unit
{
    override fun invoke(outletId: String) {
        when (mode) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Loading the card marks it read on the server. Throws ClassCastException unless
                    // the repository is this concrete type.
                    (viewModel.accountRepository as NofAccountRepository).accountRemote.getWeldeTor(outletId)
                }
            }
            else -> {
                val strTnc: String = this.fragment.getString(R.string.title_terms_and_conditions)
                val storage = fragment.viewModel.preferenceStorage as PreferenceStorageImpl
                // Throws NullPointerException if no master data is stored. A null sctncHtml
                // becomes empty, so the web view then gets only the outlet id.
                val masterData = storage.getMasterData()!!
                val sctncHtml = masterData.sctncHtml ?: ""

                fragment.findNavController().navigate(
                    ActionCommonWebView(strTnc, sctncHtml + outletId)
                )
            }
        }
    }
}
