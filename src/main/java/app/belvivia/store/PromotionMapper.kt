package app.belvivia.store

import app.format.DateFormatter
import com.zenretix.data.model.response.promotion.FreeTicketValidityData
import com.zenretix.domain.type.models.promotion.FreeTicketValidity

/**
 * Formatting for the promotion and article mappings: their display dates and the free-ticket
 * validity of a one-for-one promotion.
 */
class PromotionMapper(val dateFormatter: DateFormatter) {

    /** A promotion or article date as shown, e.g. "2025-01-31T10:00:00" gives "31 Jan 2025"; a missing one gives "". */
    fun formatDateTime(dateTime: String?): String = DateFormatter.formatDate(dateTime, "dd MMM yyyy")

    companion object {
        /** Null stays null; a missing months value becomes "" and missing blackout dates an empty list. */
        @JvmStatic
        fun mapFreeTicketValidity(data: FreeTicketValidityData?): FreeTicketValidity? =
            data?.let { FreeTicketValidity(it.monthsValidFromIssue ?: "", it.blackoutDates ?: emptyList()) }
    }
}
