/*
 * Stateless singleton PayNowEvent that QueueTicketFilter emits when its count check holds.
 */
package app.paynow;

public final class QueueAlert implements PayNowEvent {
    public static final QueueAlert INSTANCE = new QueueAlert();
}
