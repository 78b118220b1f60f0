package extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within a second of the last one it passed on. */
fun View.safeClickListener(onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 1000L) {
            last = now
            onClick(it)
        }
    }
}
