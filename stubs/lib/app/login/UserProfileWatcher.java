/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.login;

/** Told when a sign-in service's profile changes. */
public abstract class UserProfileWatcher {
    public abstract void onCurrentProfileChanged(UserProfile oldProfile, UserProfile newProfile);
}
