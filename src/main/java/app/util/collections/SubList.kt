/*
 * Provides a mutable view over the range [offset, endIndex) of backingList. Reads and writes shift
 * view indexes by offset, and every size change made through the view moves endIndex, so size
 * stays endIndex minus offset. Searches compare with == and walk only that range. Views from
 * subList use this view as their backing list, so their changes pass through this view's methods
 * and keep its endIndex in step.
 */
package app.util.collections

import app.util.collections.IndexChecks.checkElementIndex
import app.util.collections.IndexChecks.checkSubListRange

internal class SubList<E>(private val offset: Int, private var endIndex: Int, val backingList: MutableList<E>) : MutableList<E> {

    override val size
        get() = endIndex - offset

    override fun add(element: E): Boolean {
        // Inserts at the current end, then moves the end past the new element. For offset 2 and
        // endIndex 5, the element lands at backing index 5 and endIndex becomes 6.
        backingList.add(endIndex++, element)
        return true
    }

    override fun add(index: Int, element: E) {
        // The index is shifted but not range-checked here, so with offset 2, index 1 inserts at
        // backing index 3.
        backingList.add(offset + index, element)
        endIndex++
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        backingList.addAll(index + offset, elements)
        endIndex += elements.size
        return elements.size > 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backingList.addAll(endIndex, elements)
        endIndex += elements.size
        return elements.size > 0
    }

    override fun clear() {
        // Removes from the last element backwards so that each removal leaves the lower indexes
        // still to visit unchanged.
        var i = endIndex - 1
        while (i >= offset) {
            backingList.removeAt(i)
            i--
        }
        endIndex = offset
    }

    override fun contains(element: E): Boolean {
        for (i in offset until endIndex) {
            if (backingList[i] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): E {
        checkElementIndex(index, this)
        return backingList[index + offset]
    }

    override fun indexOf(element: E): Int {
        for (i in offset until endIndex) {
            if (backingList[i] == element) {
                // Returns a view index: a match at backing index 4 with offset 2 gives 2.
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty() = endIndex == this.offset

    override fun iterator(): MutableIterator<E> = SubListIterator(0, this)

    override fun lastIndexOf(element: E): Int {
        var i = endIndex - 1
        while (i >= offset) {
            if (backingList[i] == element) {
                return i - offset
            }
            i--
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<E> = SubListIterator(0, this)

    override fun listIterator(index: Int) = SubListIterator(index, this)

    override fun remove(element: E): Boolean {
        for (i in offset until endIndex) {
            // Only the first match in the range is removed.
            if (backingList[i] == element) {
                backingList.removeAt(i)
                endIndex--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Each entry removes every matching element. The result is true only if endIndex
        // moved.
        val originalSize = endIndex
        for (element in elements) {
            while (remove(element)) {
            }
        }
        return originalSize != endIndex
    }

    override fun removeAt(index: Int): E {
        // checkElementIndex checks the index against this view before it is shifted by offset.
        checkElementIndex(index, this)
        val removedElement = backingList.removeAt(index + offset)
        endIndex--
        return removedElement
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val oldSize = endIndex
        var i = endIndex - 1
        // Walking backwards keeps each removal from shifting the elements still to be checked.
        while (i >= offset) {
            if (!elements.contains(backingList[i])) {
                backingList.removeAt(i)
                endIndex--
            }
            i--
        }

        return oldSize != endIndex
    }

    override fun set(index: Int, element: E): E {
        checkElementIndex(index, this)
        return backingList.set(index + offset, element)
    }

    /**
     * fromIndex and toIndex are relative to this view, and the new view's offset indexes into this
     * view rather than into backingList.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        checkSubListRange(fromIndex, toIndex, this)
        return SubList<E>(fromIndex, toIndex, this)
    }

}
