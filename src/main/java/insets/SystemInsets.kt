package insets

import android.view.View
import app.insets.AppliedInsets
import app.insets.applyInsets

/** Calls [block] with the system bars' insets each time this view is handed them. */
fun View.applySystemInsets(block: (AppliedInsets) -> Unit) = applyInsets { _, insets -> block(insets) }
