package app.notification;

/**
 * Parent of the notification details screen's states: NotificationDetails, the loaded one.
 */
public abstract class NotificationDetailsState {
}
