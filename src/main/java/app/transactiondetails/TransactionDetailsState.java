package app.transactiondetails;

/**
 * Parent of the transaction details screen's states: TransactionDetails and TransactionDetailsError.
 */
public abstract class TransactionDetailsState {
}
