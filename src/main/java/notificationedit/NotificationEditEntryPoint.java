package notificationedit;

/** The fragment component's entry point for NotificationEditFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface NotificationEditEntryPoint {
}
