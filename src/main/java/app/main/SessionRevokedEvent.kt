package app.main

/** Sent with the message to show when the session is revoked; the revocation runs on its own. */
data class SessionRevokedEvent(val message: String) : MainViewEvent()
