/*
 * Bundles three required strings for feedback: outlet_id, subject and content.
 */
package com.zenretix.data.model.request.account

data class FeedbackRequest(
    val outlet_id: String,
    val subject: String,
    val content: String
)
