/*
 * Declares an empty Hilt view model so FaqFragment has a BaseEventViewModel to return.
 */
package com.zenretix.customer.feature.more.faq

import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.BaseEventViewModel
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(
               ) : BaseEventViewModel()
