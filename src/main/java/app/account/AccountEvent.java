package app.account;

/**
 * Parent of the account hub's events: UserProfile and ExistUnreadNotification.
 */
public abstract class AccountEvent {
}
