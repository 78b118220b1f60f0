package notification;

/** The fragment component's entry point for NotificationDetailsFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface NotificationDetailsEntryPoint {
}
