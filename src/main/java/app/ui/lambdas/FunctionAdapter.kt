package app.ui.lambdas

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

/**
 * kind 0 searches a list for key, kind 1 returns the block's result as an Offset, and any other
 * kind ignores key and returns the block's result.
 */
@OptIn(ExperimentalFoundationApi::class)
class FunctionAdapter(
    val kind: Int,
    val block: Function0<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(key: Any?): Any? {
        when (this.kind) {
            0 -> {
                // index of the item whose key equals the given one, or -1
                val list = block.invoke() as LazyLayoutItemProvider
                var index = -1
                var i     = 0
                val size  = list.itemCount
                while (i < size) {
                    // == uses equals, so the first equal item wins among duplicates and a null key
                    // matches a null item. An empty list gives -1.
                    if (list.getKey(i) == key) { index = i; break }
                    i++
                }
                return index
            }
            1 -> {
                val rv = block.invoke() as Offset
                return rv
            }
            else -> return block.invoke()
        }
    }
}
