package app.payment;

/**
 * Parent of what SummaryViewModel emits: the payment methods, the purchase and leave-queue
 * outcomes (PIN or FOMO Pay required, join success, failures) and ErrorEvent.
 */
public abstract class LoadUpdatesSuccess {
}
