/*
 * Measures a wrapping flow of children along a main axis picked by orientation. Each child is
 * measured with only a main-axis maximum, and children are packed into rows until the next one
 * would overflow that maximum, recording each row's cross-axis thickness and start offset. The
 * layout size comes from the longest row and the summed row thicknesses, bounded below by the
 * incoming minimums. Placement is handed to FlowPlacementBlock with the rows and those per-row
 * lists.
 */
package flowlayout

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class FlowMeasurePolicy(
    val orientation: LayoutOrientation,
    val spacing: Dp,
    val sizeMode: SizeMode,
    val crossAxisSpacing: Dp,
    val mainAxisArrangement: FlowArrangement,
    val crossAxisArrangement: FlowArrangement,
    val mainAxisAlignment: MainAxisAlignment
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // mainAxisSizes holds each row's cross-axis thickness and crossAxisOffsets holds each
        // row's cross-axis start; both stay index-aligned with rows, and crossAxisSpace is the
        // running cross-axis extent.
        val rows = mutableListOf<List<Placeable>>()
        val mainAxisSizes = mutableListOf<Int>()
        val crossAxisOffsets = mutableListOf<Int>()
        var crossAxisSpace = 0
        var crossAxisSize = 0
        var mainAxisPositions = 0
        var maxMainAxis = 0
        val rowPlaceables = mutableListOf<Placeable>()


        val constraintsMinMainAxis =
            if (orientation == LayoutOrientation.Horizontal) constraints.minWidth else constraints.minHeight

        val constraintsMaxMainAxis =
            if (orientation == LayoutOrientation.Horizontal) constraints.maxWidth else constraints.maxHeight

        val constraintsMinCrossAxis =
            if (orientation == LayoutOrientation.Horizontal) constraints.minHeight else constraints.minWidth

        // Children get no minimum and an unbounded cross axis, so only the main-axis maximum
        // limits them.
        val childConstraints =
            if (orientation == LayoutOrientation.Horizontal) Constraints(maxWidth = constraintsMaxMainAxis) else Constraints(
                maxHeight = constraintsMaxMainAxis
            )

        // Commits the current row, adding spacing before every row but the first; for thicknesses
        // 20 and 15 with 8 px cross spacing the offsets are 0 and 28 and crossAxisSpace ends at
        // 43.
        fun startNewRow() {
            if (rows.isNotEmpty()) {
                crossAxisSpace += crossAxisSpacing.roundToPx()
            }
            rows.add(rowPlaceables.toList())
            mainAxisSizes.add(crossAxisSize)
            crossAxisOffsets.add(crossAxisSpace)
            crossAxisSpace += crossAxisSize
            maxMainAxis = max(maxMainAxis, mainAxisPositions)
            rowPlaceables.clear()
            mainAxisPositions = 0
            crossAxisSize = 0
        }
        measurables.forEach {
            /**
             * measure the item
             */
            val placeable = it.measure(childConstraints)
            /**
             * if adding the item in the line exceed line size, then terminate this row and begin a
             * new row
             */
            if (rowPlaceables.isNotEmpty()) {
                // The overflow test runs only when the row already holds an item, so a child
                // longer than the maximum still gets a row to itself. With a 100 px maximum, 10 px
                // spacing and widths 40, 40, 30, the third child gives 90 + 10 + 30 = 130 and
                // starts a new row.
                if (mainAxisPositions + spacing.roundToPx() + (if (orientation == LayoutOrientation.Horizontal) placeable.width else placeable.height) > constraintsMaxMainAxis) {
                    startNewRow()
                }
            }
            if (rowPlaceables.isNotEmpty()) {
                mainAxisPositions += spacing.roundToPx()
            }
            rowPlaceables += placeable
            mainAxisPositions += if (orientation == LayoutOrientation.Horizontal) placeable.width else placeable.height
            crossAxisSize = max(
                crossAxisSize,
                if (orientation == LayoutOrientation.Horizontal) placeable.height else placeable.width
            )
        }

        // Flushes the last partial row; with no children no row is added, and both layout sizes
        // fall back to the minimum constraints.
        if (rowPlaceables.isNotEmpty()) {
            startNewRow()
        }

        val layoutWidth: Int
        val layoutHeight: Int


        // Expand fills a bounded maximum; otherwise the size is the longest row, never below the
        // minimum.
        val mainAxisLayoutSize =
            if (constraintsMaxMainAxis != Constraints.Infinity && sizeMode == SizeMode.Expand) {
                constraintsMaxMainAxis
            } else {
                max(maxMainAxis, constraintsMinMainAxis)
            }

        val crossAxisLayoutSize = max(crossAxisSpace, constraintsMinCrossAxis)
        layoutWidth = if (orientation == LayoutOrientation.Horizontal) mainAxisLayoutSize else
            crossAxisLayoutSize
        layoutHeight = if (orientation == LayoutOrientation.Horizontal) crossAxisLayoutSize else
            mainAxisLayoutSize


        return layout(layoutWidth, layoutHeight, mapOf()) {
            FlowPlacementBlock(
                rows,
                this@measure,
                spacing,
                mainAxisArrangement,
                crossAxisArrangement,
                orientation,
                mainAxisLayoutSize,
                mainAxisAlignment,
                mainAxisSizes,
                crossAxisOffsets
            )(this)
        }
    }
}
