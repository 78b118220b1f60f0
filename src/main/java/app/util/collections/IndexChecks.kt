/*
 * Throws before list access: IndexOutOfBoundsException for positions outside the list,
 * IllegalArgumentException for a reversed sub-list range.
 */
package app.util.collections

/** Index checks for the list views in this package: one element index, or a sub-list range. */
internal object IndexChecks {
    fun checkElementIndex(index: Int, list: List<*>) {
        val size = list.size
        // Valid indices run from 0 to size - 1, so on an empty list every index fails.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    fun checkSubListRange(fromIndex: Int, toIndex: Int, list: List<*>) {
        val size = list.size
        // Runs before the bounds checks, so (5, 2) reports a reversed range; toIndex may equal
        // size, since it is exclusive.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than the list size ($size).")
        }
    }
}
