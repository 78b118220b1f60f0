package app.outlets

import com.zenretix.customer.R
import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.domain.type.models.Response

/**
 * Builds the region outlets state. When no prepared list is given, the response data is mapped,
 * grouped by region and each region gets a header item.
 */
fun OutletsViewModel.groupOutletsByRegion(
  isFilterRequest: Boolean,
  isRefreshRequest: Boolean,
  outlets: List<OutletUIModel>,
  response: Response<*>,
  isRefresh: List<OutletUIModel>?
): OutletsViewModel.RegionOutletsUiState {
  // Remember the last index of the received outlets
  retryCount = outlets.lastIndex

  // Response data is mapped only when no prepared list is passed.
  val outletsMutableList =
    if (isRefresh == null) outletMapper.toOutletUIModels(response.data as List<*>?) else null

  // A prepared list is used as is; otherwise the mapped outlets are grouped, or null when mapping
  // gave null.
  val grouped = isRefresh ?: if (outletsMutableList != null) {
    val regionBasedList = ArrayList<OutletUIModel>()

    // LinkedHashMap keeps regions in first-seen order, so headers follow the sorted order.
    val groupedMap = LinkedHashMap<String, ArrayList<OutletUIModel>>()
    // A copy is sorted so the mapped list stays unchanged; lists of zero or one items skip
    // sorting.
    val regionSortList = ArrayList(outletsMutableList).also { list ->
      if (list.size > 1) list.sortWith(RegionComparator(0x0A))
    }

    regionSortList.forEach { outlet ->
      val region = outlet.region
      val list = groupedMap.getOrPut(region) { ArrayList() }
      list.add(outlet)
    }

    // Backgrounds alternate per region: alice blue, white, alice blue, and so on.
    var toggleBackground = false
    // Without permission every distance shows "0.0km"; only each region's last outlet shows a
    // divider.
    groupedMap.forEach { (regionName, outlets) ->
      val isBgColor =
        if (!toggleBackground) R.color.bg_alice_blue else R.color.white // Apply selected background color

      // Add Header Item
      regionBasedList.add(
        OutletUIModel(
          "-1", "", "", "", "", "", "0.0", 0, 0, 0.0, 0.0, regionName, "",
          ArrayList(), false, "", true,
          backgroundColor = isBgColor
        )
      )

      // Add outlets within this region
      outlets.forEachIndexed { index, outlet ->
        regionBasedList.add(
          outlet.copy(
            backgroundColor = isBgColor,
            shouldShowDivider = (outlets.lastIndex == index),
            distance = if (hasPermission) outlet.distance else "0.0km"
          )
        )
      }

      // Toggle background color for next group
      toggleBackground = !toggleBackground
    }

    regionBasedList
  } else null

  val state = OutletsViewModel.RegionOutletsUiState(
    isRefreshRequest = isRefreshRequest,
    isFilterRequest = isFilterRequest,
    outlets = outlets,
    regionBasedOutlets = grouped
  )

  return state
}
