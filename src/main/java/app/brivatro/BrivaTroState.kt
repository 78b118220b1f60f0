package app.brivatro

/** What the flash deal dialog's view model tells the dialog: a countdown tick, can-join, the amount, the end. */
abstract class BrivaTroState
