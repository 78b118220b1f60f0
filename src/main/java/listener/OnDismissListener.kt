package listener

/** Told when a dialog has gone. */
fun interface OnDismissListener {
    fun onDismiss()
}
