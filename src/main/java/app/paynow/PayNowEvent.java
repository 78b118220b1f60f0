package app.paynow;

/**
 * Parent of the events the pay-now view model emits to its fragment (QueueAlert).
 */
public interface PayNowEvent {
}
