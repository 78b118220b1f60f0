/*
 * Lists the two outcomes a Transaction's required status can take.
 */
package com.zenretix.domain.type.models.account.result

enum class TransactionStatus(
) {
    SUCCESS,
    FAIL
}
