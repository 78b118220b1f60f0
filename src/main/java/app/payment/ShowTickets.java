package app.payment;

/**
 * Leaves the summary for the Tickets tab.
 */
public final class ShowTickets extends LoadUpdatesSuccess {
    public static final ShowTickets INSTANCE = new ShowTickets();
}
