package flowlayout

import androidx.compose.foundation.layout.Arrangement

/** Direction in which a flow lays its items out: rows ([Horizontal]) or columns ([Vertical]). */
enum class LayoutOrientation { Horizontal, Vertical }

/** Main-axis size of a flow: as wide as its longest line ([Wrap]) or all the space it may take ([Expand]). */
enum class SizeMode { Wrap, Expand }

/** Where an item sits across a line that is thicker than the item. */
enum class MainAxisAlignment { Start, Center, End }

/** How the items of one line share the space along it; [arrangement] places them. */
enum class FlowArrangement(val arrangement: Arrangement.Vertical) {
    Start(Arrangement.Top),
    Center(Arrangement.Center),
    End(Arrangement.Bottom),
    SpaceEvenly(Arrangement.SpaceEvenly),
    SpaceBetween(Arrangement.SpaceBetween),
    SpaceAround(Arrangement.SpaceAround),
}
