/*
 * Places the rows measured by FlowMeasurePolicy. Each row's main-axis positions come from an
 * arrangement run over the full main-axis size. Each child's cross-axis position is its row's
 * start offset plus an alignment offset inside that row's thickness. For horizontal layouts the
 * main axis is x; otherwise the two coordinates swap.
 */
package flowlayout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class FlowPlacementBlock(
    val rows: List<List<Placeable>>,
    val measureScope: MeasureScope,
    val spacing: Dp,
    val mainAxisArrangement: FlowArrangement,
    val crossAxisArrangement: FlowArrangement,
    val orientation: LayoutOrientation,
    val maxMainAxisSize: Int,
    val mainAxisAlignment: MainAxisAlignment,
    val mainAxisSizes: List<Int>,
    val crossAxisOffsets: List<Int>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        //for each line position the items inside the line
        rows.forEachIndexed { currentRow, row ->
            val sizes = IntArray(row.size) { index ->
                val child = row[index]
                (if (orientation == LayoutOrientation.Horizontal) child.width else child.height) +
                        if (index < row.lastIndex) with(measureScope) { spacing.roundToPx() } else 0
            }

            val outPositions = IntArray(row.size) { 0 }

            // Every row but the last uses mainAxisArrangement, and the last row uses
            // crossAxisArrangement; arrange writes each item's start into outPositions.
            with((if (currentRow < rows.lastIndex) mainAxisArrangement else crossAxisArrangement).arrangement) {
                measureScope.arrange(maxMainAxisSize, sizes, outPositions)
            }

            row.forEachIndexed { i, placeable ->
                val placeableSize =
                    if (orientation == LayoutOrientation.Horizontal) placeable.height else placeable.width
                // For a 15 px child in a row 20 px thick, Center gives 2.5, which rounds to 3, and
                // End gives 5.
                val mainAxisPosition = when (mainAxisAlignment) {
                    MainAxisAlignment.Start -> 0
                    MainAxisAlignment.Center -> ((mainAxisSizes[currentRow] - placeableSize) / 2f).roundToInt()
                    MainAxisAlignment.End -> mainAxisSizes[currentRow] - placeableSize
                }
                if (orientation == LayoutOrientation.Horizontal) {
                    with(layout) {
                        placeable.place(
                            outPositions[i],
                            crossAxisOffsets[currentRow] + mainAxisPosition
                        )
                    }
                } else {
                    with(layout) {
                        placeable.place(
                            crossAxisOffsets[currentRow] + mainAxisPosition,
                            outPositions[i]
                        )
                    }
                }
            }

        }
    }
}
