package app.tickets.ui;

/**
 * Parent of what the ticket screens emit: TicketList, TicketDetails, AnimationVisibility and
 * ErrorState.
 */
public abstract class TicketSelection {
}
