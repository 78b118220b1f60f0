package homeui

/**
 * Event asking the home screen for the device location; the home refresh needs one.
 */
object RequestLocation
