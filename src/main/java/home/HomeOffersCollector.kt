/*
 * Builds a SectionFlow over the fragment's viewModel.homeState with argument 7 and collects it
 * into a HomeSectionCollector for homeAdapter with argument 1.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import extensions.collectWith
import app.flow.extract.ModelFlow as SectionFlow
import kotlinx.coroutines.CoroutineScope

internal class HomeOffersCollector(private val fragment: HomeFragment) {
    suspend fun collect(scope: CoroutineScope) = with(scope) {
        SectionFlow(fragment.viewModel.homeState, 7)
            .collectWith(HomeSectionCollector(fragment.homeAdapter, 1))
    }
}
