package app.repository

import app.belvivia.BelviViaLambda
import app.belvivia.BrivaTroRepository
import app.network.safeApiCall
import app.result.ApiResult
import com.zenretix.domain.type.models.brivatro.BrivaTro

/**
 * The flash-deal repository the screens use: the deals of one outlet, or those of the user's
 * favourite outlets, fetched through [dataSource] and mapped by [BelviViaLambda] (one entry per
 * deal and outlet).
 */
class CustomerDataSource(val dataSource: BrivaTroRepository) {

    /** The outlet's active flash deals. */
    suspend fun loadBelviVia(outletId: String): ApiResult<List<BrivaTro>> =
        safeApiCall(suspend { dataSource.brivaTroService.getBelviVia(outletId) }, BelviViaLambda(dataSource, null, 1))

    /** The active flash deals of the user's favourite outlets. */
    suspend fun getActiveBelviVia(): ApiResult<List<BrivaTro>> =
        safeApiCall(suspend { dataSource.brivaTroService.getFavouriteBelviVia() }, BelviViaLambda(dataSource, null, 0))
}
