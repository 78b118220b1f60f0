package flashdealui

import app.brivatro.BrivaTroState

/** The flash deal has ended; the dialog closes. */
object BrivaTroEnded : BrivaTroState()

/** The dialog is asked to close. */
object Dismiss : BrivaTroState()
