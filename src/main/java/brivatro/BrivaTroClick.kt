package brivatro

/**
 * The state that a UIState carries.
 */
interface BrivaTroClick
