package com.facebook.login

import app.login.AccessToken
import app.login.Callback

/**
 * The result of a login attempt.
 *
 * @property accessToken The [app.login.AccessToken] that is associated with the
 * results of a login attempt.
 * @property authenticationToken The [Callback] that is associated with the
 *     login attempt, if any.
 * @property recentlyGrantedPermissions The set of permissions most recently granted by
 * the user and that were part of the login.
 * @property recentlyDeniedPermissions The set of permissions most recently denied by the
 * user and that were part of the login.
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: app.login.AccessToken,
    val authenticationToken: app.login.Callback? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
