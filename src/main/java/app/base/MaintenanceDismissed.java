/*
 * Stateless singleton event, emitted when maintenance mode is reported off.
 */
package app.base;

public final class MaintenanceDismissed extends MaintenanceEvent {
    public static final MaintenanceDismissed INSTANCE = new MaintenanceDismissed();
}
