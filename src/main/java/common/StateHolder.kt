package common

import com.zenretix.customer.models.Stamp
import com.zenretix.customer.models.StampUIModel
import com.zenretix.domain.type.models.account.WeldeTor

/**
 * Turns a stamp card from the server into what the stamp card screens show: one Stamp per slot up
 * to maxStamps, numbered from 1, the first currentStamps of them stamped. Counts that are not
 * numbers count as 0.
 */
class StateHolder {

    fun toWeldeTorDetail(weldeTor: WeldeTor): StampUIModel {
        val maxStamps = weldeTor.maxStamps.toIntOrNull() ?: 0
        val currentStamps = weldeTor.currentStamps.toIntOrNull() ?: 0
        return StampUIModel(
            outletId = weldeTor.outletId,
            outletName = weldeTor.outletName,
            maxStamps = weldeTor.maxStamps,
            stamps = (1..maxStamps).map { Stamp(isStamp = it <= currentStamps, image = null, stampNo = it.toString()) },
            isExpired = weldeTor.isExpired,
            expiredDate = weldeTor.expiryDate,
        )
    }
}
