package extensions

import android.view.View
import androidx.core.content.ContextCompat
import com.zenretix.customer.R

/** The normal border of a form field. */
fun View.applyInputBorder() {
    background = ContextCompat.getDrawable(context, R.drawable.bg_input_border)
}

/** The error border of a form field whose value was refused. */
fun View.applyErrorBorder() {
    background = ContextCompat.getDrawable(context, R.drawable.bg_input_error_border)
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}
