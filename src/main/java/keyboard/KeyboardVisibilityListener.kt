package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells [onChange] whether the soft keyboard shows, judged from how much of [root] the window
 * covers; stops listening once [owner] is destroyed.
 */
class KeyboardVisibilityListener(
    private val root: View,
    private val owner: LifecycleOwner,
    private val onChange: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var visible: Boolean? = null

    override fun onGlobalLayout() {
        if (owner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val shown = root.rootView.height - frame.bottom > root.rootView.height * 0.15
        if (shown != visible) {
            visible = shown
            onChange(shown)
        }
    }
}
