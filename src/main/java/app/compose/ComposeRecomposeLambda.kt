/*
 * Stores its arguments and, when invoked with a composer, forwards them all to k_2.a.
 */
package app.compose

import kotlin.jvm.internal.k_2

class ComposeRecomposeLambda(private val value: Boolean, private val r: (() -> Unit), private val changed: Int, private val changed2: Int) : ((j0.m_2, Int) -> Unit) {

    override fun invoke(composer: j0.m_2, i: Int): Unit {
        // Sets bit 0 of the first mask, so 4 becomes 5.
        val mainMask = changed or 1
        k_2.a(value, r, composer, mainMask, changed2)
    }
}
