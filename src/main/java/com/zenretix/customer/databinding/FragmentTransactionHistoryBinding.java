/*
 * Wraps a transaction history view that is already inflated. bind takes the root as is, with no
 * cast. The constructor finds the empty view, the refresh layout, the list and the toolbar with
 * FragmentAccountBinding.find. It then hands the toolbar view to LayoutBackToolbarBinding.bind,
 * which finds the back button and the title inside it.
 */
package com.zenretix.customer.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_transaction_history.xml: the title bar, the pull-to-refresh list and its empty state. */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
    public final View root;
    public final View llEmpty;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvTransactions;
    public final LayoutBackToolbarBinding toolbar;

    private FragmentTransactionHistoryBinding(View root) {
        this.root = root;
        llEmpty = FragmentAccountBinding.find(root, R.id.llEmpty);
        refreshLayout = FragmentAccountBinding.find(root, R.id.refreshLayout);
        rvTransactions = FragmentAccountBinding.find(root, R.id.rvTransactions);
        toolbar = LayoutBackToolbarBinding.bind(FragmentAccountBinding.find(root, R.id.toolbar));
    }

    /**
     * Nothing is inflated here. view must be the root of the transaction history layout, so that
     * each id is found under it.
     */
    public static FragmentTransactionHistoryBinding bind(View view) {
        return new FragmentTransactionHistoryBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
