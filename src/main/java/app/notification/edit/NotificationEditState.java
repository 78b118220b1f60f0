package app.notification.edit;

/**
 * Parent of the notification edit screen's states: NotificationsState, SelectAllStatus and
 * ErrorState.
 */
public abstract class NotificationEditState {
}
