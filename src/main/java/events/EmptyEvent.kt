package events

/**
 * An event that carries no data.
 */
class EmptyEvent
