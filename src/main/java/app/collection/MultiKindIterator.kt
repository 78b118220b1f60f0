/*
 * Walks one of five source kinds with a single index shared by hasNext, next and remove: 0 a
 * PromotionClick, 1 an IdentityValueSet's values, 2 a ViewGroup's children, 3 an AbstractList, and
 * any other kind an array. The array constructor uses kind 4. Only kind 2 supports remove.
 */
package app.collection

import android.view.ViewGroup
import app.util.collections.IdentityValueSet
import java.util.NoSuchElementException

/** Iterates over one of several kinds of source, picked by [kind]. */
class MultiKindIterator(
    val source: Any,
    val kind: Int
) : MutableIterator<Any?> {

    var index: Int = 0

    constructor(array: Array<Any?>) : this(array, 4)

    override fun hasNext(): Boolean =
        when (kind) {
            0 -> this.index < (this.source as PromotionClick).size()
            1 -> this.index < (this.source as IdentityValueSet).size
            2 -> index < (this.source as ViewGroup).childCount
            3 -> index < (this.source as AbstractList<*>).size
            else -> index < (this.source as Array<*>).size
        }

    override fun next(): Any? {
        return when (kind) {
            0 -> (this.source as PromotionClick).elementAt(index++)
            1 -> (this.source as IdentityValueSet).values[index++]
                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
            2 -> (this.source as ViewGroup).getChildAt(index++)
                ?: throw IndexOutOfBoundsException()
            3 -> {
                if (!this.hasNext()) {
                    throw NoSuchElementException()
                }
                (this.source as AbstractList<*>)[this.index++]
            }
            else -> {
                try {
                    (source as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment, so a failed next leaves the position unchanged.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            // Removes the child last returned and steps back: after next returns child 0, index is
            // 1, so removal takes child 0 and resets index to 0, and the next call to next yields
            // the former child 1.
            2 -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
