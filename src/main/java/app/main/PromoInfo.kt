package app.main

/** Sent at start when onboarding is done and a user is stored, after the push token is asked for. */
object PromoInfo : MainViewEvent()
