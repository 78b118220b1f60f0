/*
 * Pairs a country's name and name code with its phone code.
 */
package com.zenretix.customer.models

data class CountryCode(
    val name: String,
    val nameCode: String,
    val phoneCode: String
)
