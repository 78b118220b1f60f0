package app.main

/** Sent with the message to show when logging in failed. */
data class LoginFailureEvent(val message: String) : MainViewEvent()
