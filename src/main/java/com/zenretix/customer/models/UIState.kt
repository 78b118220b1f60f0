/*
 * Pairs a BrivaTroClick value with an item count as one immutable state.
 */
package com.zenretix.customer.models

import brivatro.BrivaTroClick

data class UIState(
    val states: BrivaTroClick,
    val itemCount: Int,
)
