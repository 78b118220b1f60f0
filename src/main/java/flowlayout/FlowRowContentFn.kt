/*
 * Holds every argument of a FlowLayouts.Flow call, orientation included, so that the call can be
 * repeated later with just a Composer and an Int. The Int passed in is ignored, and the single
 * stored changed value is forwarded with its lowest bit set.
 */
package flowlayout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import layouts.FlowLayouts

class FlowRowContentFn(
    val modifier: Modifier,
    val orientation: LayoutOrientation,
    val sizeMode: SizeMode,
    val mainAxisArrangement: FlowArrangement,
    val spacing: Dp,
    val mainAxisAlignment: MainAxisAlignment,
    val crossAxisSpacing: Dp,
    val crossAxisArrangement: FlowArrangement,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        FlowLayouts.Flow(
            modifier,
            orientation,
            sizeMode,
            mainAxisArrangement,
            spacing,
            mainAxisAlignment,
            crossAxisSpacing,
            crossAxisArrangement,
            content,
            p1,
            changed or 0x1
        )
    }
}
