/*
 * One function object serves two callbacks of the transaction history screen, chosen by kind. With
 * kind 0 the argument is a tapped Transaction, and the screen navigates to its details by id. With
 * any other kind the argument is the loaded list, which ends the pull-to-refresh, toggles the
 * empty view and is handed to the adapter.
 */
package transactions

import android.view.View
import androidx.navigation.fragment.findNavController
import app.transactions.TransactionDetailsAction
import com.zenretix.customer.feature.account.transaction.TransactionHistoryFragment
import com.zenretix.domain.type.models.account.result.Transaction

/**
 * The transaction history screen's callbacks; kind 0 opens a tapped transaction's details, any
 * other kind shows a loaded list.
 */
class TransactionHistoryHandler(private val fragment: TransactionHistoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // The return keeps the list branch from running.
            fragment.findNavController().navigate(TransactionDetailsAction((p1 as Transaction).id))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val transactions = p1 as List<Transaction>
        // The refresh indicator stops even when the list is empty.
        fragment.binding.refreshLayout.finishRefresh()
        // For example, an empty list shows llEmpty and a list of three hides it, while the adapter
        // gets the list either way.
        fragment.binding.llEmpty.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        fragment.adapter.submitList(transactions)
    }
}
