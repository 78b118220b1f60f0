/*
 * A no-argument function object whose every call returns null.
 */
package app.compose

object NullProvider : (() -> Any?) {

    override fun invoke(): Any? = null
}
