/*
 * Copies a collection's elements into object arrays: a returns a fresh array, and b fills the
 * caller's array when it is large enough. Both use size only as a first guess. They stop when the
 * iterator runs out and grow the array when it yields more, so a collection that changes size
 * during iteration still gives back exactly the elements its iterator returned.
 */
package kotlin.jvm.internal

import java.util.Arrays
import java.lang.reflect.Array as ReflectArray

abstract class j_2 {
    companion object {
        /**
         * Shared empty result for empty collections, so no zero-length array is allocated per
         * call.
         */
        @JvmField
        val a: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun a(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return a
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return a
            }
            // The array starts at the reported size and is trimmed if fewer come. Example: size 3
            // with an iterator yielding 2 elements ends at the trim branch and returns copyOf(os,
            // 2).
            var os: Array<Any?> = arrayOfNulls(size)
            var i = 0
            while (true) {
                val i1 = i + 1
                os[i] = iterator.next()
                if (i1 >= os.size) {
                    if (!iterator.hasNext()) {
                        // Array exactly filled and iterator done, so it is returned without a
                        // trimming copy.
                        return os
                    }
                    // Grow by about half; the maximum size is capped just below Int.MAX_VALUE
                    val i2 = i1 * 3 + 1 ushr 1
                    // Example: i1 = 4 gives (13) ushr 1 = 6. A result not above i1 only happens
                    // when i1 * 3 + 1 wrapped past Int range. In that case the array jumps
                    // straight to the cap, or OutOfMemoryError is thrown if it is already there.
                    if (i2 > i1) {
                        os = Arrays.copyOf(os, i2)
                    } else {
                        if (i1 >= 0x7ffffffd) {
                            throw OutOfMemoryError()
                        }
                        os = Arrays.copyOf(os, 0x7ffffffd)
                    }
                } else if (!iterator.hasNext()) {
                    return Arrays.copyOf(os, i1)
                }
                i = i1
            }
        }

        /**
         * Writes into os when its length is at least size. Otherwise it allocates a new array of
         * os's component type, so the result keeps the runtime element type the caller asked for.
         */
        @JvmStatic
        fun b(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // For an empty collection the caller's array comes back with slot 0 set to null,
                // marking where the contents end.
                if (os.size > 0) {
                    os[0] = null
                }
                return os
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (os.size > 0) {
                    os[0] = null
                }
                return os
            }
            var os1: Array<Any?> = if (size <= os.size) {
                os
            } else {
                ReflectArray.newInstance(os.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val i1 = i + 1
                os1[i] = iterator.next()
                if (i1 >= os1.size) {
                    if (!iterator.hasNext()) {
                        return os1
                    }
                    val i2 = i1 * 3 + 1 ushr 1
                    if (i2 > i1) {
                        os1 = Arrays.copyOf(os1, i2)
                    } else {
                        if (i1 >= 0x7ffffffd) {
                            throw OutOfMemoryError()
                        }
                        os1 = Arrays.copyOf(os1, 0x7ffffffd)
                    }
                } else if (!iterator.hasNext()) {
                    // When filling os itself, a null after the last element marks the end instead
                    // of trimming. Example: os of length 5 and 3 elements gives [x, y, z, null,
                    // old value].
                    if (os1 === os) {
                        os[i1] = null
                        return os1
                    }
                    return Arrays.copyOf(os1, i1)
                }
                i = i1
            }
        }
    }
}
