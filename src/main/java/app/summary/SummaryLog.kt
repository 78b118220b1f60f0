package app.summary

import com.zenretix.customer.models.SummaryPriceData
import timber.log.Timber

/**
 * Shows the price summary the stylist screen passes on, line by line, in the debug log. Nothing in
 * the first commit says more of what it shows.
 */
fun showSummary(lines: List<SummaryPriceData>) {
    lines.forEach { Timber.d("Summary: %s %.2f", it.name, it.price) }
}
