package app.outlets

import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.domain.type.models.outlet.OutletPayload
import kotlinx.coroutines.withContext

/**
 * Searches outlets for the given filter and folds the result into the view model.
 * A blank filter clears the search results instead.
 */
suspend fun OutletsViewModel.searchOutlets(filter: String) {
  // The filter is stored before the blank check, so a blank filter still overwrites provinceId.
  this@searchOutlets.provinceId = filter
  if (filter.isBlank()) {
    // A blank filter clears results without sending a request.
    searchedOutlets.value = null
    return
  }
  val request = OutletPayload(
    page = currentPage,
    latitude = location?.latitude,
    longitude = location?.longitude,
    provinceId = filter
  )
  // The request uses the current page and any stored coordinates.
  val response = withContext(repository.ioDispatcher) { repository.searchOutlets(request) }

  response.foldSuspend(
    whenError = RegionsErrorHandler(viewModel = this),
    whenSuccess = RegionsListCollector(viewModel = this)
  )
}
