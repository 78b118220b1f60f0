/*
 * Hilt-injected view model for the add-card screen, with no state of its own.
 */
package com.zenretix.customer.feature.queue.card

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.BaseEventViewModel

@HiltViewModel
class AddCardViewModel @Inject internal constructor(
) : BaseEventViewModel() {


}
