/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.login;

import android.os.Parcelable;

/** A sign-in service's access token, as its broadcast carries it. */
public abstract class SessionToken implements Parcelable {
}
