/*
 * Insetter callbacks. Variant 1 selects navigation-bar insets, excluding the IME, and hands that
 * type to variant 0, which applies padding to the bottom edge only.
 */
package app.outlet.details

internal class WindowInsetsLambda(private val variant: Int) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (variant) {
            0 -> (arg0 as dev.chrisbanes.insetter.InsetterApplyTypeDsl).padding(left = false, top = false, right = false, bottom = true)
            else -> (arg0 as dev.chrisbanes.insetter.InsetterDsl).type(ime = false, navigationBars = true) { typeLambda(this) }
        }
    }

    companion object {
        val typeLambda = WindowInsetsLambda(0)
        val insetterLambda = WindowInsetsLambda(1)
    }
}
