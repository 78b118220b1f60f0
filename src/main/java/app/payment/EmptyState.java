/*
 * Event with no data, used through its single shared INSTANCE.
 */
package app.payment;

public final class EmptyState extends LoadUpdatesSuccess {
  public static final EmptyState INSTANCE = new EmptyState();

}
