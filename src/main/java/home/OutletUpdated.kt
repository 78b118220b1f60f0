package home

import com.zenretix.domain.type.models.outlet.Outlet

/** The favourite outlets after one was toggled (home/ToggleFavouriteOutletJob). */
data class OutletUpdated(val favouriteOutlets: List<Outlet>) : HomeUiEvent()
