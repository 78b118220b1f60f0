/*
 * A do-nothing () -> Unit whose arity is ignored, so both shared instances behave the same.
 */
package app.contactus

class EmptyUnitLambda(
    arity: Int,
) : () -> Unit {

    override fun invoke() {}

    companion object {
        private const val ZERO_ARG = 0

        val ZERO_ARG_INSTANCE = EmptyUnitLambda(ZERO_ARG)
        val ONE_ARG_INSTANCE = EmptyUnitLambda(1)
    }
}
