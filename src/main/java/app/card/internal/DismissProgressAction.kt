/*
 * Function reference that dismisses its bound receiver, which must be a LoadingDialog or the cast
 * throws.
 */
package app.card.internal

import app.dialog.LoadingDialog
import kotlin.jvm.internal.FunctionReferenceImpl

class DismissProgressAction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    target,
    owner,
    name,
    signature,
    flags
), () -> Any? {

    override fun invoke() {
        (receiver as LoadingDialog).dismissDialog()
    }

}
