/*
 * A singleton () -> Unit whose invoke does nothing, for no-op callbacks.
 */
package luckydraw.info

object EmptyLambda : () -> Unit {

    override fun invoke() {
    }
}
