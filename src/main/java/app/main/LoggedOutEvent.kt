package app.main

/** Sent once the user is signed out on this device, whatever the sign-out call answered. */
object LoggedOutEvent : MainViewEvent()
