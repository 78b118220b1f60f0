package app.paynow;

/**
 * Parent of the pay-now countdown states: ActiveState (time left) and PayNowExpired.
 */
public abstract class PayNowState {
}
