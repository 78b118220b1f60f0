/*
 * Wraps the single Boolean isSkippedQueue as an immutable value.
 */
package com.zenretix.data.model.request.ticket

data class ReQueueRequest(
    val isSkippedQueue: Boolean
)
