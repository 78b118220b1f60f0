/*
 * Starts delayedRetryCoroutine in the view model's scope on the IO dispatcher, so clearing the
 * view model cancels it.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelRefreshFunction2(
  private val viewModel: MainViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.delayedRetryCoroutine()
    }
  }
}
