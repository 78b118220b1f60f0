package app.device

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Time left as "HH:MM:SS" for the flash deal countdowns. Hours are not wrapped at a day, so they
 * take two or more digits; minutes and seconds always take two. For example, 3725000 ms gives
 * "01:02:05".
 */
fun formatDuration(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * A fragment's view binding, made by [bind] from the fragment's view the first time it is read
 * and dropped when that view is destroyed.
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return bind(thisRef.requireView()).also { binding = it }
    }
}

/** Scrolls the list back to its first item. */
fun RecyclerView.scrollToTop() = scrollToPosition(0)

@JvmName("scrollListToTop")
fun scrollToTop(list: RecyclerView) = list.scrollToTop()
