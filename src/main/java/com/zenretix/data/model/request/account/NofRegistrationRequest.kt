/*
 * Wraps a single non-null resultString value in a request object.
 */
package com.zenretix.data.model.request.account

data class NofRegistrationRequest(
    val resultString: String
)
