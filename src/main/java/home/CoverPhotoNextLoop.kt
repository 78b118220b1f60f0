package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.coroutine.PreferenceStorageImpl

class CoverPhotoNextLoop(val viewModel: HomeViewModel) {

    suspend fun coverPhotoNextLoop() {
        // An empty list returns before isStartCutting is set, so the index step below never runs
        // on an empty list.
        if (viewModel.items.isEmpty()) return
        viewModel.uiState.update { it.copy(isStartCutting = true) }

        delay(2000)

        // Wrap around to the first cover photo after the last one.
        if (viewModel.count == viewModel.items.size - 1) viewModel.count = -1

        (viewModel.preferenceStorage as PreferenceStorageImpl).mmkv.encode("cover_photo", viewModel.items[++viewModel.count])

        // Example with 3 items: count 2 resets to -1, so the pre-increment stores and shows
        // index 0.
        viewModel.uiState.update { it.copy(isStartCutting = false, coverPhoto = viewModel.items[viewModel.count]) }
    }

}
