package app.tickets.history

class TicketsHistoryLambda(val param: Int) : (Any) -> Unit {

    companion object {
        val TYPE_INSETS: TicketsHistoryLambda = TicketsHistoryLambda(0)
        val TYPE_INSETS_APPLY: TicketsHistoryLambda = TicketsHistoryLambda(1)
        val TYPE_STRING: TicketsHistoryLambda = TicketsHistoryLambda(2)
        val TYPE_TICKET: TicketsHistoryLambda = TicketsHistoryLambda(3)
    }

    /**
     * Mode 0 casts to hm.c_2 and mode 1 to hm.d_2. Modes 2 and 3, and any other value, do nothing.
     */
    override fun invoke(p0: Any) {
        when (param) {
            1 -> {
                hm.d_2.a(p0 as hm.d_2, false, true, false, TYPE_INSETS, 253)
            }
            0 -> {
                hm.c_2.a(p0 as hm.c_2, false, true, 119)
            }
            2, 3 -> {
                // Nothing to do for the string and ticket callbacks
            }
        }
    }
}
