/*
 * Tests keys against a Bundle, returning true when the key is absent, so callers can find missing
 * arguments.
 */
package app.ui.actions

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class MissingKeyPredicate(
    val mode: Int,
    val bundle: Bundle,
) : Lambda<Boolean>(1),
    (String) -> Boolean {
    override fun invoke(key: String): Boolean =
        when (mode) {
            0 -> !bundle.containsKey(key)
            else -> !bundle.containsKey(key)
        }
}
