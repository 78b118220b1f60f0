package util

import com.zenretix.domain.type.models.outlet.Outlet

/** The outlets of a list, in an ArrayList as the home state keeps its nearby outlets (home/TicketOutletMerger). */
fun toOutletArrayList(items: List<Any>): ArrayList<Outlet> = items.filterIsInstanceTo(ArrayList())
