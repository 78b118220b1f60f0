package app.outlets

import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.domain.type.models.outlet.OutletPayload
import kotlinx.coroutines.withContext

/**
 * Load outlets and fold the result into OutletsViewModel
 * through the error and success handlers.
 */
suspend fun OutletsViewModel.loadOutlets() {
  // Null coordinates are sent until a location fix is stored.
  val payload = OutletPayload(
    page = currentPage,
    latitude = location?.latitude,
    longitude = location?.longitude,
    provinceId = provinceId
  )

  // The repository call runs on its IO dispatcher; folding resumes on the caller's context.
  val response = withContext(repository.ioDispatcher) {
    repository.loadOutlets(payload)
  }

  response.foldSuspend(
    whenError = NearbyErrorHandler(viewModel = this),
    whenSuccess = RefreshLoadingCollector(viewModel = this)
  )
}
