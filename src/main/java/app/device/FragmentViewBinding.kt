package app.device

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import com.zenretix.customer.extensions.FragmentViewBindingDelegate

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

/** A fragment's view binding, made by [bind] from its view and dropped when that view is destroyed. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind).let { delegate -> ReadOnlyProperty { fragment, property -> delegate.getValue(fragment, property) as T } }

/** Scrolls the list back to its first item. */
fun RecyclerView.scrollToTop() = scrollToPosition(0)

@JvmName("scrollListToTop")
fun scrollToTop(list: RecyclerView) = list.scrollToTop()
