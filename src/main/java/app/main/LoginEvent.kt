package app.main

/** Sent at start while the first-launch onboarding has not been completed. */
object LoginEvent : MainViewEvent()
