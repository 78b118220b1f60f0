package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenretix.customer.feature.account.transaction.TransactionHistoryFragment;

/**
 * An R8-merged group of the screens' pull-to-refresh listeners; the int selects the screen. Only
 * the ones whose screens are in the build are here (7: the transaction history reloads).
 */
public final class RefreshListener implements OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((TransactionHistoryFragment) target).getViewModel().loadTransactions();
    }
}
