/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.login;

/** Told when a sign-in service's access token changes. */
public abstract class SessionTokenWatcher {
    public static String access$getTAG$cp() {
        return "SessionTokenWatcher";
    }

    public abstract void onCurrentAccessTokenChanged(SessionToken oldToken, SessionToken newToken);
}
