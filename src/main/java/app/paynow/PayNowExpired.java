package app.paynow;

/**
 * The pay-now countdown is not running: the state before the first tick and after the time to pay
 * has run out. It has no fields, so the single INSTANCE serves every use.
 */
public final class PayNowExpired extends PayNowState {
    public static final PayNowExpired INSTANCE = new PayNowExpired();
}
