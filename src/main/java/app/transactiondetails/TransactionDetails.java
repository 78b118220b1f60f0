/*
 * A `TransactionDetailsState` that carries one non-null `Transaction` and compares by value: equal
 * when the transactions are equal, with hash and text form taken from the transaction.
 */
package app.transactiondetails;

import com.zenretix.domain.type.models.account.result.Transaction;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetails extends TransactionDetailsState {
    public TransactionDetails(Transaction transaction) {
        // A null argument throws here, which lets `hashCode` use `transaction.hashCode()` without
        // a guard.
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
    }

    public final Transaction transaction;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this admits only `TransactionDetails` instances.
        if (!(obj instanceof TransactionDetails)) {
            return false;
        }
        final TransactionDetails transactionDetails = (TransactionDetails) obj;
        if (!Intrinsics.areEqual(transaction, transactionDetails.transaction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return transaction.hashCode();
    }

    public final String toString() {
        final StringBuilder str = new StringBuilder("TransactionDetails(transaction=");
        str.append(transaction);
        str.append(")");
        return str.toString();
    }
}
