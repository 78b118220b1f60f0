/*
 * Maps each OTP delivery channel to the lowercase string in value.
 */
package com.zenretix.domain.type.models.auth.login

enum class OTPMode(val value: String) {
    SMS("sms"),
    EMAIL("email"),
}
