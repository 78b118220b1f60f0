/*
 * Two shared zero-argument lambdas chosen by mode: mode 0 returns the number of LoadingMode
 * values, and any other mode builds an OnBoardingAdapter from w_2(11).
 */
package app.lambdas

import app.onboarding.LoadingMode
import app.onboarding.OnBoardingAdapter
import com.airbnb.epoxy.w_2
import kotlin.jvm.internal.Lambda

class QueueUpdate(private val mode: Int) : Lambda<Any>(0), () -> Any {
    companion object {
        @JvmField
        val VALUE_COUNT = QueueUpdate(0)

        @JvmField
        val HOLDER_FACTORY = QueueUpdate(1)
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> LoadingMode.values().size
            else -> OnBoardingAdapter(w_2(11))
        }
    }
}
