/*
 * Shared Insetter configuration blocks chosen by index. Indices 0 to 2 expect an
 * InsetterApplyTypeDsl and index 3 an InsetterDsl; the wrong receiver throws ClassCastException.
 */
package login

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

class WindowInsetsLambda(val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each index passes fixed arguments to padding or type. Indices 1 and 2 pass identical
        // arguments; 3 nests thirdInstance.
        when(index) {
            0 -> (p1 as InsetterApplyTypeDsl).padding(top = true)
            1 -> (p1 as InsetterApplyTypeDsl).padding(bottom = true)
            2 -> (p1 as InsetterApplyTypeDsl).padding(bottom = true)
            else -> (p1 as InsetterDsl).type(navigationBars = true, f = thirdInstance)
        }
    }

    companion object {
        /**
         * defaultInstance pads the top edge only.
         */
        @JvmField
        val defaultInstance = WindowInsetsLambda(0)
        @JvmField
        val secondInstance = WindowInsetsLambda(1)
        @JvmField
        val thirdInstance = WindowInsetsLambda(2)
        /**
         * fourthInstance applies thirdInstance's bottom padding to navigation-bar insets.
         */
        @JvmField
        val fourthInstance = WindowInsetsLambda(3)
    }
}
