/*
 * Turns an EditText's text changes into a Flow; watching starts when the flow is collected.
 */
package textinput

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The field's text after each change. */
fun EditText.textChangeFlow(): Flow<CharSequence?> = callbackFlow {
    // trySend does not suspend, so a value the channel cannot take is dropped.
    val watcher = doAfterTextChanged { trySend(it?.toString()) }
    // Stopping collection removes the watcher, so the field keeps no listener after the collector
    // is gone.
    awaitClose { removeTextChangedListener(watcher) }
}
