/*
 * Lets a model compare itself with another item, both by identity and by content.
 */
package com.zenretix.domain.type.models

interface DomainModel<T> {
    fun areItemsTheSame(item: T): Boolean
    fun areContentsTheSame(item: T): Boolean
}
