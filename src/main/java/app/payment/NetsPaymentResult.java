package app.payment;

/**
 * A NETS payment's outcome on the summary screen; a failed one carries the message to show.
 */
public final class NetsPaymentResult extends LoadUpdatesSuccess {
    public final boolean isError;
    public final String message;

    public NetsPaymentResult(boolean isError, String message) {
        this.isError = isError;
        this.message = message;
    }
}
