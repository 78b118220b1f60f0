/*
 * Groups a list of QAndA under a topic that may be null.
 */
package com.zenretix.domain.type.models.master

import java.io.Serializable

data class Faq(
    val topic: String?,
    val qnaList: List<QAndA>
) : Serializable
