/*
 * Packs two Insetter callbacks into one class keyed by switchId: any id but 0 selects IME and
 * navigation-bar insets and passes typeInsetsAction, the id 0 instance, which applies them as
 * bottom padding.
 */
package app.login.social

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

/**
 * Insetter configuration lambdas; [switchId] selects which one runs.
 */
class InsetsLambda(private val switchId: Int) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (switchId) {
            0 -> (p1 as InsetterApplyTypeDsl).padding(bottom = true)
            else -> (p1 as InsetterDsl).type(ime = true, navigationBars = true, f = typeInsetsAction)
        }
    }

    companion object {
        val typeInsetsAction = InsetsLambda(0)
        val applyInsetterAction = InsetsLambda(1)
    }

}
