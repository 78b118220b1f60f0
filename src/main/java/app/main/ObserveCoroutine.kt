/*
 * Resets the session through the account repository and ignores the result.
 */
package app.main

import com.zenretix.customer.entry.main.MainViewModel

suspend fun MainViewModel.observeCoroutine() {
       accountRepository.resetSession()
  }
