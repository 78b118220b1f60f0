/*
 * Maps an integer kind to a produced value, with four shared instances covering kinds zero to
 * three.
 */
package app.outlet.details

import schedule.ScheduleAdapter as PlaceholderModel
import com.airbnb.epoxy.w_2

class OutletDetailsFactoryLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // FOURTH, and any kind above 2 or below 0, gets a new PlaceholderModel on every call.
        0, 1, 2 -> Unit

        else -> PlaceholderModel(w_2(12))
    }

    companion object {
        @JvmField
        val FIRST = OutletDetailsFactoryLambda(0)

        val SECOND = OutletDetailsFactoryLambda(1)

        val THIRD = OutletDetailsFactoryLambda(2)

        val FOURTH = OutletDetailsFactoryLambda(3)
    }
}
