/*
 * Supplies a fixed value on each call: type 0 returns Unit and any other type returns a new
 * ToggleState built with true. The companion holds one instance of each.
 */
package app.happening.nav

import app.brivatro.TncAdapter as ToggleState
import kotlin.jvm.internal.Lambda

class UnitOrTrueProvider(val providerType: Int) : Lambda<Any>(0), () -> Any {
    companion object {
        @JvmField
        val unitProvider: UnitOrTrueProvider = UnitOrTrueProvider(0)
        val trueProvider: UnitOrTrueProvider = UnitOrTrueProvider(1)
    }

    override fun invoke(): Any {
        return when (providerType) {
            0 -> Unit
            else -> ToggleState(true)
        }
    }
}
