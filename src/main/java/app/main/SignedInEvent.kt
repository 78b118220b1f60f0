package app.main

/** Sent once a sign-in or sign-up has finished: the app goes on to home. */
object SignedInEvent : MainViewEvent()
