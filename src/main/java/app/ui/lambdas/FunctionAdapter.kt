package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * kind 0 searches a list for key, kind 1 builds a y0.c_2 from the block's result, and any other
 * kind ignores key and returns the block's result.
 */
class FunctionAdapter(
    val kind: Int,
    val block: Function0<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(key: Any?): Any? {
        when (this.kind) {
            0 -> {
                // index of the item whose key equals the given one, or -1
                val list = block.invoke() as a0.p_2
                var index = -1
                var i     = 0
                val size  = list.c()
                while (i < size) {
                    // == uses equals, so the first equal item wins among duplicates and a null key
                    // matches a null item. An empty list gives -1.
                    if (list.d(i) == key) { index = i; break }
                    i++
                }
                return index
            }
            1 -> {
                val rv = (block.invoke() as y0.c_2).a
                return y0.c_2(rv)
            }
            else -> return block.invoke()
        }
    }
}
