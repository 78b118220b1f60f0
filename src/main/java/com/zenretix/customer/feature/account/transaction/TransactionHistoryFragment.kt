/*
 * Shows the user's transactions in a vertical list inside a pull-to-refresh layout. The view
 * model's `transactions` LiveData feeds a `TransactionHistoryHandler` observer, and its
 * `isLoading` drives the loading dialog. Error events reach `handleEvent`, which shows the empty
 * state, stops the refresh spinner and opens a dialog. The adapter lives as long as the fragment,
 * so its click handler is set in `onViewCreated` and cleared in `onDestroyView`.
 */
package com.zenretix.customer.feature.account.transaction

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentTransactionHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.LoadingDialog
import app.account.InjectableFragmentBase
import javax.inject.Inject
import app.login.ViewClickListener
import refresh.RefreshListener
import app.transactions.ErrorMessage
import app.transactions.TransactionAdapter
import transactions.TransactionHistoryHandler
import app.device.viewBinding
import app.ui.BaseEventViewModel

@AndroidEntryPoint
class TransactionHistoryFragment :
    InjectableFragmentBase(R.layout.fragment_transaction_history, 5) {
    val binding by viewBinding(FragmentTransactionHistoryBinding::bind)
    val viewModel: TransactionHistoryViewModel by viewModels()
    /**
     * Created once per fragment instance and reused when the view is recreated, so it outlives
     * each binding.
     */
    val adapter: TransactionAdapter by lazy {
        TransactionAdapter()
    }
    private var count = 0

    @Inject
    lateinit var progressHelper: LoadingDialog

    override val analyticsScreen: String
        get() = "TRANSACTION_HISTORY"
    override val analyticsEvent: String
        get() = "TransactionHistoryFragment"

    /**
     * Gives the base class this screen's view model.
     */
    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()

        // The handler was built with a reference to this fragment, and the adapter outlives the
        // view, so the handler is dropped here.
        adapter.clickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading
        progressHelper.observeLoading(this, viewModel.isLoading)

        binding.root.let {
            // Pads the root by the system bar insets so content is not drawn under the status or
            // navigation bars. It returns the insets unconsumed, so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { root, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        binding.toolbar.tvTitle.text = getString(R.string.title_transaction_history)

        // Set again on every view creation, which pairs with the null in `onDestroyView`.
        adapter.clickHandler = TransactionHistoryHandler(this, 0)

        binding.rvTransactions.let {
            val layoutManager = LinearLayoutManager(binding.root.context)
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        binding.toolbar.btnBack.setOnClickListener(ViewClickListener(this, 12))

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 7))

        val transactionsHandler = TransactionHistoryHandler(this, 1)
        // The observer is tied to `viewLifecycleOwner`, so it is removed with the view. A
        // recreated view gets the latest list straight away without a new load.
        viewModel.transactions.observe(
            viewLifecycleOwner,
            Observer { transactionsHandler(it) },
        )
    }

    /**
     * The cast requires every event sent to this screen to be an `ErrorMessage`.
     */
    override fun handleEvent(event: Any) {
        val errorMessage = event as ErrorMessage
        binding.llEmpty.visibility = View.VISIBLE
        // Ends a pull-to-refresh that is in progress, so the spinner stops even when the load
        // fails.
        binding.refreshLayout.finishRefresh()

        // The OK action is an empty lambda, so tapping it runs no extra work.
        showErrorDialog(
            errorMessage.title,
            errorMessage.message,
            getString(R.string.action_okay) to {},
        )
    }
}
