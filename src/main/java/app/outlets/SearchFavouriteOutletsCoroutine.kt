package app.outlets

import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.domain.type.models.outlet.OutletPayload
import kotlinx.coroutines.withContext

/**
 * Searches outlets for the given filter and folds the result into the view model.
 * A blank filter clears the favourite search results instead.
 */
suspend fun OutletsViewModel.searchFavouriteOutlets(filter: String) {
  // The filter is stored before the blank check, so a blank filter still overwrites provinceId.
  this@searchFavouriteOutlets.provinceId = filter
  if (filter.isBlank()) {
    searchedFavouriteOutlets.value = null
    return
  }
  val request = OutletPayload(
    page = currentPage,
    latitude = location?.latitude,
    longitude = location?.longitude,
    provinceId = filter
  )
  // Sends the same searchOutlets request as the plain search; only the result handlers differ.
  val response = withContext(repository.ioDispatcher) { repository.searchOutlets(request) }

  response.foldSuspend(
    whenError = OutletsErrorHandler(viewModel = this),
    whenSuccess = RegionListRefresher(viewModel = this)
  )
}
