package app.tickets.history

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class TicketsHistoryLambda(val param: Int) : (Any) -> Unit {

    companion object {
        val TYPE_INSETS: TicketsHistoryLambda = TicketsHistoryLambda(0)
        val TYPE_INSETS_APPLY: TicketsHistoryLambda = TicketsHistoryLambda(1)
        val TYPE_STRING: TicketsHistoryLambda = TicketsHistoryLambda(2)
        val TYPE_TICKET: TicketsHistoryLambda = TicketsHistoryLambda(3)
    }

    /**
     * Mode 0 pads the bottom by the insets (InsetterApplyTypeDsl) and mode 1 applies that to the navigation bars (InsetterDsl). Modes 2 and 3, and any other value, do nothing.
     */
    override fun invoke(p0: Any) {
        when (param) {
            1 -> {
                (p0 as InsetterDsl).type(navigationBars = true, f = TYPE_INSETS)
            }
            0 -> {
                (p0 as InsetterApplyTypeDsl).padding(bottom = true)
            }
            2, 3 -> {
                // Nothing to do for the string and ticket callbacks
            }
        }
    }
}
