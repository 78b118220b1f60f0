package click

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The toolbar's back icon on the FAQ (24) and web view (25) screens: returns to the previous
 * destination.
 */
class ToolbarClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
