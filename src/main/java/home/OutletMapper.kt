package home

import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.outlet.Outlet

/** The outlets of an answer of the outlet API, none when it holds no data. */
class OutletMapper {
    fun map(response: Response<List<Outlet>>): List<Outlet> = response.data.orEmpty()
}
