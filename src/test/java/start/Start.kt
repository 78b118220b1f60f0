/*
 * Launches MainActivity without signing in and lets it settle for 40 steps instead of the default
 * 30. Each window root still shown after that is handled in turn. Its visible, non-blank texts are
 * printed depth-first and it is drawn into a bitmap saved as a PNG. At the end, the navigation
 * destination's display name is printed.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenretix.customer.entry.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): the host's part only. Starts the backend stand-in, launches the
 * app (KCutsApp, then MainActivity) under Robolectric, lets it settle, prints the texts of the
 * visible windows and writes a PNG of each to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val host = AppHost()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each step sleeps 100 ms and advances the main looper 100 ms, so 40 steps take about 4 s
        // of real time.
        host.settle(40)
        val roots = windowRoots().filter { it.isShown }
        roots.forEachIndexed { i, root ->
            println("== window $i (${root.javaClass.simpleName})")
            texts(root).forEach { println("  $it") }
            // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out window becomes
            // a 1×1 image.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen-$i.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // If no destination is set, this prints "null".
        println("destination: " + activity.navController.currentDestination?.displayName)
        host.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        // WindowManagerGlobal is a hidden platform class, reached by reflection. Its mViews field
        // holds the root view of every added window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // toList takes a copy, so windows added or removed while drawing do not disturb the loop.
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /**
     * A hidden view drops its whole subtree. Any TextView, edit fields included, counts as a leaf
     * whose blank or null text is skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
