package app.main

/** Sent at start when onboarding is done but no user is stored. */
object TicketInfo : MainViewEvent()
