/*
 * Builds a SectionFlow over the fragment's viewModel.homeState with argument 6 and collects it
 * into a HomeSectionCollector for homeAdapter with argument 0.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import extensions.collectWith
import app.flow.extract.ModelFlow as SectionFlow
import kotlinx.coroutines.CoroutineScope

internal class HomeBannerCollector(private val fragment: HomeFragment) {
    suspend fun collect(scope: CoroutineScope) = with(scope) {
        SectionFlow(fragment.viewModel.homeState, 6)
            .collectWith(HomeSectionCollector(fragment.homeAdapter, 0))
    }
}
