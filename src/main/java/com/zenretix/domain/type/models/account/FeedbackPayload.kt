/*
 * Immutable value holding the outlet id, subject and content of a feedback message.
 */
package com.zenretix.domain.type.models.account

data class FeedbackPayload(
    val outlet_id: String,
    val subject: String,
    val content: String
)
