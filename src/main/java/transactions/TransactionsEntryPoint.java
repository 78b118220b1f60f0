package transactions;

/** The fragment component's entry point for TransactionHistoryFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface TransactionsEntryPoint {
}
