package app.payment;

/**
 * Closes the summary and goes back home.
 */
public final class SummaryFragmentAction extends LoadUpdatesSuccess {
    public static final SummaryFragmentAction INSTANCE = new SummaryFragmentAction();
}
