package app.util.collections

/**
 * List iterator over [list] from [index]; it reads and writes through the list, so changes made
 * through it show in the list and the other way round.
 */
internal class SubListIterator<E>(private var index: Int, private val list: MutableList<E>) : MutableListIterator<E> {

    // Index of the element that next() or previous() returned last; -1 after add or remove.
    private var last = -1

    override fun hasNext() = index < list.size

    override fun hasPrevious() = index > 0

    override fun next(): E {
        last = index++
        return list[last]
    }

    override fun nextIndex() = index

    override fun previous(): E {
        last = --index
        return list[last]
    }

    override fun previousIndex() = index - 1

    override fun add(element: E) {
        list.add(index++, element)
        last = -1
    }

    override fun remove() {
        check(last >= 0)
        list.removeAt(last)
        if (last < index) index--
        last = -1
    }

    override fun set(element: E) {
        check(last >= 0)
        list[last] = element
    }
}
