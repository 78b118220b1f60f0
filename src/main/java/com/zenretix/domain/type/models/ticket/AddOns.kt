/*
 * Groups optional ticket extras, and both nullable fields may be absent.
 */
package com.zenretix.domain.type.models.ticket

data class AddOns(
    val preferredStylist: PreferredStylist?,
    val isPriorityQueue: Boolean?
)
