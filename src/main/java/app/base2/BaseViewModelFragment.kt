/*
 * Abstract base that forwards both of its constructors to BaseEventFragment and adds nothing else.
 */
package app.base2

import androidx.annotation.LayoutRes
import app.ui.BaseEventFragment
import app.ui.BaseEventViewModel

abstract class BaseViewModelFragment<VM : BaseEventViewModel, E> : BaseEventFragment<VM, E> {

    constructor() : super()

    constructor(@LayoutRes id: Int) : super(id)
}
