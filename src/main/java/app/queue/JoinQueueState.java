package app.queue;

/**
 * Parent of what JoinQueueViewModel emits: the outlet (OutletDetails), add-on prices
 * (AddOnPrices, or NoAction), the express-pass check (CheckExpressPass), unused tickets
 * (UnusedTickets), GoToGetOneMoreQNoPage and ErrorMessage.
 */
public abstract class JoinQueueState {
}
