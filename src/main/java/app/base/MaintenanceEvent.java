package app.base;

/**
 * Parent of the maintenance screen's events: MaintenanceDismissed.
 */
public abstract class MaintenanceEvent {
}
