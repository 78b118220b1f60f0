/*
 * Navigation directions from transaction history to transaction details, carrying one required
 * transactionId string. The constructor stores the id in an arguments map, and getArguments copies
 * it into a Bundle for the navigation action. Equality and hashing depend on that id.
 */
package app.transactions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class TransactionDetailsAction implements NavDirections {

    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_transaction_history_to_transaction_details;
    }

    public TransactionDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null id is rejected with IllegalArgumentException, so after construction the map holds
        // the key.
        if (str != null) {
            hashMap.put("transactionId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only a stored key is copied into the bundle. A map without it yields an empty bundle.
        if (this.arguments.containsKey("transactionId")) {
            bundle.putString("transactionId", (String) this.arguments.get("transactionId"));
        }
        return bundle;
    }

    public final String getTransactionId() {
        return (String) this.arguments.get("transactionId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransactionDetailsAction transactionDetailsAction = (TransactionDetailsAction) obj;
        if (this.arguments.containsKey("transactionId") == transactionDetailsAction.arguments.containsKey("transactionId")) {
            // Ids are compared null-safely. The action id is constant for this class, so it is not
            // compared.
            return (getTransactionId() != null ? !getTransactionId().equals(transactionDetailsAction.getTransactionId()) : transactionDetailsAction.getTransactionId() != null) ? false : true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, transactionId A, whose hash is 65, gives (31 + 65) * 31 = 2976, plus the
        // action id.
        return (31 + (getTransactionId() != null ? getTransactionId().hashCode() : 0)) * 31
                + R.id.action_transaction_history_to_transaction_details;
    }

    public final String toString() {
        return "ActionTransactionHistoryToTransactionDetails(actionId=2131361979){transactionId=" + getTransactionId() + "}";
    }
}
