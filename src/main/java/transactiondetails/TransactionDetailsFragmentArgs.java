/*
 * Reads the transaction id out of a navigation Bundle. Only fromBundle can build an instance, and
 * it fails when the id is absent, so the getter returns a non-null id.
 */
package transactiondetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the transaction details screen: the transaction's id, required. */
public final class TransactionDetailsFragmentArgs implements NavArgs {
    private final String transactionId;

    /**
     * Private, so every instance passes the null check in fromBundle.
     */
    private TransactionDetailsFragmentArgs(String transactionId) {
        this.transactionId = transactionId;
    }

    public static TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so values in the bundle can be unparcelled with
        // this app's classes.
        bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
        String transactionId = bundle.getString("transactionId");
        // A missing key and an explicit null both end here, with an IllegalArgumentException
        // instead of an instance.
        if (transactionId == null) {
            throw new IllegalArgumentException("Required argument \"transactionId\" is missing or null.");
        }
        return new TransactionDetailsFragmentArgs(transactionId);
    }

    public String getTransactionId() {
        return transactionId;
    }
}
