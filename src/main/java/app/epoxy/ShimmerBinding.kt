/*
 * Holds the ShimmerLayout of a placeholder row, bound by ID through bindView.
 */
package app.epoxy

import com.zenretix.customer.R
import io.supercharge.shimmerlayout.ShimmerLayout
import app.epoxy.holder.BaseBinding

class ShimmerBinding : BaseBinding() {
    val shimmer: ShimmerLayout by bindView(R.id.shimmer)

}
