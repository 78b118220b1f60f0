/*
 * Builds a SectionFlow over the fragment's viewModel.homeState with argument 8 and collects it
 * into a HomeSectionCollector for homeAdapter with argument 2.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import extensions.collectWith
import app.flow.extract.ModelFlow as SectionFlow
import kotlinx.coroutines.CoroutineScope

internal class HomeRecommendationsCollector(private val fragment: HomeFragment) {
    suspend fun collect(scope: CoroutineScope) = with(scope) {
        SectionFlow(fragment.viewModel.homeState, 8)
            .collectWith(HomeSectionCollector(fragment.homeAdapter, 2))
    }
}
