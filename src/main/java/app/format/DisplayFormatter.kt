package app.format

/**
 * Turns domain models into what the screens show; the view models that take one hand it to
 * their mappers. It holds no state, so each view model gets its own.
 */
class DisplayFormatter
