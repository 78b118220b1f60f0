package app.outlets

import app.error.AppException
import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload

/**
 * Toggle favourite status of an outlet inside OutletsViewModel.
 * Failure: Describe the error via tracker and emit a failure state.
 */
suspend fun OutletsViewModel.toggleFavouriteOutlet(id: String) {
  // Both coordinates are null while no location is stored.
  val payload = ToggleFavouriteOutletPayload(
    lat = location?.latitude,
    lng = location?.longitude
  )

  val failure = outletRepository.toggleFavouriteOutlet(id, payload).asLeft()
  // Only a failed result with a non-null value emits a failure state; success emits nothing.
  failure?.value?.let { errorObj ->
    val errorMessage = tracker.mapError(errorObj as AppException)
    emit(ToggleFailureState(errorMessage))
  }
}
