/*
 * Question and answer may be null, and isSelected is mutable, starting false.
 */
package com.zenretix.domain.type.models.master

import java.io.Serializable

data class QAndA(
    val question: String?,
    val answer: String?,
    var isSelected: Boolean = false
) : Serializable
