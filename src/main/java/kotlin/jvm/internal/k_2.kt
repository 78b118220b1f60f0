package kotlin.jvm.internal

/**
 * Index checks for the list views in app.util.collections: e checks one element index, f a
 * sub-list range.
 */
object k_2 {
    @JvmStatic
    fun e(index: Int, list: List<*>) {
        val size = list.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    @JvmStatic
    fun f(fromIndex: Int, toIndex: Int, list: List<*>) {
        val size = list.size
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
