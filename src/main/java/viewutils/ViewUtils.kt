package viewutils

import android.view.View
import extensions.applyErrorBorder as errorBorder
import extensions.applyInputBorder as inputBorder

/** Gives a form field its normal border. */
fun applyInputBorder(view: View) = view.inputBorder()

/** Gives a form field its error border. */
fun applyErrorBorder(view: View) = view.errorBorder()

/** Hides the view, taking no space. */
fun View.gone() {
    visibility = View.GONE
}
