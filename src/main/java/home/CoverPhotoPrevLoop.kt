/*
 * Steps the home cover photo back by one after a two-second pause, wrapping from the first item to
 * the last. It stores the chosen item under the "cover_photo" key and publishes it in uiState with
 * isStartCutting cleared.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.coroutine.PreferenceStorageImpl

class CoverPhotoPrevLoop(val viewModel: HomeViewModel) {

    suspend fun coverPhotoPrevLoop() {
        if (viewModel.items.isEmpty()) return
        viewModel.uiState.update { it.copy(isStartCutting = true) }

        delay(2000)

        // Wrap around to the last cover photo before the first one.
        if (viewModel.count == 0) viewModel.count = viewModel.items.size
        (viewModel.preferenceStorage as PreferenceStorageImpl).mmkv.encode("cover_photo", viewModel.items[--viewModel.count])

        // With 3 items and count 0, count becomes 3, the pre-decrement gives 2, and index 2 is
        // both stored and shown.
        viewModel.uiState.update { it.copy(isStartCutting = false, coverPhoto = viewModel.items[viewModel.count]) }
    }

}
